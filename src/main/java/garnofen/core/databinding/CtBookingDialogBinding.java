/*
 * Wraps the view tree of the ct_booking_dialog layout: a LinearLayout root and eight required
 * child views, each held in a final field. Callers get an instance from one of the two inflate
 * methods or from bind on an existing view. Both inflate paths end in bind, which looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find. The
 * constructor runs only after every lookup succeeds, so each public field is non-null for the life
 * of the binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.views.booking.CTBookingView;

import com.google.android.material.card.MaterialCardView;

public final class CtBookingDialogBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CTBookingView bookingSummaryView;

  @NonNull
  public final Button btnRemoveBooking;

  @NonNull
  public final View dividerRemoveBooking;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button linkBookingDetails;

  @NonNull
  public final Button linkManageBooking;

  @NonNull
  public final ImageView viewDragSheet;

  private CtBookingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CTBookingView bookingSummaryView, @NonNull Button btnRemoveBooking,
      @NonNull View dividerRemoveBooking, @NonNull MaterialCardView infoCard,
      @NonNull TextView infoText, @NonNull Button linkBookingDetails,
      @NonNull Button linkManageBooking, @NonNull ImageView viewDragSheet) {
    this.rootView = rootView;
    this.bookingSummaryView = bookingSummaryView;
    this.btnRemoveBooking = btnRemoveBooking;
    this.dividerRemoveBooking = dividerRemoveBooking;
    this.infoCard = infoCard;
    this.infoText = infoText;
    this.linkBookingDetails = linkBookingDetails;
    this.linkManageBooking = linkManageBooking;
    this.viewDragSheet = viewDragSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater gets no parent, so it has nothing to build the root's layout params from, and any
   * set on the root element may be dropped; the caller attaches getRoot() itself.
   */
  @NonNull
  public static CtBookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and the attach is done by hand below, so the
    // returned view is the inflated root, which bind needs, and not the parent. The parent is
    // still passed so the root's layout params fit it.
    View root = inflater.inflate(R.layout.ct_booking_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBookingDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break out of the block leaves it holding the id that was
    // not found. Lookups run in field order, so when several views are missing only the first is
    // reported.
    int id;
    missingId: {
      id = R.id.bookingSummaryView;
      CTBookingView bookingSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (bookingSummaryView == null) {
        break missingId;
      }

      id = R.id.btnRemoveBooking;
      Button btnRemoveBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBooking == null) {
        break missingId;
      }

      id = R.id.dividerRemoveBooking;
      View dividerRemoveBooking = ViewBindings.findChildViewById(rootView, id);
      if (dividerRemoveBooking == null) {
        break missingId;
      }

      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.linkBookingDetails;
      Button linkBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (linkBookingDetails == null) {
        break missingId;
      }

      id = R.id.linkManageBooking;
      Button linkManageBooking = ViewBindings.findChildViewById(rootView, id);
      if (linkManageBooking == null) {
        break missingId;
      }

      id = R.id.viewDragSheet;
      ImageView viewDragSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewDragSheet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child was found.
      return new CtBookingDialogBinding((LinearLayout) rootView, bookingSummaryView,
          btnRemoveBooking, dividerRemoveBooking, infoCard, infoText, linkBookingDetails,
          linkManageBooking, viewDragSheet);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing infoCard
    // is reported by name and not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
