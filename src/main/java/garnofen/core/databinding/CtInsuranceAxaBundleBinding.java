/*
 * Binds the ct_insurance_axa_bundle layout, exposing its LinearLayout root and ten benefit
 * TextViews as final fields. inflate creates the view tree, attaching it to a parent if asked, and
 * then passes the root to bind. bind finds each TextView by id below that root and builds the
 * object only after all ten are found. At the first absent view it stops and throws a
 * NullPointerException naming that id, so callers never receive a partly filled binding.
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

public final class CtInsuranceAxaBundleBinding implements ViewBinding {
  /**
   * Root view of the layout; getRoot returns it, and bind stores the view it was given here after
   * a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefitEightText;

  @NonNull
  public final TextView benefitFiveText;

  @NonNull
  public final TextView benefitFourText;

  @NonNull
  public final TextView benefitNineText;

  @NonNull
  public final TextView benefitOneText;

  @NonNull
  public final TextView benefitSevenText;

  @NonNull
  public final TextView benefitSixText;

  @NonNull
  public final TextView benefitTenText;

  @NonNull
  public final TextView benefitThreeText;

  @NonNull
  public final TextView benefitTwoText;

  /**
   * Private so that instances come only from bind, which passes ten views it has already checked
   * for null.
   */
  private CtInsuranceAxaBundleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benefitEightText, @NonNull TextView benefitFiveText,
      @NonNull TextView benefitFourText, @NonNull TextView benefitNineText,
      @NonNull TextView benefitOneText, @NonNull TextView benefitSevenText,
      @NonNull TextView benefitSixText, @NonNull TextView benefitTenText,
      @NonNull TextView benefitThreeText, @NonNull TextView benefitTwoText) {
    this.rootView = rootView;
    this.benefitEightText = benefitEightText;
    this.benefitFiveText = benefitFiveText;
    this.benefitFourText = benefitFourText;
    this.benefitNineText = benefitNineText;
    this.benefitOneText = benefitOneText;
    this.benefitSevenText = benefitSevenText;
    this.benefitSixText = benefitSixText;
    this.benefitTenText = benefitTenText;
    this.benefitThreeText = benefitThreeText;
    this.benefitTwoText = benefitTwoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceAxaBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root's layout params are not
    // shaped by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceAxaBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is always false here, so the inflater only borrows the parent's layout params;
    // adding to the parent is decided by attachToParent below.
    View root = inflater.inflate(R.layout.ct_insurance_axa_bundle, parent, false);
    // A null parent combined with attachToParent true reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceAxaBundleBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The ten lookups go in field order: Eight, Five, Four, Nine, One, Seven, Six, Ten, Three,
      // Two. If benefitTenText and benefitNineText are both missing, Nine is checked fourth and
      // Ten eighth, so the error names benefitNineText.
      id = R.id.benefitEightText;
      // findChildViewById looks only beneath rootView, so the root itself never matches one of
      // these ids.
      TextView benefitEightText = ViewBindings.findChildViewById(rootView, id);
      if (benefitEightText == null) {
        break missingId;
      }

      id = R.id.benefitFiveText;
      TextView benefitFiveText = ViewBindings.findChildViewById(rootView, id);
      if (benefitFiveText == null) {
        break missingId;
      }

      id = R.id.benefitFourText;
      TextView benefitFourText = ViewBindings.findChildViewById(rootView, id);
      if (benefitFourText == null) {
        break missingId;
      }

      id = R.id.benefitNineText;
      TextView benefitNineText = ViewBindings.findChildViewById(rootView, id);
      if (benefitNineText == null) {
        break missingId;
      }

      id = R.id.benefitOneText;
      TextView benefitOneText = ViewBindings.findChildViewById(rootView, id);
      if (benefitOneText == null) {
        break missingId;
      }

      id = R.id.benefitSevenText;
      TextView benefitSevenText = ViewBindings.findChildViewById(rootView, id);
      if (benefitSevenText == null) {
        break missingId;
      }

      id = R.id.benefitSixText;
      TextView benefitSixText = ViewBindings.findChildViewById(rootView, id);
      if (benefitSixText == null) {
        break missingId;
      }

      id = R.id.benefitTenText;
      TextView benefitTenText = ViewBindings.findChildViewById(rootView, id);
      if (benefitTenText == null) {
        break missingId;
      }

      id = R.id.benefitThreeText;
      TextView benefitThreeText = ViewBindings.findChildViewById(rootView, id);
      if (benefitThreeText == null) {
        break missingId;
      }

      id = R.id.benefitTwoText;
      TextView benefitTwoText = ViewBindings.findChildViewById(rootView, id);
      if (benefitTwoText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws a
      // ClassCastException instead of the missing-view error.
      return new CtInsuranceAxaBundleBinding((LinearLayout) rootView, benefitEightText,
          benefitFiveText, benefitFourText, benefitNineText, benefitOneText, benefitSevenText,
          benefitSixText, benefitTenText, benefitThreeText, benefitTwoText);
    }
    // id holds the lookup that failed; getResourceName renders it as package:type/name so the
    // message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
