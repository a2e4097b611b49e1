/*
 * Binds a toolbar layout whose LinearLayout root holds an ImageView and three
 * FlightTrackerTextView widgets. Both inflate overloads end in bind, which looks the four views up
 * in order and either constructs the binding or throws a NullPointerException naming the first id
 * not found.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.core.view.font.FlightTrackerTextView;

public final class CollapsedToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlightTrackerTextView dateAndFlightNumber;

  @NonNull
  public final ImageView planeIcon;

  @NonNull
  public final FlightTrackerTextView toolbarArrivalIata;

  @NonNull
  public final FlightTrackerTextView toolbarDepartureIata;

  /**
   * Private, so instances come only from bind, after each of the four views has been checked for
   * null.
   */
  private CollapsedToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FlightTrackerTextView dateAndFlightNumber, @NonNull ImageView planeIcon,
      @NonNull FlightTrackerTextView toolbarArrivalIata,
      @NonNull FlightTrackerTextView toolbarDepartureIata) {
    this.rootView = rootView;
    this.dateAndFlightNumber = dateAndFlightNumber;
    this.planeIcon = planeIcon;
    this.toolbarArrivalIata = toolbarArrivalIata;
    this.toolbarDepartureIata = toolbarDepartureIata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; attachToParent true then adds
    // it to parent, which must be non-null for that call.
    View root = inflater.inflate(R.layout.collapsed_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedToolbarBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup jump straight to the shared error path below with
    // id still set to the view that was missing.
    int id;
    missingId: {
      id = R.id.date_and_flight_number;
      FlightTrackerTextView dateAndFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (dateAndFlightNumber == null) {
        break missingId;
      }

      id = R.id.plane_icon;
      ImageView planeIcon = ViewBindings.findChildViewById(rootView, id);
      if (planeIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_arrival_iata;
      FlightTrackerTextView toolbarArrivalIata = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArrivalIata == null) {
        break missingId;
      }

      id = R.id.toolbar_departure_iata;
      FlightTrackerTextView toolbarDepartureIata = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDepartureIata == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new CollapsedToolbarBinding((LinearLayout) rootView, dateAndFlightNumber, planeIcon,
          toolbarArrivalIata, toolbarDepartureIata);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
