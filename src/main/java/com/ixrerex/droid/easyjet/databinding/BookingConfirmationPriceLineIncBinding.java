/*
 * Binds the booking_confirmation_price_line_inc layout, exposing its two EJTextView children, one
 * for currency and one for text, under a LinearLayout root. bind checks the currency view first
 * and then the text view, and throws naming whichever is missing; the inflate methods only create
 * the root and delegate to bind.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class BookingConfirmationPriceLineIncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EJTextView bookingConfirmationPriceLineCurrency;

  @NonNull
  public final EJTextView bookingConfirmationPriceLineText;

  private BookingConfirmationPriceLineIncBinding(@NonNull LinearLayout rootView,
      @NonNull EJTextView bookingConfirmationPriceLineCurrency,
      @NonNull EJTextView bookingConfirmationPriceLineText) {
    this.rootView = rootView;
    this.bookingConfirmationPriceLineCurrency = bookingConfirmationPriceLineCurrency;
    this.bookingConfirmationPriceLineText = bookingConfirmationPriceLineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingConfirmationPriceLineIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingConfirmationPriceLineIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so the binding wraps this line's own root
    // even when parent already holds other views.
    View root = inflater.inflate(R.layout.booking_confirmation_price_line_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingConfirmationPriceLineIncBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // A view under this id that is not an EJTextView fails this assignment with
      // ClassCastException before the null check is reached.
      id = R.id.booking_confirmation_price_line_currency;
      EJTextView bookingConfirmationPriceLineCurrency = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmationPriceLineCurrency == null) {
        break missingId;
      }

      id = R.id.booking_confirmation_price_line_text;
      EJTextView bookingConfirmationPriceLineText = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmationPriceLineText == null) {
        break missingId;
      }

      // The root is taken as given, not looked up by id, so only the two children can ever be the
      // reported missing view.
      return new BookingConfirmationPriceLineIncBinding((LinearLayout) rootView,
          bookingConfirmationPriceLineCurrency, bookingConfirmationPriceLineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
