/*
 * Gives typed access to a custom button and a custom text view from the voucher_checkout_view
 * layout, which is inflated straight into a caller's parent that then acts as the binding root.
 * bind finds both children by id and throws naming the first one that is missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class VoucherCheckoutViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomButton voucherButton;

  @NonNull
  public final CustomTextView voucherDescription;

  private VoucherCheckoutViewBinding(@NonNull View rootView,
      @NonNull CustomButton voucherButton, @NonNull CustomTextView voucherDescription) {
    this.rootView = rootView;
    this.voucherButton = voucherButton;
    this.voucherDescription = voucherDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent, checked explicitly below, because the layout's views are attached
   * directly to it and bind runs on that parent.
   */
  @NonNull
  public static VoucherCheckoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.voucher_checkout_view, parent);
    // Binds the parent rather than a new root, so getRoot returns the container passed in.
    return bind(parent);
  }

  @NonNull
  public static VoucherCheckoutViewBinding bind(@NonNull View rootView) {
    int id;
    // If voucherButton is absent the break fires with id equal to R.id.voucherButton and
    // voucherDescription is never searched; if only voucherDescription is absent, id has moved on
    // to that id.
    missingId: {
      id = R.id.voucherButton;
      CustomButton voucherButton = ViewBindings.findChildViewById(rootView, id);
      if (voucherButton == null) {
        break missingId;
      }

      id = R.id.voucherDescription;
      CustomTextView voucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (voucherDescription == null) {
        break missingId;
      }

      return new VoucherCheckoutViewBinding(rootView, voucherButton, voucherDescription);
    }
    // getResourceName converts the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
