/*
 * Binds a full flight search result row. It holds the airport names, IATA codes, dates, flight
 * number, fare buttons, divider images and plane icon, all under a ConstraintLayout root. Both
 * inflate overloads read flight_search_result_view and hand the root to bind. bind resolves
 * fourteen children in a fixed order and casts the root partway through. It throws naming the
 * first missing id; otherwise it passes all sixteen values to the private constructor, which only
 * assigns fields.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.farebuttons.FlightSearchResultButtonView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FlightSearchResultViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout airportNameContainer;

  @NonNull
  public final CustomTextView arrivalAirportName;

  @NonNull
  public final CustomTextView arrivalDate;

  @NonNull
  public final FlightSearchResultButtonView buttonFares;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final ConstraintLayout dateContainer;

  @NonNull
  public final CustomTextView dateDeparture;

  @NonNull
  public final CustomTextView departureAirportName;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTextView flightNumber;

  @NonNull
  public final CustomTextView iataArrival;

  @NonNull
  public final CustomTextView iataDeparture;

  @NonNull
  public final ImageView leftDashesDivider;

  @NonNull
  public final AppCompatImageView planeIcon;

  @NonNull
  public final ImageView rightDashesDivider;

  private FlightSearchResultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout airportNameContainer, @NonNull CustomTextView arrivalAirportName,
      @NonNull CustomTextView arrivalDate, @NonNull FlightSearchResultButtonView buttonFares,
      @NonNull CustomTextView date, @NonNull ConstraintLayout dateContainer,
      @NonNull CustomTextView dateDeparture, @NonNull CustomTextView departureAirportName,
      @NonNull ConstraintLayout container, @NonNull CustomTextView flightNumber,
      @NonNull CustomTextView iataArrival, @NonNull CustomTextView iataDeparture,
      @NonNull ImageView leftDashesDivider, @NonNull AppCompatImageView planeIcon,
      @NonNull ImageView rightDashesDivider) {
    this.rootView = rootView;
    this.airportNameContainer = airportNameContainer;
    this.arrivalAirportName = arrivalAirportName;
    this.arrivalDate = arrivalDate;
    this.buttonFares = buttonFares;
    this.date = date;
    this.dateContainer = dateContainer;
    this.dateDeparture = dateDeparture;
    this.departureAirportName = departureAirportName;
    this.container = container;
    this.flightNumber = flightNumber;
    this.iataArrival = iataArrival;
    this.iataDeparture = iataDeparture;
    this.leftDashesDivider = leftDashesDivider;
    this.planeIcon = planeIcon;
    this.rightDashesDivider = rightDashesDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here gives the root layout params without attaching it. addView below
    // attaches it on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.flight_search_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSearchResultViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup reassigns id before it runs, so the throw after the block always names the
    // lookup that just returned null. For example, if only iataArrival is absent, the first nine
    // lookups succeed, and the message names R.id.iataArrival.
    missingId: {
      id = R.id.airportNameContainer;
      ConstraintLayout airportNameContainer = rootView.findViewById(id);
      if (airportNameContainer == null) {
        break missingId;
      }

      id = R.id.arrivalAirportName;
      CustomTextView arrivalAirportName = rootView.findViewById(id);
      if (arrivalAirportName == null) {
        break missingId;
      }

      id = R.id.arrivalDate;
      CustomTextView arrivalDate = rootView.findViewById(id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.buttonFares;
      // findViewById is generic, so if the view under this id is not a
      // FlightSearchResultButtonView, the implicit cast on assignment throws ClassCastException
      // instead of taking the missing-id path. The same holds for every typed lookup here.
      FlightSearchResultButtonView buttonFares = rootView.findViewById(id);
      if (buttonFares == null) {
        break missingId;
      }

      id = R.id.date;
      CustomTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      ConstraintLayout dateContainer = rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateDeparture;
      CustomTextView dateDeparture = rootView.findViewById(id);
      if (dateDeparture == null) {
        break missingId;
      }

      id = R.id.departureAirportName;
      CustomTextView departureAirportName = rootView.findViewById(id);
      if (departureAirportName == null) {
        break missingId;
      }

      // Unlike the other bindings, this cast sits between the lookups. A root that is not a
      // ConstraintLayout passes the first eight checks, then fails here with ClassCastException
      // before the last six are tried.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.flightNumber;
      CustomTextView flightNumber = rootView.findViewById(id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.iataArrival;
      CustomTextView iataArrival = rootView.findViewById(id);
      if (iataArrival == null) {
        break missingId;
      }

      id = R.id.iataDeparture;
      CustomTextView iataDeparture = rootView.findViewById(id);
      if (iataDeparture == null) {
        break missingId;
      }

      id = R.id.leftDashesDivider;
      ImageView leftDashesDivider = rootView.findViewById(id);
      if (leftDashesDivider == null) {
        break missingId;
      }

      id = R.id.planeIcon;
      // Only the plane icon is typed as AppCompatImageView; the two dividers are plain ImageView.
      // The view under R.id.planeIcon must therefore be an AppCompatImageView or a subclass for
      // the assignment to succeed.
      AppCompatImageView planeIcon = rootView.findViewById(id);
      if (planeIcon == null) {
        break missingId;
      }

      id = R.id.rightDashesDivider;
      ImageView rightDashesDivider = rootView.findViewById(id);
      if (rightDashesDivider == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and container is passed as a separate
      // argument. Both fields end up referring to the same ConstraintLayout.
      return new FlightSearchResultViewBinding((ConstraintLayout) rootView, airportNameContainer,
          arrivalAirportName, arrivalDate, buttonFares, date, dateContainer, dateDeparture,
          departureAirportName, container, flightNumber, iataArrival, iataDeparture,
          leftDashesDivider, planeIcon, rightDashesDivider);
    }
    // Reached only by breaking out of the block, where id still holds the failing lookup's id.
    // getResourceName converts that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
