/*
 * Binds the ct_search_supplier_benefits_item_codes_applied layout, a LinearLayout root with two
 * required child views. inflate builds the tree and calls bind, which returns the binding only
 * when both ids resolve and otherwise throws naming the missing one.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CtSearchSupplierBenefitsItemCodesAppliedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtBenefitCode;

  @NonNull
  public final TextInputLayout txtBenefitCodeLabel;

  /**
   * Private; bind is the only caller and passes both views after checking them for null.
   */
  private CtSearchSupplierBenefitsItemCodesAppliedBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtBenefitCode,
      @NonNull TextInputLayout txtBenefitCodeLabel) {
    this.rootView = rootView;
    this.edtBenefitCode = edtBenefitCode;
    this.txtBenefitCodeLabel = txtBenefitCodeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSearchSupplierBenefitsItemCodesAppliedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchSupplierBenefitsItemCodesAppliedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.ct_search_supplier_benefits_item_codes_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchSupplierBenefitsItemCodesAppliedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // edtBenefitCode is checked first, so when both views are missing the error names
      // edtBenefitCode.
      id = R.id.edtBenefitCode;
      TextInputEditText edtBenefitCode = ViewBindings.findChildViewById(rootView, id);
      if (edtBenefitCode == null) {
        break missingId;
      }

      id = R.id.txtBenefitCodeLabel;
      TextInputLayout txtBenefitCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitCodeLabel == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, otherwise ClassCastException follows even
      // after both lookups succeed.
      return new CtSearchSupplierBenefitsItemCodesAppliedBinding((LinearLayout) rootView,
          edtBenefitCode, txtBenefitCodeLabel);
    }
    // Reached only through a break; id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
