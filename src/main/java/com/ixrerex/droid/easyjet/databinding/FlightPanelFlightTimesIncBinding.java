/*
 * Binds the flight times panel: departure and arrival time texts, the IATA code texts, and the two
 * LinearLayouts that hold those codes. bind casts the root first, then resolves six children by
 * id. It throws on the first one missing, naming its resource. Both inflate overloads read
 * flight_panel_flight_times_inc and delegate to bind, so the checks are the same whichever path is
 * used.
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

public final class FlightPanelFlightTimesIncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arrivalIataContainer;

  @NonNull
  public final EJTextView arrivalIataText;

  @NonNull
  public final EJTextView arrivalTimeText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout departsIataContainer;

  @NonNull
  public final EJTextView departureIataText;

  @NonNull
  public final EJTextView departureTimeText;

  private FlightPanelFlightTimesIncBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arrivalIataContainer, @NonNull EJTextView arrivalIataText,
      @NonNull EJTextView arrivalTimeText, @NonNull LinearLayout container,
      @NonNull LinearLayout departsIataContainer, @NonNull EJTextView departureIataText,
      @NonNull EJTextView departureTimeText) {
    this.rootView = rootView;
    this.arrivalIataContainer = arrivalIataContainer;
    this.arrivalIataText = arrivalIataText;
    this.arrivalTimeText = arrivalTimeText;
    this.container = container;
    this.departsIataContainer = departsIataContainer;
    this.departureIataText = departureIataText;
    this.departureTimeText = departureTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightPanelFlightTimesIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightPanelFlightTimesIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params. addView
    // attaches it afterwards only when attachToParent is true, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.flight_panel_flight_times_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightPanelFlightTimesIncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child is reported. container and rootView end up as
      // the same object.
      LinearLayout container = (LinearLayout) rootView;

      // The two IATA containers are looked up before the four text views. If a container and a
      // text view are both absent, the container's id is the one reported.
      id = R.id.flight_panel_times_arrival_iata;
      LinearLayout arrivalIataContainer = rootView.findViewById(id);
      if (arrivalIataContainer == null) {
        break missingId;
      }

      id = R.id.flight_panel_times_departs_iata;
      LinearLayout departsIataContainer = rootView.findViewById(id);
      if (departsIataContainer == null) {
        break missingId;
      }

      id = R.id.flightTimesArrivalIataText;
      EJTextView arrivalIataText = rootView.findViewById(id);
      if (arrivalIataText == null) {
        break missingId;
      }

      id = R.id.flightTimesArrivalTimeText;
      EJTextView arrivalTimeText = rootView.findViewById(id);
      if (arrivalTimeText == null) {
        break missingId;
      }

      id = R.id.flightTimesDepartureIataText;
      EJTextView departureIataText = rootView.findViewById(id);
      if (departureIataText == null) {
        break missingId;
      }

      id = R.id.flightTimesDepartureTimeText;
      EJTextView departureTimeText = rootView.findViewById(id);
      if (departureTimeText == null) {
        break missingId;
      }

      // The argument order differs from the lookup order. The constructor's parameter positions,
      // not the lookup sequence, decide which field gets each view.
      return new FlightPanelFlightTimesIncBinding((LinearLayout) rootView, arrivalIataContainer,
          arrivalIataText, arrivalTimeText, container, departsIataContainer, departureIataText,
          departureTimeText);
    }
    // Reached only through break missingId, where id holds the last id assigned, which is always
    // the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
