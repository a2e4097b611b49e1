/*
 * Binds the ct_manage_booking_page layout to typed fields: a LinearLayout root with a toolbar, a
 * payment-details FrameLayout, a BookingDetailsView and a button. Both inflate overloads inflate
 * the tree and call bind. bind resolves the four children in a fixed order and builds the binding
 * only when all are present. A missing child ends binding with a NullPointerException naming its
 * resource, so callers get either a complete binding or none.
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
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.bookings.manageBooking.BookingDetailsView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class CtManageBookingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar bookingPageToolbar;

  /**
   * Declared as FrameLayout, so the view with this id must be a FrameLayout or a subclass, or the
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout bookingPaymentDetailsContainer;

  @NonNull
  public final BookingDetailsView bookingReceipt;

  @NonNull
  public final MaterialButton manageBooking;

  private CtManageBookingPageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar bookingPageToolbar,
      @NonNull FrameLayout bookingPaymentDetailsContainer, @NonNull BookingDetailsView bookingReceipt,
      @NonNull MaterialButton manageBooking) {
    this.rootView = rootView;
    this.bookingPageToolbar = bookingPageToolbar;
    this.bookingPaymentDetailsContainer = bookingPaymentDetailsContainer;
    this.bookingReceipt = bookingReceipt;
    this.manageBooking = manageBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtManageBookingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root needs attaching by the caller before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtManageBookingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-suited layout parameters while
    // returning the layout root for bind. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.ct_manage_booking_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtManageBookingPageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks skip the constructor call and fall through to the error path with
    // id still set to the failed lookup.
    missingId: {
      id = R.id.booking_page_toolbar;
      MaterialToolbar bookingPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookingPageToolbar == null) {
        break missingId;
      }

      id = R.id.booking_payment_details_container;
      FrameLayout bookingPaymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingPaymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.bookingReceipt;
      // A view with this id that is not a BookingDetailsView fails here with ClassCastException
      // rather than the missing-id error.
      BookingDetailsView bookingReceipt = ViewBindings.findChildViewById(rootView, id);
      if (bookingReceipt == null) {
        break missingId;
      }

      id = R.id.manageBooking;
      MaterialButton manageBooking = ViewBindings.findChildViewById(rootView, id);
      if (manageBooking == null) {
        break missingId;
      }

      // All four lookups have succeeded here. The root cast is the last check, so a root that is
      // not a LinearLayout still throws after them.
      return new CtManageBookingPageBinding((LinearLayout) rootView, bookingPageToolbar,
          bookingPaymentDetailsContainer, bookingReceipt, manageBooking);
    }
    // For example, if the toolbar and payment container resolve but bookingReceipt does not, id is
    // R.id.bookingReceipt and that resource's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
