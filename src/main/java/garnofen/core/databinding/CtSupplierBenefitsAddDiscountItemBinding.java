/*
 * Gives typed access to the ct_supplier_benefits_add_discount_item layout: a FrameLayout root with
 * two ImageViews, under imgSupplierBenefitsSelected and imgSupplierBenefitsSupplier. The inflate
 * overloads build the view and call bind, which checks both image ids and then exposes the root
 * twice, once through getRoot and once as rootSupplierBenefitsItem.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtSupplierBenefitsAddDiscountItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSupplierBenefitsSelected;

  @NonNull
  public final ImageView imgSupplierBenefitsSupplier;

  /**
   * Same object as rootView; it comes from a cast of the root, not from an id lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final FrameLayout rootSupplierBenefitsItem;

  @NonNull
  public static CtSupplierBenefitsAddDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the item's FrameLayout; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.ct_supplier_benefits_add_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtSupplierBenefitsAddDiscountItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSupplierBenefitsSelected,
      @NonNull ImageView imgSupplierBenefitsSupplier,
      @NonNull FrameLayout rootSupplierBenefitsItem) {
    this.rootView = rootView;
    this.imgSupplierBenefitsSelected = imgSupplierBenefitsSelected;
    this.imgSupplierBenefitsSupplier = imgSupplierBenefitsSupplier;
    this.rootSupplierBenefitsItem = rootSupplierBenefitsItem;
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgSupplierBenefitsSelected;
      ImageView imgSupplierBenefitsSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSupplierBenefitsSelected == null) {
        break missingId;
      }

      id = R.id.imgSupplierBenefitsSupplier;
      ImageView imgSupplierBenefitsSupplier = ViewBindings.findChildViewById(rootView, id);
      if (imgSupplierBenefitsSupplier == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by a lookup, so no null check applies and the field
      // aliases the root.
      FrameLayout rootSupplierBenefitsItem = (FrameLayout) rootView;

      return new CtSupplierBenefitsAddDiscountItemBinding((FrameLayout) rootView,
          imgSupplierBenefitsSelected, imgSupplierBenefitsSupplier, rootSupplierBenefitsItem);
    }
    // Only the two image lookups can fail, so the error always names one of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
