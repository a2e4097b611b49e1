/*
 * Holds typed references to the seven benefit TextViews of the ct_insurance_awn_bundle layout,
 * plus its LinearLayout root. Callers either call inflate, which builds the view tree and passes
 * it to bind, or call bind on a tree that is already inflated. bind resolves every id before the
 * object is built, so a returned instance never holds a null field. If any of the views is absent,
 * bind throws a NullPointerException naming that resource id rather than returning a partly filled
 * binding.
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

public final class CtInsuranceAwnBundleBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the benefit fields below are all descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefitFiveText;

  @NonNull
  public final TextView benefitFourText;

  @NonNull
  public final TextView benefitOneText;

  @NonNull
  public final TextView benefitSevenText;

  @NonNull
  public final TextView benefitSixText;

  @NonNull
  public final TextView benefitThreeText;

  @NonNull
  public final TextView benefitTwoText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is set once
   * from a non-null view.
   */
  private CtInsuranceAwnBundleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benefitFiveText, @NonNull TextView benefitFourText,
      @NonNull TextView benefitOneText, @NonNull TextView benefitSevenText,
      @NonNull TextView benefitSixText, @NonNull TextView benefitThreeText,
      @NonNull TextView benefitTwoText) {
    this.rootView = rootView;
    this.benefitFiveText = benefitFiveText;
    this.benefitFourText = benefitFourText;
    this.benefitOneText = benefitOneText;
    this.benefitSevenText = benefitSevenText;
    this.benefitSixText = benefitSixText;
    this.benefitThreeText = benefitThreeText;
    this.benefitTwoText = benefitTwoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceAwnBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceAwnBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachRoot false lets the inflater build layout params from the
    // parent without adding the view; attaching is left to the step below, so bind always receives
    // the bare root.
    View root = inflater.inflate(R.layout.ct_insurance_awn_bundle, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceAwnBundleBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and the first absent view ends the search; if benefitOneText
      // and benefitTwoText are both missing, One is checked third and Two last, so the message
      // names benefitOneText.
      id = R.id.benefitFiveText;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      TextView benefitFiveText = ViewBindings.findChildViewById(rootView, id);
      if (benefitFiveText == null) {
        break missingId;
      }

      id = R.id.benefitFourText;
      TextView benefitFourText = ViewBindings.findChildViewById(rootView, id);
      if (benefitFourText == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new CtInsuranceAwnBundleBinding((LinearLayout) rootView, benefitFiveText,
          benefitFourText, benefitOneText, benefitSevenText, benefitSixText, benefitThreeText,
          benefitTwoText);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
