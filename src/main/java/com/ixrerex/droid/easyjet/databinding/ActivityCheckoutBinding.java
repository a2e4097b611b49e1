/*
 * Binds the checkout screen: an included toolbar wrapped in a ToolbarBinding, a ScrollView of
 * content, flight info, the extras and cancel cards, payment and no-payment views, voucher views,
 * terms and conditions, info box views and a warning card, all under a LinearLayout root. The
 * inflate overloads end in bind, which looks up sixteen required children in a fixed order. If any
 * is missing, bind throws a NullPointerException naming the first one. The finished object holds
 * final references that callers use in place of repeated view lookups.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.atol.AtolView;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.ejplus.EjPlusCheckoutView;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment.NoPaymentNeededView;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment.PaymentView;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.termsandconditions.TermsAndConditions;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.VoucherAddedCheckoutView;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.VoucherCheckoutView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.InfoBoxContainerView;
import com.ixrerex.droid.easyjet.ui.widget.InfoCardView;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete LinearLayout type; bind casts the passed view to it,
   * so a layout with another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar layout rather than the raw view, so the toolbar's
   * own children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final AtolView atolView;

  @NonNull
  public final CustomTextView cancelButton;

  /**
   * A separate field from cancelButton; the card and the text inside it are resolved by their own
   * ids and both must be present.
   */
  @NonNull
  public final CardView cancelButtonParent;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final EjPlusCheckoutView ejPlusView;

  @NonNull
  public final CardView extrasContainer;

  @NonNull
  public final LinearLayout flightInfoContainer;

  @NonNull
  public final InfoBoxContainerView infoBoxContainerView;

  /**
   * Typed as FrameLayout and distinct from infoBoxContainerView; each has its own id, and a
   * missing one is reported by that id.
   */
  @NonNull
  public final FrameLayout infoBoxView;

  @NonNull
  public final NoPaymentNeededView noPaymentNeededView;

  @NonNull
  public final PaymentView paymentView;

  @NonNull
  public final TermsAndConditions termsAndConditionsView;

  @NonNull
  public final InfoCardView threeDsWarningCard;

  @NonNull
  public final VoucherAddedCheckoutView voucherAddedView;

  @NonNull
  public final VoucherCheckoutView voucherView;

  /**
   * Private, so instances come from bind, which calls this only after all sixteen lookups have
   * succeeded.
   */
  private ActivityCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appToolbar, @NonNull AtolView atolView,
      @NonNull CustomTextView cancelButton, @NonNull CardView cancelButtonParent,
      @NonNull ScrollView content, @NonNull EjPlusCheckoutView ejPlusView,
      @NonNull CardView extrasContainer, @NonNull LinearLayout flightInfoContainer,
      @NonNull InfoBoxContainerView infoBoxContainerView, @NonNull FrameLayout infoBoxView,
      @NonNull NoPaymentNeededView noPaymentNeededView, @NonNull PaymentView paymentView,
      @NonNull TermsAndConditions termsAndConditionsView, @NonNull InfoCardView threeDsWarningCard,
      @NonNull VoucherAddedCheckoutView voucherAddedView, @NonNull VoucherCheckoutView voucherView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.atolView = atolView;
    this.cancelButton = cancelButton;
    this.cancelButtonParent = cancelButtonParent;
    this.content = content;
    this.ejPlusView = ejPlusView;
    this.extrasContainer = extrasContainer;
    this.flightInfoContainer = flightInfoContainer;
    this.infoBoxContainerView = infoBoxContainerView;
    this.infoBoxView = infoBoxView;
    this.noPaymentNeededView = noPaymentNeededView;
    this.paymentView = paymentView;
    this.termsAndConditionsView = termsAndConditionsView;
    this.threeDsWarningCard = threeDsWarningCard;
    this.voucherAddedView = voucherAddedView;
    this.voucherView = voucherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the view happens below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is spelled app_toolbar, unlike the field name appToolbar, so renaming the id in the
      // layout means changing this line.
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The toolbar view is null-checked first so a missing include is reported by id; only then
      // is it passed to ToolbarBinding.bind, and anything that call throws propagates as is.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      // Lookups run in this order, so when several views are absent the reported id is the first
      // one missing in this sequence, not necessarily the first in the layout.
      id = R.id.atolView;
      AtolView atolView = ViewBindings.findChildViewById(rootView, id);
      if (atolView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      CustomTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelButtonParent;
      CardView cancelButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonParent == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ejPlusView;
      EjPlusCheckoutView ejPlusView = ViewBindings.findChildViewById(rootView, id);
      if (ejPlusView == null) {
        break missingId;
      }

      id = R.id.extrasContainer;
      CardView extrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (extrasContainer == null) {
        break missingId;
      }

      id = R.id.flightInfoContainer;
      LinearLayout flightInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoContainer == null) {
        break missingId;
      }

      id = R.id.infoBoxContainerView;
      InfoBoxContainerView infoBoxContainerView = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxContainerView == null) {
        break missingId;
      }

      id = R.id.infoBoxView;
      FrameLayout infoBoxView = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxView == null) {
        break missingId;
      }

      id = R.id.noPaymentNeededView;
      NoPaymentNeededView noPaymentNeededView = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentNeededView == null) {
        break missingId;
      }

      id = R.id.paymentView;
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsView;
      TermsAndConditions termsAndConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsView == null) {
        break missingId;
      }

      id = R.id.threeDsWarningCard;
      InfoCardView threeDsWarningCard = ViewBindings.findChildViewById(rootView, id);
      if (threeDsWarningCard == null) {
        break missingId;
      }

      id = R.id.voucherAddedView;
      VoucherAddedCheckoutView voucherAddedView = ViewBindings.findChildViewById(rootView, id);
      if (voucherAddedView == null) {
        break missingId;
      }

      id = R.id.voucherView;
      VoucherCheckoutView voucherView = ViewBindings.findChildViewById(rootView, id);
      if (voucherView == null) {
        break missingId;
      }

      // This return is reached only when no lookup broke out of the block; the cast to
      // LinearLayout assumes the layout's root element has that type.
      return new ActivityCheckoutBinding((LinearLayout) rootView, binding_appToolbar, atolView,
          cancelButton, cancelButtonParent, content, ejPlusView, extrasContainer,
          flightInfoContainer, infoBoxContainerView, infoBoxView, noPaymentNeededView, paymentView,
          termsAndConditionsView, threeDsWarningCard, voucherAddedView, voucherView);
    }
    // Example: with every view up to paymentView found but termsAndConditionsView absent, id holds
    // R.id.termsAndConditionsView, and the message ends with its package:id/termsAndConditionsView
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
