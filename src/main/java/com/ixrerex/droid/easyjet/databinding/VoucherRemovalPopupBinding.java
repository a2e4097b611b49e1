/*
 * Gives typed access to the voucher_removal_popup layout: a ConstraintLayout root holding three
 * text views and one custom text view. The inflate overloads build a standalone view tree,
 * optionally attach it to a parent, and pass the tree's own root to bind. bind resolves the four
 * children in order, casts the root, and throws naming the first absent id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class VoucherRemovalPopupBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmVoucherRemoval;

  @NonNull
  public final TextView dontRemoveVoucher;

  @NonNull
  public final CustomTextView popUpBodyText;

  @NonNull
  public final TextView textView;

  private VoucherRemovalPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmVoucherRemoval, @NonNull TextView dontRemoveVoucher,
      @NonNull CustomTextView popUpBodyText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.confirmVoucherRemoval = confirmVoucherRemoval;
    this.dontRemoveVoucher = dontRemoveVoucher;
    this.popUpBodyText = popUpBodyText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the result detached with no parent; the caller must attach getRoot() itself if it needs
   * the view in a hierarchy.
   */
  @NonNull
  public static VoucherRemovalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherRemovalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; a given parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.voucher_removal_popup, parent, false);
    // Attaching with a null parent throws NullPointerException, so passing true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherRemovalPopupBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id still holding the lookup that failed, e.g.
    // R.id.popUpBodyText when confirmVoucherRemoval and dontRemoveVoucher were found but
    // popUpBodyText was not.
    missingId: {
      id = R.id.confirmVoucherRemoval;
      TextView confirmVoucherRemoval = ViewBindings.findChildViewById(rootView, id);
      if (confirmVoucherRemoval == null) {
        break missingId;
      }

      id = R.id.dontRemoveVoucher;
      TextView dontRemoveVoucher = ViewBindings.findChildViewById(rootView, id);
      if (dontRemoveVoucher == null) {
        break missingId;
      }

      id = R.id.popUpBodyText;
      CustomTextView popUpBodyText = ViewBindings.findChildViewById(rootView, id);
      if (popUpBodyText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new VoucherRemovalPopupBinding((ConstraintLayout) rootView, confirmVoucherRemoval,
          dontRemoveVoucher, popUpBodyText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
