/*
 * Binds the ct_insurance_awn_view layout: a CoordinatorLayout root holding a fragment container, a
 * toolbar and four included sub-layouts. Plain views are stored as found. The root of each
 * included layout is passed to the bind method of its own binding class, so callers reach the
 * header and option rows through nested binding objects. inflate builds the tree and hands it to
 * bind, which checks the six ids in turn. Only when all six are present does bind build the
 * object; otherwise it throws a NullPointerException naming the first id that was not found.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtInsuranceAwnViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView basketSummaryFragment;

  /**
   * Nested binding over the included header; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final CtInsuranceOptionsHeaderBinding insuranceHeader;

  @NonNull
  public final CtInsuranceLimitedItemBinding insuranceLimitedOption;

  @NonNull
  public final CtInsurancePremiumItemBinding insurancePremiumOption;

  @NonNull
  public final CtInsuranceZeroExcessItemBinding insuranceZeroExcessOption;

  @NonNull
  public final MaterialToolbar optionsToolbar;

  /**
   * Called only from bind once all six lookups have succeeded, so no field is ever null.
   */
  private CtInsuranceAwnViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView basketSummaryFragment,
      @NonNull CtInsuranceOptionsHeaderBinding insuranceHeader,
      @NonNull CtInsuranceLimitedItemBinding insuranceLimitedOption,
      @NonNull CtInsurancePremiumItemBinding insurancePremiumOption,
      @NonNull CtInsuranceZeroExcessItemBinding insuranceZeroExcessOption,
      @NonNull MaterialToolbar optionsToolbar) {
    this.rootView = rootView;
    this.basketSummaryFragment = basketSummaryFragment;
    this.insuranceHeader = insuranceHeader;
    this.insuranceLimitedOption = insuranceLimitedOption;
    this.insurancePremiumOption = insurancePremiumOption;
    this.insuranceZeroExcessOption = insuranceZeroExcessOption;
    this.optionsToolbar = optionsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceAwnViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceAwnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens separately so that bind sees
    // the same root either way.
    View root = inflater.inflate(R.layout.ct_insurance_awn_view, parent, false);
    // With attachToParent true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceAwnViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still names the view that was
      // not found; checks run in field order, starting with basketSummaryFragment.
      id = R.id.basketSummaryFragment;
      // The generic lookup takes its type from the assignment, so a view of another class under
      // this id would fail with a ClassCastException rather than a null.
      FragmentContainerView basketSummaryFragment = ViewBindings.findChildViewById(rootView, id);
      if (basketSummaryFragment == null) {
        break missingId;
      }

      id = R.id.insuranceHeader;
      // Included layouts are looked up as plain View, because only their root is needed to build
      // the nested binding.
      View insuranceHeader = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHeader == null) {
        break missingId;
      }
      // The nested binding is created at once, so anything it raises surfaces before the remaining
      // ids here are checked.
      CtInsuranceOptionsHeaderBinding binding_insuranceHeader = CtInsuranceOptionsHeaderBinding.bind(insuranceHeader);

      id = R.id.insuranceLimitedOption;
      View insuranceLimitedOption = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLimitedOption == null) {
        break missingId;
      }
      CtInsuranceLimitedItemBinding binding_insuranceLimitedOption = CtInsuranceLimitedItemBinding.bind(insuranceLimitedOption);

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

      id = R.id.optionsToolbar;
      MaterialToolbar optionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (optionsToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, matching the return type of
      // getRoot.
      return new CtInsuranceAwnViewBinding((CoordinatorLayout) rootView, basketSummaryFragment,
          binding_insuranceHeader, binding_insuranceLimitedOption, binding_insurancePremiumOption,
          binding_insuranceZeroExcessOption, optionsToolbar);
    }
    // Only the break path reaches here; the resource name of the last assigned id becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
