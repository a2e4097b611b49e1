/*
 * Binds six named child views of the payment_no_needed_view layout, which are found inside a
 * caller-supplied parent container rather than under a root of their own. inflate adds the
 * layout's contents to that parent and then binds the parent itself. getRoot therefore returns the
 * container and not a view from the layout.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class PaymentNoNeededViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomButton completeBooking;

  @NonNull
  public final CustomTextView noPaymentNeeded;

  @NonNull
  public final LinearLayout payNowLayout;

  @NonNull
  public final CustomTextView payNowText;

  @NonNull
  public final CustomTextView paymentSectionTitle;

  @NonNull
  public final CustomTextView pricingBreakDownLink;

  private PaymentNoNeededViewBinding(@NonNull View rootView, @NonNull CustomButton completeBooking,
      @NonNull CustomTextView noPaymentNeeded, @NonNull LinearLayout payNowLayout,
      @NonNull CustomTextView payNowText, @NonNull CustomTextView paymentSectionTitle,
      @NonNull CustomTextView pricingBreakDownLink) {
    this.rootView = rootView;
    this.completeBooking = completeBooking;
    this.noPaymentNeeded = noPaymentNeeded;
    this.payNowLayout = payNowLayout;
    this.payNowText = payNowText;
    this.paymentSectionTitle = paymentSectionTitle;
    this.pricingBreakDownLink = pricingBreakDownLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentNoNeededViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at runtime. This explicit check fails fast,
    // with a message naming the parameter, before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the contents to parent because parent is non-null. Its
    // return value is not needed, since the parent itself becomes the binding root.
    inflater.inflate(R.layout.payment_no_needed_view, parent);
    // Binding the parent means the lookups search every descendant of the container, not only the
    // views that were just inflated.
    return bind(parent);
  }

  @NonNull
  public static PaymentNoNeededViewBinding bind(@NonNull View rootView) {
    int id;
    // This uses the same single-exit pattern as the other bindings. The first missing view, in
    // this order, ends the lookups, and its id is the one reported.
    missingId: {
      id = R.id.completeBooking;
      CustomButton completeBooking = ViewBindings.findChildViewById(rootView, id);
      if (completeBooking == null) {
        break missingId;
      }

      id = R.id.noPaymentNeeded;
      CustomTextView noPaymentNeeded = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentNeeded == null) {
        break missingId;
      }

      id = R.id.payNowLayout;
      LinearLayout payNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (payNowLayout == null) {
        break missingId;
      }

      id = R.id.payNowText;
      CustomTextView payNowText = ViewBindings.findChildViewById(rootView, id);
      if (payNowText == null) {
        break missingId;
      }

      id = R.id.paymentSectionTitle;
      CustomTextView paymentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSectionTitle == null) {
        break missingId;
      }

      id = R.id.pricingBreakDownLink;
      CustomTextView pricingBreakDownLink = ViewBindings.findChildViewById(rootView, id);
      if (pricingBreakDownLink == null) {
        break missingId;
      }

      // No cast is needed, because rootView is stored as a plain View rather than as a specific
      // layout type.
      return new PaymentNoNeededViewBinding(rootView, completeBooking, noPaymentNeeded, payNowLayout,
          payNowText, paymentSectionTitle, pricingBreakDownLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
