/*
 * Binds the ct_search_supplier_benefits layout, whose root is a LinearLayout, to nine required
 * child views held in final fields. inflate builds the tree and then calls bind; bind finds each
 * child by id in a fixed order and returns the binding only when all nine exist, otherwise it
 * throws naming the first missing id. CtSearchModuleBinding.bind calls bind here on the view it
 * finds under R.id.includeSupplierBenefits, so a failure here also ends that binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class CtSearchSupplierBenefitsBinding implements ViewBinding {
  /**
   * The root, typed LinearLayout because bind casts the given view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSupplierBenefitsAddPromoDiscounts;

  @NonNull
  public final LinearLayout lnlAddCode;

  @NonNull
  public final LinearLayout lnlAutoApply;

  @NonNull
  public final RecyclerView rcvBenefitCodes;

  @NonNull
  public final SwitchMaterial swtSupplierBenefitsApplyDiscounts;

  @NonNull
  public final TextView txtSupplierBenefitsApplyDiscountsText;

  @NonNull
  public final TextView txtSupplierBenefitsTextInfo;

  /**
   * Both separators are typed plain View, so bind accepts any view class under these ids and only
   * their absence can fail.
   */
  @NonNull
  public final View viewSupplierBenefitsSeparatorBottom;

  @NonNull
  public final View viewSupplierBenefitsSeparatorTop;

  /**
   * Private, so every instance comes from bind, which passes all nine views after checking each
   * for null.
   */
  private CtSearchSupplierBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSupplierBenefitsAddPromoDiscounts,
      @NonNull LinearLayout lnlAddCode, @NonNull LinearLayout lnlAutoApply,
      @NonNull RecyclerView rcvBenefitCodes,
      @NonNull SwitchMaterial swtSupplierBenefitsApplyDiscounts,
      @NonNull TextView txtSupplierBenefitsApplyDiscountsText,
      @NonNull TextView txtSupplierBenefitsTextInfo,
      @NonNull View viewSupplierBenefitsSeparatorBottom,
      @NonNull View viewSupplierBenefitsSeparatorTop) {
    this.rootView = rootView;
    this.btnSupplierBenefitsAddPromoDiscounts = btnSupplierBenefitsAddPromoDiscounts;
    this.lnlAddCode = lnlAddCode;
    this.lnlAutoApply = lnlAutoApply;
    this.rcvBenefitCodes = rcvBenefitCodes;
    this.swtSupplierBenefitsApplyDiscounts = swtSupplierBenefitsApplyDiscounts;
    this.txtSupplierBenefitsApplyDiscountsText = txtSupplierBenefitsApplyDiscountsText;
    this.txtSupplierBenefitsTextInfo = txtSupplierBenefitsTextInfo;
    this.viewSupplierBenefitsSeparatorBottom = viewSupplierBenefitsSeparatorBottom;
    this.viewSupplierBenefitsSeparatorTop = viewSupplierBenefitsSeparatorTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static CtSearchSupplierBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchSupplierBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root is what comes back; parent only shapes its
    // layout params here.
    View root = inflater.inflate(R.layout.ct_search_supplier_benefits, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so a missing child throws after root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static CtSearchSupplierBenefitsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was null.
    int id;
    // A null result breaks out of this block, skipping the return. Order matters for the message:
    // if only the two separators are missing, the bottom one is named because it is checked first.
    missingId: {
      id = R.id.btnSupplierBenefitsAddPromoDiscounts;
      // The typed local adds a cast, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      MaterialButton btnSupplierBenefitsAddPromoDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (btnSupplierBenefitsAddPromoDiscounts == null) {
        break missingId;
      }

      id = R.id.lnlAddCode;
      LinearLayout lnlAddCode = ViewBindings.findChildViewById(rootView, id);
      if (lnlAddCode == null) {
        break missingId;
      }

      id = R.id.lnlAutoApply;
      LinearLayout lnlAutoApply = ViewBindings.findChildViewById(rootView, id);
      if (lnlAutoApply == null) {
        break missingId;
      }

      id = R.id.rcvBenefitCodes;
      RecyclerView rcvBenefitCodes = ViewBindings.findChildViewById(rootView, id);
      if (rcvBenefitCodes == null) {
        break missingId;
      }

      id = R.id.swtSupplierBenefitsApplyDiscounts;
      SwitchMaterial swtSupplierBenefitsApplyDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (swtSupplierBenefitsApplyDiscounts == null) {
        break missingId;
      }

      id = R.id.txtSupplierBenefitsApplyDiscountsText;
      TextView txtSupplierBenefitsApplyDiscountsText = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBenefitsApplyDiscountsText == null) {
        break missingId;
      }

      id = R.id.txtSupplierBenefitsTextInfo;
      TextView txtSupplierBenefitsTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBenefitsTextInfo == null) {
        break missingId;
      }

      id = R.id.viewSupplierBenefitsSeparatorBottom;
      // With a plain View local there is no cast to fail; only a missing id stops binding here.
      View viewSupplierBenefitsSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplierBenefitsSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.viewSupplierBenefitsSeparatorTop;
      View viewSupplierBenefitsSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplierBenefitsSeparatorTop == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; when called from CtSearchModuleBinding this
      // is the view found under R.id.includeSupplierBenefits.
      return new CtSearchSupplierBenefitsBinding((LinearLayout) rootView,
          btnSupplierBenefitsAddPromoDiscounts, lnlAddCode, lnlAutoApply, rcvBenefitCodes,
          swtSupplierBenefitsApplyDiscounts, txtSupplierBenefitsApplyDiscountsText,
          txtSupplierBenefitsTextInfo, viewSupplierBenefitsSeparatorBottom,
          viewSupplierBenefitsSeparatorTop);
    }
    // Converts the failing numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind, or to the caller of inflate when inflate was used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
