/*
 * Gives typed access to two custom text views and three image views of the
 * voucher_added_checkout_view layout, which is inflated straight into a caller's container.
 * inflate adds the views to the parent and binds that parent, so getRoot returns the container
 * passed in. bind looks up the five children in a fixed order and throws naming the first missing
 * id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class VoucherAddedCheckoutViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind; no cast is applied,
   * so any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView remainingAmount;

  @NonNull
  public final ImageView remainingIcon;

  @NonNull
  public final ImageView removeVoucher;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final CustomTextView voucherDescription;

  private VoucherAddedCheckoutViewBinding(@NonNull View rootView,
      @NonNull CustomTextView remainingAmount, @NonNull ImageView remainingIcon,
      @NonNull ImageView removeVoucher, @NonNull ImageView tick,
      @NonNull CustomTextView voucherDescription) {
    this.rootView = rootView;
    this.remainingAmount = remainingAmount;
    this.remainingIcon = remainingIcon;
    this.removeVoucher = removeVoucher;
    this.tick = tick;
    this.voucherDescription = voucherDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because the layout's views are added straight into it and it becomes
   * the binding root.
   */
  @NonNull
  public static VoucherAddedCheckoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit run-time check, since the annotation alone does not stop a null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Return value ignored: with a non-null parent the views are attached, and the parent is what
    // bind receives.
    inflater.inflate(R.layout.voucher_added_checkout_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VoucherAddedCheckoutViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so a break leaves id naming the failed one; with tick
    // missing, the first three lookups succeed and the throw reports R.id.tick.
    missingId: {
      id = R.id.remainingAmount;
      CustomTextView remainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmount == null) {
        break missingId;
      }

      id = R.id.remainingIcon;
      ImageView remainingIcon = ViewBindings.findChildViewById(rootView, id);
      if (remainingIcon == null) {
        break missingId;
      }

      id = R.id.removeVoucher;
      ImageView removeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (removeVoucher == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.voucherDescription;
      CustomTextView voucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (voucherDescription == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null views.
      return new VoucherAddedCheckoutViewBinding(rootView, remainingAmount, remainingIcon,
          removeVoucher, tick, voucherDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
