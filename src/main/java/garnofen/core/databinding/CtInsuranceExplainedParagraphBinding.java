/*
 * Wraps ct_insurance_explained_paragraph, a layout whose root is itself a TextView. There are no
 * children to look up, so bind checks the root and stores that same object as both rootView and
 * paragraphTv.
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

public final class CtInsuranceExplainedParagraphBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView paragraphTv;

  private CtInsuranceExplainedParagraphBinding(@NonNull TextView rootView,
      @NonNull TextView paragraphTv) {
    this.rootView = rootView;
    this.paragraphTv = paragraphTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceExplainedParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceExplainedParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_insurance_explained_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedParagraphBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. paragraphTv and getRoot() then
    // return the same instance.
    TextView textView = (TextView) rootView;

    return new CtInsuranceExplainedParagraphBinding((TextView) rootView, textView);
  }
}
