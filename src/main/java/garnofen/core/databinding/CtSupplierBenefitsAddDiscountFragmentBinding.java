/*
 * Gives typed access to the ct_supplier_benefits_add_discount_fragment layout: a ConstraintLayout
 * root with an apply button, a toolbar, a title TextView, a RecyclerView, an AutoCompleteTextView
 * and an included layout. bind resolves each child by id in field order and stops at the first
 * missing one. The included layout is not exposed as a plain View but wrapped by
 * CtSupplierBenefitsInputCodeBinding.bind, so callers reach its inner views through includeCode.
 * Both inflate overloads end in this same bind.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class CtSupplierBenefitsAddDiscountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSupplierBenefitsApply;

  @NonNull
  public final TextView driverAgeTitle;

  /**
   * Binding of the included layout, built from the view found under includeCode, rather than the
   * raw View.
   */
  @NonNull
  public final CtSupplierBenefitsInputCodeBinding includeCode;

  @NonNull
  public final RecyclerView rcvSupplierBenefitsSuppliers;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AutoCompleteTextView txtSupplierBenefitsCodeType;

  @NonNull
  public static CtSupplierBenefitsAddDiscountFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the fragment layout's root, which bind casts
    // to ConstraintLayout; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ct_supplier_benefits_add_discount_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtSupplierBenefitsAddDiscountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSupplierBenefitsApply, @NonNull TextView driverAgeTitle,
      @NonNull CtSupplierBenefitsInputCodeBinding includeCode,
      @NonNull RecyclerView rcvSupplierBenefitsSuppliers, @NonNull MaterialToolbar toolbar,
      @NonNull AutoCompleteTextView txtSupplierBenefitsCodeType) {
    this.rootView = rootView;
    this.btnSupplierBenefitsApply = btnSupplierBenefitsApply;
    this.driverAgeTitle = driverAgeTitle;
    this.includeCode = includeCode;
    this.rcvSupplierBenefitsSuppliers = rcvSupplierBenefitsSuppliers;
    this.toolbar = toolbar;
    this.txtSupplierBenefitsCodeType = txtSupplierBenefitsCodeType;
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnSupplierBenefitsApply;
      MaterialButton btnSupplierBenefitsApply = ViewBindings.findChildViewById(rootView, id);
      if (btnSupplierBenefitsApply == null) {
        break missingId;
      }

      id = R.id.driverAgeTitle;
      TextView driverAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverAgeTitle == null) {
        break missingId;
      }

      id = R.id.includeCode;
      // Found as a plain View because it is an include; only its presence is checked here, and its
      // contents are left to the nested bind call.
      View includeCode = ViewBindings.findChildViewById(rootView, id);
      if (includeCode == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an exception from the nested bind propagates
      // out of this method before rcvSupplierBenefitsSuppliers, toolbar or
      // txtSupplierBenefitsCodeType are looked up, and is not turned into this method's
      // missing-view error.
      CtSupplierBenefitsInputCodeBinding binding_includeCode = CtSupplierBenefitsInputCodeBinding.bind(includeCode);

      id = R.id.rcvSupplierBenefitsSuppliers;
      RecyclerView rcvSupplierBenefitsSuppliers = ViewBindings.findChildViewById(rootView, id);
      if (rcvSupplierBenefitsSuppliers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtSupplierBenefitsCodeType;
      AutoCompleteTextView txtSupplierBenefitsCodeType = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBenefitsCodeType == null) {
        break missingId;
      }

      // All six lookups passed; the root cast requires a ConstraintLayout.
      return new CtSupplierBenefitsAddDiscountFragmentBinding((ConstraintLayout) rootView,
          btnSupplierBenefitsApply, driverAgeTitle, binding_includeCode, rcvSupplierBenefitsSuppliers,
          toolbar, txtSupplierBenefitsCodeType);
    }
    // id names the first lookup that returned null, for example toolbar when only the toolbar is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
