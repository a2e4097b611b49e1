/*
 * Binds the insurance options screen, a scrolling container that holds a disclaimer, a header and
 * three option cards. bind looks up each section in order and hands every included section's
 * subtree to that section's own binding. The whole tree of references is therefore built and
 * checked in one call. Any required view not found, at this level or inside a nested section, ends
 * in a NullPointerException naming its ID.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtInsuranceViewBinding implements ViewBinding {
  /**
   * Root scroll container, returned by getRoot. Callers reach the sections through the public
   * nested bindings.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView insuranceDisclaimer;

  @NonNull
  public final CtInsuranceOptionsHeaderBinding insuranceHeader;

  @NonNull
  public final CtInsuranceLimitedItemBinding insuranceLimitedOption;

  @NonNull
  public final CtInsurancePremiumItemBinding insurancePremiumOption;

  @NonNull
  public final CtInsuranceZeroExcessItemBinding insuranceZeroExcessOption;

  private CtInsuranceViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView insuranceDisclaimer,
      @NonNull CtInsuranceOptionsHeaderBinding insuranceHeader,
      @NonNull CtInsuranceLimitedItemBinding insuranceLimitedOption,
      @NonNull CtInsurancePremiumItemBinding insurancePremiumOption,
      @NonNull CtInsuranceZeroExcessItemBinding insuranceZeroExcessOption) {
    this.rootView = rootView;
    this.insuranceDisclaimer = insuranceDisclaimer;
    this.insuranceHeader = insuranceHeader;
    this.insuranceLimitedOption = insuranceLimitedOption;
    this.insurancePremiumOption = insurancePremiumOption;
    this.insuranceZeroExcessOption = insuranceZeroExcessOption;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // When attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.ct_insurance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceViewBinding bind(@NonNull View rootView) {
    int id;
    // Sections are checked in a fixed order, and each nested bind runs right after its lookup. An
    // inner failure, say in the premium card, therefore throws before the zero-excess option is
    // even looked up.
    missingId: {
      id = R.id.insuranceDisclaimer;
      TextView insuranceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDisclaimer == null) {
        break missingId;
      }

      id = R.id.insuranceHeader;
      View insuranceHeader = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHeader == null) {
        break missingId;
      }
      CtInsuranceOptionsHeaderBinding binding_insuranceHeader = CtInsuranceOptionsHeaderBinding.bind(insuranceHeader);

      id = R.id.insuranceLimitedOption;
      View insuranceLimitedOption = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLimitedOption == null) {
        break missingId;
      }
      CtInsuranceLimitedItemBinding binding_insuranceLimitedOption = CtInsuranceLimitedItemBinding.bind(insuranceLimitedOption);

      // Each option card is bound against its own subtree. The child IDs it shares with the other
      // card, such as addButton and descriptionText, then resolve to views inside that card only.
      id = R.id.insurancePremiumOption;
      View insurancePremiumOption = ViewBindings.findChildViewById(rootView, id);
      if (insurancePremiumOption == null) {
        break missingId;
      }
      CtInsurancePremiumItemBinding binding_insurancePremiumOption = CtInsurancePremiumItemBinding.bind(insurancePremiumOption);

      id = R.id.insuranceZeroExcessOption;
      View insuranceZeroExcessOption = ViewBindings.findChildViewById(rootView, id);
      if (insuranceZeroExcessOption == null) {
        break missingId;
      }
      CtInsuranceZeroExcessItemBinding binding_insuranceZeroExcessOption = CtInsuranceZeroExcessItemBinding.bind(insuranceZeroExcessOption);

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new CtInsuranceViewBinding((NestedScrollView) rootView, insuranceDisclaimer,
          binding_insuranceHeader, binding_insuranceLimitedOption, binding_insurancePremiumOption,
          binding_insuranceZeroExcessOption);
    }
    // Names only a top-level section that was not found. Failures inside a nested binding surface
    // from that binding's own bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
