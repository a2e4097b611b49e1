/*
 * Holds typed references to the views of the ct_supplier_benefits_input_code layout: a
 * LinearLayout root with a TextInputLayout, its TextInputEditText and a validation message
 * TextView. Callers either inflate the layout with one of the two inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which finds each child by ID and builds
 * the instance through the private constructor. The fields are final, so a binding stays tied to
 * the one view tree it was built from.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CtSupplierBenefitsInputCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText txtSupplierBenefitsCode;

  @NonNull
  public final TextView txtSupplierBenefitsCodeValidationMessage;

  @NonNull
  public final TextInputLayout txtSupplierBenefitsInput;

  private CtSupplierBenefitsInputCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText txtSupplierBenefitsCode,
      @NonNull TextView txtSupplierBenefitsCodeValidationMessage,
      @NonNull TextInputLayout txtSupplierBenefitsInput) {
    this.rootView = rootView;
    this.txtSupplierBenefitsCode = txtSupplierBenefitsCode;
    this.txtSupplierBenefitsCodeValidationMessage = txtSupplierBenefitsCodeValidationMessage;
    this.txtSupplierBenefitsInput = txtSupplierBenefitsInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSupplierBenefitsInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSupplierBenefitsInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done separately below, so the root is added once at most.
    View root = inflater.inflate(R.layout.ct_supplier_benefits_input_code, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSupplierBenefitsInputCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.txtSupplierBenefitsCode;
      TextInputEditText txtSupplierBenefitsCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBenefitsCode == null) {
        break missingId;
      }

      id = R.id.txtSupplierBenefitsCodeValidationMessage;
      TextView txtSupplierBenefitsCodeValidationMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBenefitsCodeValidationMessage == null) {
        break missingId;
      }

      id = R.id.txtSupplierBenefitsInput;
      TextInputLayout txtSupplierBenefitsInput = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBenefitsInput == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes it
      // throw ClassCastException.
      return new CtSupplierBenefitsInputCodeBinding((LinearLayout) rootView,
          txtSupplierBenefitsCode, txtSupplierBenefitsCodeValidationMessage,
          txtSupplierBenefitsInput);
    }
    // id still holds the ID whose lookup failed, so getResourceName yields that view's full
    // resource name. For example, a missing validation message gives a name ending in
    // id/txtSupplierBenefitsCodeValidationMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
