/*
 * Binds the ct_insurance_options_view screen layout, rooted at a CoordinatorLayout holding a
 * toolbar, a progress bar, a RecyclerView and two FragmentContainerView slots. inflate always ends
 * in bind, and bind returns only when all five children exist; otherwise it throws for the first
 * absent one in field order. The binding only holds references: it sets no adapter, fragment or
 * visibility itself.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtInsuranceOptionsViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView basketSummaryFragment;

  @NonNull
  public final RecyclerView insuranceOptionsRecyclerView;

  @NonNull
  public final FragmentContainerView insurancePlanFragment;

  @NonNull
  public final MaterialToolbar optionsToolbar;

  @NonNull
  public final ProgressBar progressBarInsurance;

  /**
   * Private; bind passes each view only after finding it under the root.
   */
  private CtInsuranceOptionsViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView basketSummaryFragment,
      @NonNull RecyclerView insuranceOptionsRecyclerView,
      @NonNull FragmentContainerView insurancePlanFragment,
      @NonNull MaterialToolbar optionsToolbar, @NonNull ProgressBar progressBarInsurance) {
    this.rootView = rootView;
    this.basketSummaryFragment = basketSummaryFragment;
    this.insuranceOptionsRecyclerView = insuranceOptionsRecyclerView;
    this.insurancePlanFragment = insurancePlanFragment;
    this.optionsToolbar = optionsToolbar;
    this.progressBarInsurance = progressBarInsurance;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the CoordinatorLayout root itself, with the parent used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.ct_insurance_options_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but no parent was passed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceOptionsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before trying, so a break leaves id naming exactly the child that was
    // missing.
    missingId: {
      id = R.id.basketSummaryFragment;
      // The lookup's result type is inferred from the variable, so a view under this id that is
      // not a FragmentContainerView throws ClassCastException.
      FragmentContainerView basketSummaryFragment = ViewBindings.findChildViewById(rootView, id);
      if (basketSummaryFragment == null) {
        break missingId;
      }

      id = R.id.insuranceOptionsRecyclerView;
      RecyclerView insuranceOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.insurancePlanFragment;
      FragmentContainerView insurancePlanFragment = ViewBindings.findChildViewById(rootView, id);
      if (insurancePlanFragment == null) {
        break missingId;
      }

      id = R.id.optionsToolbar;
      MaterialToolbar optionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (optionsToolbar == null) {
        break missingId;
      }

      id = R.id.progressBarInsurance;
      ProgressBar progressBarInsurance = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInsurance == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout; this is reached
      // only after all five lookups succeed.
      return new CtInsuranceOptionsViewBinding((CoordinatorLayout) rootView, basketSummaryFragment,
          insuranceOptionsRecyclerView, insurancePlanFragment, optionsToolbar,
          progressBarInsurance);
    }
    // For example, if only optionsToolbar is absent, the three earlier lookups pass and the
    // message names the optionsToolbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
