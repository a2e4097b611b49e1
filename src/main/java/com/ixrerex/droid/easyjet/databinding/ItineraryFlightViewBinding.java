/*
 * Holds typed references to the views of the itinerary_flight_view layout, whose root must be a
 * LinearLayout. The inflate methods build that layout and pass its root to bind. bind finds each
 * required child by id, passes the sub-layout views to their own binding classes' bind methods,
 * and gives the results to the private constructor. If a child is absent, bind stops at the first
 * one in its lookup order and throws a NullPointerException naming that id. After that, callers
 * reach the views through getRoot and the public final fields, which never change.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.atol.AtolView;
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CarHireView;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.passengers.PassengersCard;

/**
 * Only bind creates instances, either directly or through inflate, and it returns only after every
 * lookup has succeeded, so each field is non-null for the object's whole life.
 */
public final class ItineraryFlightViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AtolView atolView;

  /**
   * Wraps an included sub-layout rather than a single view. It comes from passing the view found
   * under the bookingReferenceView id, a name that differs from this field's, to
   * BookingReferenceViewBinding.bind.
   */
  @NonNull
  public final BookingReferenceViewBinding bookingReference;

  @NonNull
  public final ArCabinBagSizerPanelViewBinding cabinBagSizerPanel;

  @NonNull
  public final CarHireView carHireView;

  @NonNull
  public final BookingEarlierFlightPanelBinding earlierFlightPanel;

  @NonNull
  public final FragmentContainerView externalAncillariesFragment;

  @NonNull
  public final FlightExtrasContainerBinding flightExtrasContainer;

  @NonNull
  public final LinearLayout flightPanelContainer;

  @NonNull
  public final NetZeroPaymentCardBinding netZeroPanel;

  @NonNull
  public final PassengersCard passengersCard;

  @NonNull
  public final PrimaryButtonCardBinding primaryButtonCard;

  @NonNull
  public final RefundReservationViewBinding refundReservationArea;

  @NonNull
  public final BookingSharePanelIncBinding sharePanel;

  /**
   * Stays a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View toursTriggerPoint;

  @NonNull
  public final PleaseNoteViewBinding viewBookingWarningAreaTop;

  /**
   * Receives the views that bind has already resolved. Parameters are positional and some share a
   * type, such as rootView and flightPanelContainer, which are both LinearLayout. Reordering them
   * without matching bind's call would still compile but would swap the fields.
   */
  private ItineraryFlightViewBinding(@NonNull LinearLayout rootView, @NonNull AtolView atolView,
      @NonNull BookingReferenceViewBinding bookingReference,
      @NonNull ArCabinBagSizerPanelViewBinding cabinBagSizerPanel, @NonNull CarHireView carHireView,
      @NonNull BookingEarlierFlightPanelBinding earlierFlightPanel,
      @NonNull FragmentContainerView externalAncillariesFragment,
      @NonNull FlightExtrasContainerBinding flightExtrasContainer,
      @NonNull LinearLayout flightPanelContainer, @NonNull NetZeroPaymentCardBinding netZeroPanel,
      @NonNull PassengersCard passengersCard, @NonNull PrimaryButtonCardBinding primaryButtonCard,
      @NonNull RefundReservationViewBinding refundReservationArea,
      @NonNull BookingSharePanelIncBinding sharePanel, @NonNull View toursTriggerPoint,
      @NonNull PleaseNoteViewBinding viewBookingWarningAreaTop) {
    this.rootView = rootView;
    this.atolView = atolView;
    this.bookingReference = bookingReference;
    this.cabinBagSizerPanel = cabinBagSizerPanel;
    this.carHireView = carHireView;
    this.earlierFlightPanel = earlierFlightPanel;
    this.externalAncillariesFragment = externalAncillariesFragment;
    this.flightExtrasContainer = flightExtrasContainer;
    this.flightPanelContainer = flightPanelContainer;
    this.netZeroPanel = netZeroPanel;
    this.passengersCard = passengersCard;
    this.primaryButtonCard = primaryButtonCard;
    this.refundReservationArea = refundReservationArea;
    this.sharePanel = sharePanel;
    this.toursTriggerPoint = toursTriggerPoint;
    this.viewBookingWarningAreaTop = viewBookingWarningAreaTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryFlightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryFlightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A non-null parent still supplies matching layout
    // params, and the addView below does the attaching. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.itinerary_flight_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Checking happens only here, so a layout that lacks a required id fails after root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItineraryFlightViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed. If
    // both atolView and sharePanel were absent, the message would name atolView, because its check
    // runs first.
    missingId: {
      id = R.id.atolView;
      // findChildViewById returns null when no view with this id is found. Its generic result is
      // cast on assignment, so a view of another class under this id throws ClassCastException
      // here instead of taking the missing-view path.
      AtolView atolView = ViewBindings.findChildViewById(rootView, id);
      if (atolView == null) {
        break missingId;
      }

      id = R.id.bookingReferenceView;
      View bookingReferenceView = ViewBindings.findChildViewById(rootView, id);
      if (bookingReferenceView == null) {
        break missingId;
      }
      // The include is found as a plain View and then bound by its own class. Any exception from
      // that bind leaves this method unchanged, since nothing here catches it.
      BookingReferenceViewBinding bookingReference = BookingReferenceViewBinding.bind(bookingReferenceView);

      id = R.id.cabinBagSizerPanel;
      View cabinBagSizerPanelView = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagSizerPanelView == null) {
        break missingId;
      }
      ArCabinBagSizerPanelViewBinding cabinBagSizerPanel = ArCabinBagSizerPanelViewBinding.bind(cabinBagSizerPanelView);

      id = R.id.carHireView;
      CarHireView carHireView = ViewBindings.findChildViewById(rootView, id);
      if (carHireView == null) {
        break missingId;
      }

      id = R.id.earlierFlightPanel;
      View earlierFlightPanelView = ViewBindings.findChildViewById(rootView, id);
      if (earlierFlightPanelView == null) {
        break missingId;
      }
      BookingEarlierFlightPanelBinding earlierFlightPanel = BookingEarlierFlightPanelBinding.bind(earlierFlightPanelView);

      id = R.id.externalAncillariesFragment;
      FragmentContainerView externalAncillariesFragment = ViewBindings.findChildViewById(rootView, id);
      if (externalAncillariesFragment == null) {
        break missingId;
      }

      id = R.id.flightExtrasContainer;
      View flightExtrasContainerView = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasContainerView == null) {
        break missingId;
      }
      FlightExtrasContainerBinding flightExtrasContainer = FlightExtrasContainerBinding.bind(flightExtrasContainerView);

      id = R.id.flightPanelContainer;
      LinearLayout flightPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightPanelContainer == null) {
        break missingId;
      }

      id = R.id.netZeroPanel;
      View netZeroPanelView = ViewBindings.findChildViewById(rootView, id);
      if (netZeroPanelView == null) {
        break missingId;
      }
      NetZeroPaymentCardBinding netZeroPanel = NetZeroPaymentCardBinding.bind(netZeroPanelView);

      id = R.id.passengersCard;
      PassengersCard passengersCard = ViewBindings.findChildViewById(rootView, id);
      if (passengersCard == null) {
        break missingId;
      }

      id = R.id.primaryButtonCard;
      View primaryButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonCardView == null) {
        break missingId;
      }
      PrimaryButtonCardBinding primaryButtonCard = PrimaryButtonCardBinding.bind(primaryButtonCardView);

      id = R.id.refundReservationArea;
      View refundReservationAreaView = ViewBindings.findChildViewById(rootView, id);
      if (refundReservationAreaView == null) {
        break missingId;
      }
      RefundReservationViewBinding refundReservationArea = RefundReservationViewBinding.bind(refundReservationAreaView);

      id = R.id.sharePanel;
      View sharePanelView = ViewBindings.findChildViewById(rootView, id);
      if (sharePanelView == null) {
        break missingId;
      }
      BookingSharePanelIncBinding sharePanel = BookingSharePanelIncBinding.bind(sharePanelView);

      id = R.id.toursTriggerPoint;
      // Only its presence is required, and a view of any class passes.
      View toursTriggerPoint = ViewBindings.findChildViewById(rootView, id);
      if (toursTriggerPoint == null) {
        break missingId;
      }

      id = R.id.viewBookingWarningAreaTop;
      View viewBookingWarningAreaTopView = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingWarningAreaTopView == null) {
        break missingId;
      }
      PleaseNoteViewBinding viewBookingWarningAreaTop = PleaseNoteViewBinding.bind(viewBookingWarningAreaTopView);

      // Runs only when every child was found. The root is cast last, so a root that is not a
      // LinearLayout gives a ClassCastException here rather than the missing-view error.
      return new ItineraryFlightViewBinding((LinearLayout) rootView, atolView, bookingReference,
          cabinBagSizerPanel, carHireView, earlierFlightPanel, externalAncillariesFragment,
          flightExtrasContainer, flightPanelContainer, netZeroPanel, passengersCard,
          primaryButtonCard, refundReservationArea, sharePanel, toursTriggerPoint, viewBookingWarningAreaTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking viewBookingWarningAreaTop gives a message that ends in that
    // id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
