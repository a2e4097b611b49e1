/*
 * Gives typed access to the four text views that show airport names and terminal names for the
 * departure and arrival ends of a flight panel. inflate reads flight_panel_airport_names_inc and
 * hands its root to bind. bind resolves each child by id in a fixed order. It stops at the first
 * one missing and reports it by resource name; otherwise it stores all four along with the
 * LinearLayout root.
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
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class FlightPanelAirportNamesIncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EJTextView arrivalAirportText;

  @NonNull
  public final EJTextView arrivalTerminalName;

  @NonNull
  public final EJTextView departureAirportText;

  @NonNull
  public final EJTextView departureTerminalName;

  private FlightPanelAirportNamesIncBinding(@NonNull LinearLayout rootView,
      @NonNull EJTextView arrivalAirportText, @NonNull EJTextView arrivalTerminalName,
      @NonNull EJTextView departureAirportText, @NonNull EJTextView departureTerminalName) {
    this.rootView = rootView;
    this.arrivalAirportText = arrivalAirportText;
    this.arrivalTerminalName = arrivalTerminalName;
    this.departureAirportText = departureAirportText;
    this.departureTerminalName = departureTerminalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightPanelAirportNamesIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightPanelAirportNamesIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from that parent
    // without being added. The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.flight_panel_airport_names_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightPanelAirportNamesIncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in this order: arrival airport, arrival terminal, departure airport,
    // departure terminal. For example, if the first two exist but the departure airport text does
    // not, id still holds R.id.flightPanelDepartureAirportText when the block is left, and the
    // final lookup never runs.
    missingId: {
      id = R.id.flightPanelArrivalAirportText;
      EJTextView arrivalAirportText = rootView.findViewById(id);
      if (arrivalAirportText == null) {
        break missingId;
      }

      id = R.id.flightPanelArrivalTerminalName;
      EJTextView arrivalTerminalName = rootView.findViewById(id);
      if (arrivalTerminalName == null) {
        break missingId;
      }

      id = R.id.flightPanelDepartureAirportText;
      EJTextView departureAirportText = rootView.findViewById(id);
      if (departureAirportText == null) {
        break missingId;
      }

      id = R.id.flightPanelDepartureTerminalName;
      EJTextView departureTerminalName = rootView.findViewById(id);
      if (departureTerminalName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a wrong root type would be.
      return new FlightPanelAirportNamesIncBinding((LinearLayout) rootView, arrivalAirportText,
          arrivalTerminalName, departureAirportText, departureTerminalName);
    }
    // getResourceName turns the saved int back into the full package:type/entry name, so the
    // exception message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
