/*
 * Wraps the flight_extras_container layout, a CardView root holding an add-extras button and an
 * ItineraryFlightExtrasView. bind finds the two children by id and reuses the root itself as
 * extrasCard. It throws a NullPointerException naming the first id it cannot find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryFlightExtrasView;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;

public final class FlightExtrasContainerBinding implements ViewBinding {
  /**
   * Same CardView as extrasCard, since both come from the one root passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomButton addExtrasButton;

  @NonNull
  public final CardView extrasCard;

  @NonNull
  public final ItineraryFlightExtrasView itineraryFlightExtrasView;

  private FlightExtrasContainerBinding(@NonNull CardView rootView,
      @NonNull CustomButton addExtrasButton, @NonNull CardView extrasCard,
      @NonNull ItineraryFlightExtrasView itineraryFlightExtrasView) {
    this.rootView = rootView;
    this.addExtrasButton = addExtrasButton;
    this.extrasCard = extrasCard;
    this.itineraryFlightExtrasView = itineraryFlightExtrasView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightExtrasContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightExtrasContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_extras_container, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightExtrasContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so that it can be reported.
    int id;
    missingId: {
      id = R.id.addExtrasButton;
      CustomButton addExtrasButton = ViewBindings.findChildViewById(rootView, id);
      if (addExtrasButton == null) {
        break missingId;
      }

      // This cast runs only after addExtrasButton is found. A root of another ViewGroup type that
      // holds that id fails here with ClassCastException.
      CardView extrasCard = (CardView) rootView;

      id = R.id.itineraryFlightExtrasView;
      // The generic lookup casts to ItineraryFlightExtrasView, so a different view class under
      // this id throws ClassCastException instead of reaching the missing-id exit.
      ItineraryFlightExtrasView itineraryFlightExtrasView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryFlightExtrasView == null) {
        break missingId;
      }

      return new FlightExtrasContainerBinding((CardView) rootView, addExtrasButton, extrasCard,
          itineraryFlightExtrasView);
    }
    // Reached only after a break. If itineraryFlightExtrasView is missing, id is
    // R.id.itineraryFlightExtrasView and the message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
