/*
 * Binds the ct_search_module layout: four views are held directly, and three views found by id are
 * wrapped in their own binding objects. inflate builds the tree and defers to bind, which checks
 * ids in field order and throws naming the first one it can't find. Each nested binding is created
 * as soon as its view is found, so a nested failure can stop binding before the later ids here are
 * checked.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class CtSearchModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding, made by CtScratchConstraintBinding.bind from the view found under
   * R.id.ageInputs rather than held as a raw view.
   */
  @NonNull
  public final CtScratchConstraintBinding ageInputs;

  @NonNull
  public final CtSearchSupplierBenefitsBinding includeSupplierBenefits;

  @NonNull
  public final FragmentContainerView loyaltyAccountBanner;

  @NonNull
  public final MaterialButton searchDriverCTASearch;

  /**
   * Nested binding whose root is the view found under R.id.searchFields; its own fields give
   * access to that view's twelve required children.
   */
  @NonNull
  public final CtSearchFieldsConstraintBinding searchFields;

  @NonNull
  public final TextInputLayout searchPromoCode;

  @NonNull
  public final MaterialToolbar searchToolbar;

  private CtSearchModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CtScratchConstraintBinding ageInputs,
      @NonNull CtSearchSupplierBenefitsBinding includeSupplierBenefits,
      @NonNull FragmentContainerView loyaltyAccountBanner,
      @NonNull MaterialButton searchDriverCTASearch,
      @NonNull CtSearchFieldsConstraintBinding searchFields,
      @NonNull TextInputLayout searchPromoCode, @NonNull MaterialToolbar searchToolbar) {
    this.rootView = rootView;
    this.ageInputs = ageInputs;
    this.includeSupplierBenefits = includeSupplierBenefits;
    this.loyaltyAccountBanner = loyaltyAccountBanner;
    this.searchDriverCTASearch = searchDriverCTASearch;
    this.searchFields = searchFields;
    this.searchPromoCode = searchPromoCode;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSearchModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the module root itself is returned; attaching follows by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_search_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ageInputs;
      // Views that get their own binding are fetched as plain View and then passed to that
      // binding's bind, which searches inside them.
      View ageInputs = ViewBindings.findChildViewById(rootView, id);
      if (ageInputs == null) {
        break missingId;
      }
      // The nested bind runs at once, so a problem inside ageInputs is raised by that call, before
      // includeSupplierBenefits and the later ids are even looked up.
      CtScratchConstraintBinding binding_ageInputs = CtScratchConstraintBinding.bind(ageInputs);

      id = R.id.includeSupplierBenefits;
      View includeSupplierBenefits = ViewBindings.findChildViewById(rootView, id);
      if (includeSupplierBenefits == null) {
        break missingId;
      }
      CtSearchSupplierBenefitsBinding binding_includeSupplierBenefits = CtSearchSupplierBenefitsBinding.bind(includeSupplierBenefits);

      id = R.id.loyalty_account_banner;
      FragmentContainerView loyaltyAccountBanner = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAccountBanner == null) {
        break missingId;
      }

      id = R.id.search_driver_CTA_search;
      MaterialButton searchDriverCTASearch = ViewBindings.findChildViewById(rootView, id);
      if (searchDriverCTASearch == null) {
        break missingId;
      }

      id = R.id.searchFields;
      View searchFields = ViewBindings.findChildViewById(rootView, id);
      if (searchFields == null) {
        break missingId;
      }
      // CtSearchFieldsConstraintBinding.bind casts this view to ConstraintLayout and needs all
      // twelve of its children; if one is missing, its NullPointerException names the inner id,
      // not searchFields.
      CtSearchFieldsConstraintBinding binding_searchFields = CtSearchFieldsConstraintBinding.bind(searchFields);

      id = R.id.searchPromoCode;
      TextInputLayout searchPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (searchPromoCode == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      MaterialToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, otherwise ClassCastException follows
      // even after every lookup succeeded.
      return new CtSearchModuleBinding((ConstraintLayout) rootView, binding_ageInputs,
          binding_includeSupplierBenefits, loyaltyAccountBanner, searchDriverCTASearch,
          binding_searchFields, searchPromoCode, searchToolbar);
    }
    // Reached only through a break, so id holds the last id tried, the one whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
