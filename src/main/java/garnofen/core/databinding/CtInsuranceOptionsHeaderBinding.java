/*
 * Binds the ct_insurance_options_header layout, a LinearLayout with a title and two label texts,
 * into final fields. inflate always ends in bind. bind checks insuranceOptionsTitle, limitedText
 * and premiumText in that order, and either returns the binding or throws for the first one
 * absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtInsuranceOptionsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView insuranceOptionsTitle;

  @NonNull
  public final TextView limitedText;

  @NonNull
  public final TextView premiumText;

  /**
   * Private; bind calls it only after all three text views are found.
   */
  private CtInsuranceOptionsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView insuranceOptionsTitle, @NonNull TextView limitedText,
      @NonNull TextView premiumText) {
    this.rootView = rootView;
    this.insuranceOptionsTitle = insuranceOptionsTitle;
    this.limitedText = limitedText;
    this.premiumText = premiumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value; the parent only shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.ct_insurance_options_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceOptionsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this labelled block early, skipping the return and reaching the throw
    // below.
    missingId: {
      id = R.id.insuranceOptionsTitle;
      TextView insuranceOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceOptionsTitle == null) {
        break missingId;
      }

      id = R.id.limitedText;
      TextView limitedText = ViewBindings.findChildViewById(rootView, id);
      if (limitedText == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CtInsuranceOptionsHeaderBinding((LinearLayout) rootView, insuranceOptionsTitle,
          limitedText, premiumText);
    }
    // Names the first missing child by its full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
