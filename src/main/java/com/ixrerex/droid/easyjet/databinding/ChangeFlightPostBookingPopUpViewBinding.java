/*
 * Binds the post-booking change-flight pop-up layout, whose root is a LinearLayout, to twenty-two
 * typed fields. inflate builds the tree and passes its root to bind. bind looks up twenty-one
 * children by id in a fixed order and throws on the first one missing. The remaining field,
 * container, is not looked up at all but is the root view itself, so container and getRoot refer
 * to the same object. Once bind returns, every field is final and non-null.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ChangeFlightPostBookingPopUpViewBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as the public container field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout airportNameContainer;

  @NonNull
  public final CustomTextView arrivalAirportName;

  @NonNull
  public final CustomTextView arrivalDate;

  @NonNull
  public final CustomTextView changeAllFlightPopUpBtn;

  @NonNull
  public final CustomTextView changeFlightPopUpBody2Text;

  @NonNull
  public final CustomTextView changeFlightPopUpBodyText;

  @NonNull
  public final ConstraintLayout changeFlightPopUpBodyText2Layout;

  /**
   * Same object as rootView; changing its children or layout params changes the root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTextView changeFlightPopUpTitle;

  @NonNull
  public final CustomTextView changeSelectedFlightPopUpBtn;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final ConstraintLayout dateContainer;

  @NonNull
  public final CustomTextView dateDeparture;

  @NonNull
  public final CustomTextView departureAirportName;

  @NonNull
  public final CustomTextView flightDirection;

  @NonNull
  public final ConstraintLayout flightInformationPopUpLayout;

  @NonNull
  public final CustomTextView flightNumber;

  @NonNull
  public final CustomTextView iataArrival;

  @NonNull
  public final CustomTextView iataDeparture;

  /**
   * Resolved from R.id.left_divider; here, and for a few other fields, the field name is
   * camel-cased while the layout id is snake-cased.
   */
  @NonNull
  public final ImageView leftDivider;

  @NonNull
  public final AppCompatImageView planeIcon;

  @NonNull
  public final ImageView rightDivider;

  /**
   * Arguments follow the order of the call in bind, with container between the second body-text
   * layout and the title. Many parameters are CustomTextView, so swapping two of them would
   * compile and silently mix up fields; rootView and container receive the same object.
   */
  private ChangeFlightPostBookingPopUpViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout airportNameContainer, @NonNull CustomTextView arrivalAirportName,
      @NonNull CustomTextView arrivalDate, @NonNull CustomTextView changeAllFlightPopUpBtn,
      @NonNull CustomTextView changeFlightPopUpBody2Text,
      @NonNull CustomTextView changeFlightPopUpBodyText,
      @NonNull ConstraintLayout changeFlightPopUpBodyText2Layout, @NonNull LinearLayout container,
      @NonNull CustomTextView changeFlightPopUpTitle,
      @NonNull CustomTextView changeSelectedFlightPopUpBtn, @NonNull CustomTextView date,
      @NonNull ConstraintLayout dateContainer, @NonNull CustomTextView dateDeparture,
      @NonNull CustomTextView departureAirportName, @NonNull CustomTextView flightDirection,
      @NonNull ConstraintLayout flightInformationPopUpLayout,
      @NonNull CustomTextView flightNumber, @NonNull CustomTextView iataArrival,
      @NonNull CustomTextView iataDeparture, @NonNull ImageView leftDivider,
      @NonNull AppCompatImageView planeIcon, @NonNull ImageView rightDivider) {
    this.rootView = rootView;
    this.airportNameContainer = airportNameContainer;
    this.arrivalAirportName = arrivalAirportName;
    this.arrivalDate = arrivalDate;
    this.changeAllFlightPopUpBtn = changeAllFlightPopUpBtn;
    this.changeFlightPopUpBody2Text = changeFlightPopUpBody2Text;
    this.changeFlightPopUpBodyText = changeFlightPopUpBodyText;
    this.changeFlightPopUpBodyText2Layout = changeFlightPopUpBodyText2Layout;
    this.container = container;
    this.changeFlightPopUpTitle = changeFlightPopUpTitle;
    this.changeSelectedFlightPopUpBtn = changeSelectedFlightPopUpBtn;
    this.date = date;
    this.dateContainer = dateContainer;
    this.dateDeparture = dateDeparture;
    this.departureAirportName = departureAirportName;
    this.flightDirection = flightDirection;
    this.flightInformationPopUpLayout = flightInformationPopUpLayout;
    this.flightNumber = flightNumber;
    this.iataArrival = iataArrival;
    this.iataDeparture = iataDeparture;
    this.leftDivider = leftDivider;
    this.planeIcon = planeIcon;
    this.rightDivider = rightDivider;
  }

  /**
   * Returns the same object as the container field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller adds it to a hierarchy itself.
   */
  @NonNull
  public static ChangeFlightPostBookingPopUpViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is added to directly.
   */
  @NonNull
  public static ChangeFlightPostBookingPopUpViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated LinearLayout, which bind needs as
    // its root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.change_flight_post_booking_pop_up_view, parent, false);
    // Manual attach after inflation matches inflating with attachToRoot true, but keeps root
    // pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children under rootView in a fixed order and fails on the first one absent.
   * rootView must be a LinearLayout, since it doubles as the container field.
   */
  @NonNull
  public static ChangeFlightPostBookingPopUpViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the error path, so the return inside it runs
    // only when every lookup succeeded.
    missingId: {
      id = R.id.airportNameContainer;
      // findChildViewById is generic; the result is cast on assignment, so a view with this id but
      // of another class throws ClassCastException instead of being reported missing.
      ConstraintLayout airportNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (airportNameContainer == null) {
        break missingId;
      }

      id = R.id.arrivalAirportName;
      CustomTextView arrivalAirportName = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportName == null) {
        break missingId;
      }

      id = R.id.arrivalDate;
      CustomTextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.changeAllFlightPopUpBtn;
      CustomTextView changeAllFlightPopUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeAllFlightPopUpBtn == null) {
        break missingId;
      }

      id = R.id.changeFlightPopUpBody2Text;
      CustomTextView changeFlightPopUpBody2Text = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightPopUpBody2Text == null) {
        break missingId;
      }

      id = R.id.changeFlightPopUpBodyText;
      CustomTextView changeFlightPopUpBodyText = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightPopUpBodyText == null) {
        break missingId;
      }

      id = R.id.changeFlightPopUpBodyText2Layout;
      ConstraintLayout changeFlightPopUpBodyText2Layout = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightPopUpBodyText2Layout == null) {
        break missingId;
      }

      // container needs no lookup: it is rootView cast to LinearLayout. A root of another type
      // throws ClassCastException here, before the remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.changeFlightPopUpTitle;
      CustomTextView changeFlightPopUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightPopUpTitle == null) {
        break missingId;
      }

      id = R.id.changeSelectedFlightPopUpBtn;
      CustomTextView changeSelectedFlightPopUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeSelectedFlightPopUpBtn == null) {
        break missingId;
      }

      // Example of the stop-at-first rule: if date were missing, the nine lookups before it and
      // the container cast succeed, id becomes R.id.date, the null result breaks out, and the
      // error names date even if later views are also absent.
      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      ConstraintLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateDeparture;
      CustomTextView dateDeparture = ViewBindings.findChildViewById(rootView, id);
      if (dateDeparture == null) {
        break missingId;
      }

      id = R.id.departureAirportName;
      CustomTextView departureAirportName = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportName == null) {
        break missingId;
      }

      id = R.id.flightDirection;
      CustomTextView flightDirection = ViewBindings.findChildViewById(rootView, id);
      if (flightDirection == null) {
        break missingId;
      }

      // Looks up the snake-case id from the layout resources, though the field it fills is
      // camel-cased.
      id = R.id.flight_information_pop_up_layout;
      ConstraintLayout flightInformationPopUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightInformationPopUpLayout == null) {
        break missingId;
      }

      id = R.id.flightNumber;
      CustomTextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.iataArrival;
      CustomTextView iataArrival = ViewBindings.findChildViewById(rootView, id);
      if (iataArrival == null) {
        break missingId;
      }

      id = R.id.iataDeparture;
      CustomTextView iataDeparture = ViewBindings.findChildViewById(rootView, id);
      if (iataDeparture == null) {
        break missingId;
      }

      id = R.id.left_divider;
      ImageView leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.planeIcon;
      AppCompatImageView planeIcon = ViewBindings.findChildViewById(rootView, id);
      if (planeIcon == null) {
        break missingId;
      }

      // Last lookup; past this check, every argument to the constructor is non-null.
      id = R.id.right_divider;
      ImageView rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      // rootView is the same object already cast into container, so this cast cannot fail once
      // that earlier one succeeded.
      return new ChangeFlightPostBookingPopUpViewBinding((LinearLayout) rootView,
          airportNameContainer, arrivalAirportName, arrivalDate, changeAllFlightPopUpBtn,
          changeFlightPopUpBody2Text, changeFlightPopUpBodyText, changeFlightPopUpBodyText2Layout,
          container, changeFlightPopUpTitle, changeSelectedFlightPopUpBtn, date, dateContainer,
          dateDeparture, departureAirportName, flightDirection, flightInformationPopUpLayout,
          flightNumber, iataArrival, iataDeparture, leftDivider, planeIcon, rightDivider);
    }
    // Only reached through a break; id still holds the failed lookup, and getResourceName expands
    // it to the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Makes a missing view fail immediately at bind time instead of leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
