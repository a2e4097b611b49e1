/*
 * Binds the booking_share_buttons layout, a LinearLayout holding two reminder buttons and a flight
 * id label. inflate creates the layout and passes its root to bind. bind looks up the three views
 * in order and throws a NullPointerException naming the first id that is not found.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class BookingShareButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EJButton checkInReminder;

  @NonNull
  public final EJTextView flightId;

  @NonNull
  public final EJButton flightReminder;

  /**
   * Private so that instances are built only by bind after all three lookups succeed.
   */
  private BookingShareButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull EJButton checkInReminder, @NonNull EJTextView flightId,
      @NonNull EJButton flightReminder) {
    this.rootView = rootView;
    this.checkInReminder = checkInReminder;
    this.flightId = flightId;
    this.flightReminder = flightReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingShareButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingShareButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the root is added manually instead, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.booking_share_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingShareButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkin_reminder;
      EJButton checkInReminder = rootView.findViewById(id);
      if (checkInReminder == null) {
        break missingId;
      }

      id = R.id.flight_id;
      EJTextView flightId = rootView.findViewById(id);
      if (flightId == null) {
        break missingId;
      }

      id = R.id.flight_reminder;
      EJButton flightReminder = rootView.findViewById(id);
      if (flightReminder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BookingShareButtonsBinding((LinearLayout) rootView, checkInReminder, flightId,
          flightReminder);
    }
    // id is the last one tried: for example, if the first two are found but R.id.flight_reminder
    // is not, its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
