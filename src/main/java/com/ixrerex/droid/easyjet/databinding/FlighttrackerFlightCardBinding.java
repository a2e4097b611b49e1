/*
 * Binds the flighttracker_flight_card layout, a ConstraintLayout root, to fields for flight
 * number, status, departure and arrival airports, codes and dates, plus an icon, two dividers and
 * three guidelines. inflate creates the tree and hands it to bind. bind resolves fourteen children
 * by id in order and throws a NullPointerException naming the first id that is missing. The
 * fifteenth field, flightCardLayout, is the root itself, so flightCardLayout and getRoot return
 * the same ConstraintLayout.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class FlighttrackerFlightCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView planeIcon;

  @NonNull
  public final TextView arrivalAirport;

  @NonNull
  public final TextView arrivalDate;

  @NonNull
  public final TextView departDate;

  @NonNull
  public final TextView departureAirport;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout flightCardLayout;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final TextView flightStatus;

  @NonNull
  public final Guideline guidelineHorizontalTop;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final TextView iataFrom;

  @NonNull
  public final TextView iataTo;

  @NonNull
  public final ImageView leftDivider;

  @NonNull
  public final ImageView rightDivider;

  /**
   * Private; only bind calls it, and it passes one object as both rootView and flightCardLayout.
   */
  private FlighttrackerFlightCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView planeIcon, @NonNull TextView arrivalAirport,
      @NonNull TextView arrivalDate, @NonNull TextView departDate,
      @NonNull TextView departureAirport, @NonNull ConstraintLayout flightCardLayout,
      @NonNull TextView flightNumber, @NonNull TextView flightStatus,
      @NonNull Guideline guidelineHorizontalTop, @NonNull Guideline guidelineVerticalEnd,
      @NonNull Guideline guidelineVerticalStart, @NonNull TextView iataFrom,
      @NonNull TextView iataTo, @NonNull ImageView leftDivider, @NonNull ImageView rightDivider) {
    this.rootView = rootView;
    this.planeIcon = planeIcon;
    this.arrivalAirport = arrivalAirport;
    this.arrivalDate = arrivalDate;
    this.departDate = departDate;
    this.departureAirport = departureAirport;
    this.flightCardLayout = flightCardLayout;
    this.flightNumber = flightNumber;
    this.flightStatus = flightStatus;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.iataFrom = iataFrom;
    this.iataTo = iataTo;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlighttrackerFlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlighttrackerFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params. Attaching happens below, so bind still sees the card
    // root. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.flighttracker_flight_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlighttrackerFlightCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw, with id naming the missing view. Example: a card
    // without left_divider passes twelve lookups, stops at R.id.left_divider, and never checks
    // right_divider.
    missingId: {
      // The id is PlaneIcon with a capital P while the field is planeIcon; keep both in step when
      // renaming.
      id = R.id.PlaneIcon;
      ImageView planeIcon = ViewBindings.findChildViewById(rootView, id);
      if (planeIcon == null) {
        break missingId;
      }

      id = R.id.arrivalAirport;
      TextView arrivalAirport = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirport == null) {
        break missingId;
      }

      id = R.id.arrivalDate;
      TextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.departDate;
      TextView departDate = ViewBindings.findChildViewById(rootView, id);
      if (departDate == null) {
        break missingId;
      }

      id = R.id.departureAirport;
      TextView departureAirport = ViewBindings.findChildViewById(rootView, id);
      if (departureAirport == null) {
        break missingId;
      }

      // The card layout is the root view itself, so it is taken by cast instead of an id lookup.
      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even if views further on are missing.
      ConstraintLayout flightCardLayout = (ConstraintLayout) rootView;

      id = R.id.flightNumber;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.flightStatus;
      TextView flightStatus = ViewBindings.findChildViewById(rootView, id);
      if (flightStatus == null) {
        break missingId;
      }

      // The top guideline field is filled from guideline_h_top, while the two vertical guidelines
      // use ids that spell out their names.
      id = R.id.guideline_h_top;
      Guideline guidelineHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalTop == null) {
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

      id = R.id.iataFrom;
      TextView iataFrom = ViewBindings.findChildViewById(rootView, id);
      if (iataFrom == null) {
        break missingId;
      }

      id = R.id.iataTo;
      TextView iataTo = ViewBindings.findChildViewById(rootView, id);
      if (iataTo == null) {
        break missingId;
      }

      id = R.id.left_divider;
      ImageView leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.right_divider;
      ImageView rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so flightCardLayout and getRoot hold the same
      // instance.
      return new FlighttrackerFlightCardBinding((ConstraintLayout) rootView, planeIcon,
          arrivalAirport, arrivalDate, departDate, departureAirport, flightCardLayout, flightNumber,
          flightStatus, guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart,
          iataFrom, iataTo, leftDivider, rightDivider);
    }
    // id here is whichever lookup failed; getResourceName turns it into the package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
