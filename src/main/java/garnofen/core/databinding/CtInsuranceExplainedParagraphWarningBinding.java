/*
 * Wraps ct_insurance_explained_paragraph_warning, whose root view is a single TextView. bind does
 * no child lookup. It checks the root for null and uses that one view for both rootView and
 * paragraphWarningTv, so the two fields always point to the same object.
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

public final class CtInsuranceExplainedParagraphWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView paragraphWarningTv;

  private CtInsuranceExplainedParagraphWarningBinding(@NonNull TextView rootView,
      @NonNull TextView paragraphWarningTv) {
    this.rootView = rootView;
    this.paragraphWarningTv = paragraphWarningTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceExplainedParagraphWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceExplainedParagraphWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_insurance_explained_paragraph_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedParagraphWarningBinding bind(@NonNull View rootView) {
    // Needed because a cast of null would not fail, leaving a binding that holds only nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws a ClassCastException here, before the binding is built.
    TextView textView = (TextView) rootView;

    return new CtInsuranceExplainedParagraphWarningBinding((TextView) rootView, textView);
  }
}
