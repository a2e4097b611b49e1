/*
 * Binds the ct_booking_page layout to typed references: its LinearLayout root plus a toolbar, a
 * FrameLayout container and a BookingDetailsView. Both inflate overloads end in bind, which looks
 * up each child by id once and fails with a NullPointerException naming the first id it cannot
 * find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.modules.bookings.detail.BookingDetailsView;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtBookingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar bookingPageToolbar;

  @NonNull
  public final FrameLayout bookingPaymentDetailsContainer;

  @NonNull
  public final BookingDetailsView bookingReceipt;

  private CtBookingPageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar bookingPageToolbar,
      @NonNull FrameLayout bookingPaymentDetailsContainer,
      @NonNull BookingDetailsView bookingReceipt) {
    this.rootView = rootView;
    this.bookingPageToolbar = bookingPageToolbar;
    this.bookingPaymentDetailsContainer = bookingPaymentDetailsContainer;
    this.bookingReceipt = bookingReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBookingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBookingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. When
    // attachToParent is true the root is added here instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_booking_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBookingPageBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it still holds the id that was not
    // found; for example, if the toolbar and container resolve but bookingReceipt does not, the
    // exception names R.id.bookingReceipt.
    missingId: {
      id = R.id.booking_page_toolbar;
      MaterialToolbar bookingPageToolbar = rootView.findViewById(id);
      if (bookingPageToolbar == null) {
        break missingId;
      }

      id = R.id.booking_payment_details_container;
      FrameLayout bookingPaymentDetailsContainer = rootView.findViewById(id);
      if (bookingPaymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.bookingReceipt;
      BookingDetailsView bookingReceipt = rootView.findViewById(id);
      if (bookingReceipt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CtBookingPageBinding((LinearLayout) rootView, bookingPageToolbar,
          bookingPaymentDetailsContainer, bookingReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
