/*
 * Holds typed references to the views of the trip_card layout, so callers reach each widget
 * without looking it up again. A caller gets an instance from inflate, which inflates the layout
 * and hands its root to bind, or by calling bind directly on an already inflated hierarchy. bind
 * looks up thirty-seven child views by resource ID in a fixed order and passes them, with the
 * root, to the private constructor. If any lookup fails it throws instead of returning a partial
 * binding. All fields are final, so a binding stays tied to the hierarchy it was built from.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.flight.trips.HotelStarsView;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomCardView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.RoundRectCornerImageView;
import com.vipulasri.ticketview.TicketView;

/**
 * Implementing ViewBinding means getRoot is the only method callers can rely on through the
 * interface type. Every other view is reached through the public final fields below.
 */
public final class TripCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is NestedScrollView because bind casts the
   * root view to that class before constructing.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final TextView arrivalAirportName;

  @NonNull
  public final CustomButton checkinButton;

  @NonNull
  public final TextView departureAirportName;

  @NonNull
  public final FrameLayout disruptedFlightBanner;

  @NonNull
  public final TextView flightDate;

  @NonNull
  public final CustomCardView flightDetails;

  @NonNull
  public final ConstraintLayout flightInformation;

  @NonNull
  public final TextView flightPnr;

  /**
   * The guideline fields are found the same way as the visible widgets. A layout without these
   * guideline IDs makes bind throw just as a missing button would.
   */
  @NonNull
  public final Guideline guidelineHTop;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final CustomTextView headerArrivalAirportName;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final CustomTextView headerCountdown;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout headerTextContainer;

  @NonNull
  public final ImageView holidayLogo;

  @NonNull
  public final CustomTextView hotelAddress;

  @NonNull
  public final RelativeLayout hotelAddressContainer;

  @NonNull
  public final CustomCardView hotelDetails;

  @NonNull
  public final RoundRectCornerImageView hotelImage;

  @NonNull
  public final LinearLayout hotelInformation;

  @NonNull
  public final CustomTextView hotelName;

  @NonNull
  public final CustomTextView hotelRooms;

  @NonNull
  public final RelativeLayout hotelRoomsContainer;

  @NonNull
  public final HotelStarsView hotelStars;

  @NonNull
  public final CustomButton itineraryButton;

  @NonNull
  public final ImageView leftDivider;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final CustomTextView moreDetails;

  @NonNull
  public final TextView myTripsIataFrom;

  @NonNull
  public final TextView myTripsIataTo;

  @NonNull
  public final ImageView rightDivider;

  @NonNull
  public final ImageView roomIcon;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TicketView ticketView;

  @NonNull
  public final ImageView tripIcon;

  /**
   * Private, so the static bind is the only path to an instance. This means every field has been
   * checked non-null first. Arguments are positional, and many share a type (several TextView,
   * ImageView and CustomTextView), so a reordering here that is not repeated in the call at the
   * end of bind still compiles but wires fields to the wrong views.
   */
  private TripCardBinding(@NonNull NestedScrollView root, @NonNull TextView arrivalAirportName,
      @NonNull CustomButton checkinButton, @NonNull TextView departureAirportName,
      @NonNull FrameLayout disruptedFlightBanner, @NonNull TextView flightDate,
      @NonNull CustomCardView flightDetails, @NonNull ConstraintLayout flightInformation,
      @NonNull TextView flightPnr, @NonNull Guideline guidelineHTop,
      @NonNull Guideline guidelineVerticalEnd, @NonNull Guideline guidelineVerticalStart,
      @NonNull CustomTextView headerArrivalAirportName, @NonNull RelativeLayout headerContainer,
      @NonNull CustomTextView headerCountdown, @NonNull ImageView headerImage,
      @NonNull LinearLayout headerTextContainer, @NonNull ImageView holidayLogo,
      @NonNull CustomTextView hotelAddress, @NonNull RelativeLayout hotelAddressContainer,
      @NonNull CustomCardView hotelDetails, @NonNull RoundRectCornerImageView hotelImage,
      @NonNull LinearLayout hotelInformation, @NonNull CustomTextView hotelName,
      @NonNull CustomTextView hotelRooms, @NonNull RelativeLayout hotelRoomsContainer,
      @NonNull HotelStarsView hotelStars, @NonNull CustomButton itineraryButton,
      @NonNull ImageView leftDivider, @NonNull ImageView locationIcon,
      @NonNull CustomTextView moreDetails, @NonNull TextView myTripsIataFrom,
      @NonNull TextView myTripsIataTo, @NonNull ImageView rightDivider,
      @NonNull ImageView roomIcon, @NonNull LinearLayout rootContainer,
      @NonNull TicketView ticketView, @NonNull ImageView tripIcon) {
    this.root = root;
    this.arrivalAirportName = arrivalAirportName;
    this.checkinButton = checkinButton;
    this.departureAirportName = departureAirportName;
    this.disruptedFlightBanner = disruptedFlightBanner;
    this.flightDate = flightDate;
    this.flightDetails = flightDetails;
    this.flightInformation = flightInformation;
    this.flightPnr = flightPnr;
    this.guidelineHTop = guidelineHTop;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.headerArrivalAirportName = headerArrivalAirportName;
    this.headerContainer = headerContainer;
    this.headerCountdown = headerCountdown;
    this.headerImage = headerImage;
    this.headerTextContainer = headerTextContainer;
    this.holidayLogo = holidayLogo;
    this.hotelAddress = hotelAddress;
    this.hotelAddressContainer = hotelAddressContainer;
    this.hotelDetails = hotelDetails;
    this.hotelImage = hotelImage;
    this.hotelInformation = hotelInformation;
    this.hotelName = hotelName;
    this.hotelRooms = hotelRooms;
    this.hotelRoomsContainer = hotelRoomsContainer;
    this.hotelStars = hotelStars;
    this.itineraryButton = itineraryButton;
    this.leftDivider = leftDivider;
    this.locationIcon = locationIcon;
    this.moreDetails = moreDetails;
    this.myTripsIataFrom = myTripsIataFrom;
    this.myTripsIataTo = myTripsIataTo;
    this.rightDivider = rightDivider;
    this.roomIcon = roomIcon;
    this.rootContainer = rootContainer;
    this.ticketView = ticketView;
    this.tripIcon = tripIcon;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type. Callers holding
   * this class get the scroll view without casting, while interface callers still see a View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attaching. LayoutInflater then has no parent to build
   * LayoutParams from, so the root's layout attributes are not applied until the caller adds the
   * view to a container itself.
   */
  @NonNull
  public static TripCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would search
    // the wrong view. Passing parent still lets the root receive LayoutParams matching that
    // container.
    View root = inflater.inflate(R.layout.trip_card, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly. A null parent
    // with attachToParent true ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains every ID below. The root itself must be a
   * NestedScrollView, or the final cast fails after all lookups have passed.
   */
  @NonNull
  public static TripCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. After a failed lookup, it
    // still holds the ID that was being searched for.
    int id;
    // Any break jumps past the return to the error path below. Reaching the return means every
    // lookup in the block produced a view.
    missingId: {
      // Each step sets id before searching, and lookups run in this order. So when several views
      // are missing, only the first one in this sequence is reported. For example, if both
      // checkinButton and tripIcon are absent, the error names checkinButton.
      id = R.id.arrivalAirportName;
      // findChildViewById returns null when no view under rootView has this ID. The target type
      // comes from the assignment, so a view of another class under the same ID causes a
      // ClassCastException here rather than a null.
      TextView arrivalAirportName = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportName == null) {
        break missingId;
      }

      id = R.id.checkinButton;
      CustomButton checkinButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinButton == null) {
        break missingId;
      }

      id = R.id.departureAirportName;
      TextView departureAirportName = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportName == null) {
        break missingId;
      }

      id = R.id.disruptedFlightBanner;
      FrameLayout disruptedFlightBanner = ViewBindings.findChildViewById(rootView, id);
      if (disruptedFlightBanner == null) {
        break missingId;
      }

      id = R.id.flightDate;
      TextView flightDate = ViewBindings.findChildViewById(rootView, id);
      if (flightDate == null) {
        break missingId;
      }

      id = R.id.flightDetails;
      CustomCardView flightDetails = ViewBindings.findChildViewById(rootView, id);
      if (flightDetails == null) {
        break missingId;
      }

      id = R.id.flightInformation;
      ConstraintLayout flightInformation = ViewBindings.findChildViewById(rootView, id);
      if (flightInformation == null) {
        break missingId;
      }

      id = R.id.flightPnr;
      TextView flightPnr = ViewBindings.findChildViewById(rootView, id);
      if (flightPnr == null) {
        break missingId;
      }

      // These resource IDs are spelled with underscores, unlike the camel-case fields they fill.
      // Renaming the IDs in the layout means editing these lookups, not the field names.
      id = R.id.guideline_h_top;
      Guideline guidelineHTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHTop == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_end;
      Guideline guidelineVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_start;
      Guideline guidelineVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = R.id.headerArrivalAirportName;
      CustomTextView headerArrivalAirportName = ViewBindings.findChildViewById(rootView, id);
      if (headerArrivalAirportName == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerCountdown;
      CustomTextView headerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (headerCountdown == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerTextContainer;
      LinearLayout headerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerTextContainer == null) {
        break missingId;
      }

      id = R.id.holidayLogo;
      ImageView holidayLogo = ViewBindings.findChildViewById(rootView, id);
      if (holidayLogo == null) {
        break missingId;
      }

      id = R.id.hotelAddress;
      CustomTextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotelAddressContainer;
      RelativeLayout hotelAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddressContainer == null) {
        break missingId;
      }

      id = R.id.hotelDetails;
      CustomCardView hotelDetails = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetails == null) {
        break missingId;
      }

      id = R.id.hotelImage;
      RoundRectCornerImageView hotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
        break missingId;
      }

      id = R.id.hotelInformation;
      LinearLayout hotelInformation = ViewBindings.findChildViewById(rootView, id);
      if (hotelInformation == null) {
        break missingId;
      }

      id = R.id.hotelName;
      CustomTextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotelRooms;
      CustomTextView hotelRooms = ViewBindings.findChildViewById(rootView, id);
      if (hotelRooms == null) {
        break missingId;
      }

      id = R.id.hotelRoomsContainer;
      RelativeLayout hotelRoomsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomsContainer == null) {
        break missingId;
      }

      id = R.id.hotelStars;
      HotelStarsView hotelStars = ViewBindings.findChildViewById(rootView, id);
      if (hotelStars == null) {
        break missingId;
      }

      id = R.id.itineraryButton;
      CustomButton itineraryButton = ViewBindings.findChildViewById(rootView, id);
      if (itineraryButton == null) {
        break missingId;
      }

      // Same underscore spelling as the guideline IDs, here for left_divider and later
      // right_divider.
      id = R.id.left_divider;
      ImageView leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.moreDetails;
      CustomTextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.id.myTripsIataFrom;
      TextView myTripsIataFrom = ViewBindings.findChildViewById(rootView, id);
      if (myTripsIataFrom == null) {
        break missingId;
      }

      id = R.id.myTripsIataTo;
      TextView myTripsIataTo = ViewBindings.findChildViewById(rootView, id);
      if (myTripsIataTo == null) {
        break missingId;
      }

      id = R.id.right_divider;
      ImageView rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.roomIcon;
      ImageView roomIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomIcon == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.ticketView;
      TicketView ticketView = ViewBindings.findChildViewById(rootView, id);
      if (ticketView == null) {
        break missingId;
      }

      id = R.id.tripIcon;
      ImageView tripIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripIcon == null) {
        break missingId;
      }

      // The unchecked cast to NestedScrollView runs only after all thirty-seven views were found.
      // A wrong root type therefore surfaces as a ClassCastException, not as the missing-ID error.
      return new TripCardBinding((NestedScrollView) rootView, arrivalAirportName, checkinButton,
          departureAirportName, disruptedFlightBanner, flightDate, flightDetails, flightInformation,
          flightPnr, guidelineHTop, guidelineVerticalEnd, guidelineVerticalStart,
          headerArrivalAirportName, headerContainer, headerCountdown, headerImage,
          headerTextContainer, holidayLogo, hotelAddress, hotelAddressContainer, hotelDetails,
          hotelImage, hotelInformation, hotelName, hotelRooms, hotelRoomsContainer, hotelStars,
          itineraryButton, leftDivider, locationIcon, moreDetails, myTripsIataFrom, myTripsIataTo,
          rightDivider, roomIcon, rootContainer, ticketView, tripIcon);
    }
    // Reached only through a break, with id holding the failed lookup's ID. getResourceName turns
    // the number into the readable package:id/entry form, so a missing flightPnr produces a
    // message ending in id/flightPnr.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind. Callers never
    // receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
