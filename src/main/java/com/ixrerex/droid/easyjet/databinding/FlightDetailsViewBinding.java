/*
 * Wraps the flight_details_view layout, a ConstraintLayout root with text views, containers,
 * buttons and an icon, and exposes each as a typed final field. inflate creates the tree and hands
 * it to bind, which resolves the children by id one after another and stops at the first one
 * missing. FlightCardViewBinding.bind also calls bind directly on a view already inside its card,
 * so the same class serves a standalone layout and a nested one. A bind that returns yields an
 * instance with every field non-null; there is no partly filled result.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FlightDetailsViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is stored in flightInfo, since bind uses the root view
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout airportNameContainer;

  @NonNull
  public final CustomTextView arrivalAirportName;

  @NonNull
  public final CustomTextView arrivalDate;

  @NonNull
  public final CustomTextView arrivalTerminalLabel;

  @NonNull
  public final CustomTextView arriveTerminal;

  /**
   * Found by its own id; bind does not check that the CustomButton fields sit inside this layout.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * Looked up independently of changedFlightLabelParent, so nothing here checks that one is nested
   * in the other.
   */
  @NonNull
  public final CustomTextView changedFlightLabel;

  @NonNull
  public final ConstraintLayout changedFlightLabelParent;

  @NonNull
  public final CustomButton checkFlightStatusButton;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final ConstraintLayout dateContainer;

  @NonNull
  public final CustomTextView dateDeparture;

  @NonNull
  public final CustomTextView departTerminal;

  @NonNull
  public final CustomTextView departureAirportName;

  @NonNull
  public final CustomTextView departureTerminalLabel;

  @NonNull
  public final CustomTextView flightDirection;

  /**
   * Not looked up by id: bind assigns the root view here, so flightInfo and getRoot() are the same
   * object for every instance.
   */
  @NonNull
  public final ConstraintLayout flightInfo;

  @NonNull
  public final CustomTextView flightNumber;

  @NonNull
  public final ConstraintLayout ftdFlightStatusContainer;

  @NonNull
  public final CustomTextView iataArrival;

  @NonNull
  public final CustomTextView iataDeparture;

  @NonNull
  public final CustomButton manageDisruptionButton;

  @NonNull
  public final LinearLayout notesContainer;

  /**
   * The view under this id must be an AppCompatImageView or a subclass, or bind throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatImageView planeIcon;

  @NonNull
  public final CustomButton refundFlightButton;

  @NonNull
  public final CustomButton standbyButton;

  @NonNull
  public final ConstraintLayout terminalContainer;

  @NonNull
  public final CustomButton transferFlightButton;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * parameter order must match the call in bind, because many parameters share the CustomTextView
   * type and a swap would still compile.
   */
  private FlightDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout airportNameContainer,
      @NonNull CustomTextView arrivalAirportName, @NonNull CustomTextView arrivalDate,
      @NonNull CustomTextView arrivalTerminalLabel, @NonNull CustomTextView arriveTerminal,
      @NonNull LinearLayout buttonsLayout, @NonNull CustomTextView changedFlightLabel,
      @NonNull ConstraintLayout changedFlightLabelParent,
      @NonNull CustomButton checkFlightStatusButton, @NonNull CustomTextView date,
      @NonNull ConstraintLayout dateContainer, @NonNull CustomTextView dateDeparture,
      @NonNull CustomTextView departTerminal, @NonNull CustomTextView departureAirportName,
      @NonNull CustomTextView departureTerminalLabel, @NonNull CustomTextView flightDirection,
      @NonNull ConstraintLayout flightInfo, @NonNull CustomTextView flightNumber,
      @NonNull ConstraintLayout ftdFlightStatusContainer, @NonNull CustomTextView iataArrival,
      @NonNull CustomTextView iataDeparture, @NonNull CustomButton manageDisruptionButton,
      @NonNull LinearLayout notesContainer, @NonNull AppCompatImageView planeIcon,
      @NonNull CustomButton refundFlightButton, @NonNull CustomButton standbyButton,
      @NonNull ConstraintLayout terminalContainer, @NonNull CustomButton transferFlightButton) {
    // Only assignments; no view is touched or checked here, as all checks happen in bind.
    this.rootView = rootView;
    this.airportNameContainer = airportNameContainer;
    this.arrivalAirportName = arrivalAirportName;
    this.arrivalDate = arrivalDate;
    this.arrivalTerminalLabel = arrivalTerminalLabel;
    this.arriveTerminal = arriveTerminal;
    this.buttonsLayout = buttonsLayout;
    this.changedFlightLabel = changedFlightLabel;
    this.changedFlightLabelParent = changedFlightLabelParent;
    this.checkFlightStatusButton = checkFlightStatusButton;
    this.date = date;
    this.dateContainer = dateContainer;
    this.dateDeparture = dateDeparture;
    this.departTerminal = departTerminal;
    this.departureAirportName = departureAirportName;
    this.departureTerminalLabel = departureTerminalLabel;
    this.flightDirection = flightDirection;
    this.flightInfo = flightInfo;
    this.flightNumber = flightNumber;
    this.ftdFlightStatusContainer = ftdFlightStatusContainer;
    this.iataArrival = iataArrival;
    this.iataDeparture = iataDeparture;
    this.manageDisruptionButton = manageDisruptionButton;
    this.notesContainer = notesContainer;
    this.planeIcon = planeIcon;
    this.refundFlightButton = refundFlightButton;
    this.standbyButton = standbyButton;
    this.terminalContainer = terminalContainer;
    this.transferFlightButton = transferFlightButton;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent-derived layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the root's layout params come from parent while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.flight_details_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException. The
    // binding is built after attaching, from the same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, as FlightCardViewBinding does for its
   * nested child. rootView must be a ConstraintLayout that holds all 27 ids looked up below.
   */
  @NonNull
  public static FlightDetailsViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so that it can be reported.
    int id;
    // Lookups run in the listed order and the first null ends the block. If both date and
    // planeIcon are missing, only date is reported, because it is checked earlier.
    missingId: {
      id = R.id.airportNameContainer;
      // findChildViewById is generic, so assigning its result to a ConstraintLayout inserts a
      // cast. A view of another type under this id throws ClassCastException rather than taking
      // the missing-id path.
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

      id = R.id.arrivalTerminalLabel;
      CustomTextView arrivalTerminalLabel = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTerminalLabel == null) {
        break missingId;
      }

      id = R.id.arriveTerminal;
      CustomTextView arriveTerminal = ViewBindings.findChildViewById(rootView, id);
      if (arriveTerminal == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.changedFlightLabel;
      CustomTextView changedFlightLabel = ViewBindings.findChildViewById(rootView, id);
      if (changedFlightLabel == null) {
        break missingId;
      }

      id = R.id.changedFlightLabelParent;
      ConstraintLayout changedFlightLabelParent = ViewBindings.findChildViewById(rootView, id);
      if (changedFlightLabelParent == null) {
        break missingId;
      }

      id = R.id.checkFlightStatusButton;
      CustomButton checkFlightStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (checkFlightStatusButton == null) {
        break missingId;
      }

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

      id = R.id.departTerminal;
      CustomTextView departTerminal = ViewBindings.findChildViewById(rootView, id);
      if (departTerminal == null) {
        break missingId;
      }

      id = R.id.departureAirportName;
      CustomTextView departureAirportName = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportName == null) {
        break missingId;
      }

      id = R.id.departureTerminalLabel;
      CustomTextView departureTerminalLabel = ViewBindings.findChildViewById(rootView, id);
      if (departureTerminalLabel == null) {
        break missingId;
      }

      id = R.id.flightDirection;
      CustomTextView flightDirection = ViewBindings.findChildViewById(rootView, id);
      if (flightDirection == null) {
        break missingId;
      }

      // If the root is some other ViewGroup that still holds the earlier ids, this cast throws
      // ClassCastException after the first 16 lookups succeed.
      ConstraintLayout flightInfo = (ConstraintLayout) rootView;

      id = R.id.flightNumber;
      CustomTextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.ftdFlightStatusContainer;
      ConstraintLayout ftdFlightStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (ftdFlightStatusContainer == null) {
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

      id = R.id.manageDisruptionButton;
      CustomButton manageDisruptionButton = ViewBindings.findChildViewById(rootView, id);
      if (manageDisruptionButton == null) {
        break missingId;
      }

      id = R.id.notesContainer;
      LinearLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.planeIcon;
      AppCompatImageView planeIcon = ViewBindings.findChildViewById(rootView, id);
      if (planeIcon == null) {
        break missingId;
      }

      id = R.id.refundFlightButton;
      CustomButton refundFlightButton = ViewBindings.findChildViewById(rootView, id);
      if (refundFlightButton == null) {
        break missingId;
      }

      id = R.id.standbyButton;
      CustomButton standbyButton = ViewBindings.findChildViewById(rootView, id);
      if (standbyButton == null) {
        break missingId;
      }

      id = R.id.terminalContainer;
      ConstraintLayout terminalContainer = ViewBindings.findChildViewById(rootView, id);
      if (terminalContainer == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, nothing else can fail before the instance is
      // built.
      id = R.id.transferFlightButton;
      CustomButton transferFlightButton = ViewBindings.findChildViewById(rootView, id);
      if (transferFlightButton == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null, which is what lets every field be
      // declared @NonNull.
      return new FlightDetailsViewBinding((ConstraintLayout) rootView, airportNameContainer,
          arrivalAirportName, arrivalDate, arrivalTerminalLabel, arriveTerminal, buttonsLayout,
          changedFlightLabel, changedFlightLabelParent, checkFlightStatusButton, date, dateContainer,
          dateDeparture, departTerminal, departureAirportName, departureTerminalLabel, flightDirection,
          flightInfo, flightNumber, ftdFlightStatusContainer, iataArrival, iataDeparture,
          manageDisruptionButton, notesContainer, planeIcon, refundFlightButton, standbyButton,
          terminalContainer, transferFlightButton);
    }
    // id holds the one assignment made before the failing lookup. For example, a missing
    // transferFlightButton, which is checked last, gives a resource name ending in
    // id/transferFlightButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers of bind or inflate see the
    // failure at binding time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
