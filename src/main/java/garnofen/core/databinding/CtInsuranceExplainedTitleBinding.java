/*
 * Wraps ct_insurance_explained_title, a layout consisting of one TextView as its root. bind checks
 * that root for null and casts it. It then stores the same view twice, as rootView and as title,
 * so getRoot() and title return one instance.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtInsuranceExplainedTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private CtInsuranceExplainedTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceExplainedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceExplainedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_insurance_explained_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedTitleBinding bind(@NonNull View rootView) {
    // A null cast would pass silently, so this check is what stops a binding holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; otherwise this cast throws and no binding is returned.
    TextView textView = (TextView) rootView;

    return new CtInsuranceExplainedTitleBinding((TextView) rootView, textView);
  }
}
