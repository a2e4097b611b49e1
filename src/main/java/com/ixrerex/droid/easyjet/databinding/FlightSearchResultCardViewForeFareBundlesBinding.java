/*
 * Binds the flight_search_result_card_view_fore_fare_bundles layout to typed references for each
 * of its child views, using the same pattern as FlightSearchResultCardViewBinding. inflate builds
 * the view tree from that layout and hands its root to bind, and bind can also be called directly
 * on a tree inflated elsewhere. bind resolves the children in a fixed ID order and either
 * constructs the binding through the private constructor or throws a NullPointerException naming
 * the first ID it did not find. Unlike the other card binding, this layout must also contain the
 * bookingFlow and flightUrgencyMessaging views, and it has no expandable details view or
 * separatorOne.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitems.CurrencyTabView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FlightSearchResultCardViewForeFareBundlesBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot; it is the very object passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and filled once by the private constructor, and bind calls that
   * constructor only after every lookup returned non-null, so none of these references is ever
   * null on a built binding.
   */
  @NonNull
  public final CurrencyTabView actionButtonPrice;

  @NonNull
  public final CustomTextView actionButtonTitle;

  @NonNull
  public final CustomTextView arrivalAirport;

  @NonNull
  public final CustomTextView arrivalTime;

  @NonNull
  public final CustomTextView arriveIata;

  /**
   * bind requires both this bookingFlow group and the changeFlight group further down, so a layout
   * lacking either group cannot be bound.
   */
  @NonNull
  public final ConstraintLayout bookingFlowActionButtonContainer;

  /**
   * Shares the CurrencyTabView type with actionButtonPrice, so the two differ only by the ID bind
   * looks up for each.
   */
  @NonNull
  public final CurrencyTabView bookingFlowFareClassPrice;

  @NonNull
  public final CustomTextView bookingFlowFareClassType;

  @NonNull
  public final CustomTextView bookingFlowFlightSoldOut;

  @NonNull
  public final ConstraintLayout changeFlightActionButtonContainer;

  @NonNull
  public final CustomTextView changeFlightSoldOut;

  @NonNull
  public final CustomTextView chooseFlightNoCharge;

  @NonNull
  public final CustomTextView departIata;

  @NonNull
  public final CustomTextView departureAirport;

  @NonNull
  public final CustomTextView departureTime;

  @NonNull
  public final CardView flightCardView;

  @NonNull
  public final ConstraintLayout flightDetailsContainer;

  @NonNull
  public final CustomTextView flightNumber;

  /**
   * Held as a LinearLayout, with its label kept as a separate field; both IDs must be present for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout flightUrgencyMessagingContainer;

  @NonNull
  public final CustomTextView flightUrgencyMessagingLabel;

  /**
   * These three Guideline fields map to the underscore IDs guideline_h_top, guideline_vertical_end
   * and guideline_vertical_start, while every other field matches its ID name directly.
   */
  @NonNull
  public final Guideline guidelineHTop;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final ImageView leftDashesDivider;

  @NonNull
  public final ConstraintLayout noChargeContainer;

  @NonNull
  public final CustomTextView noChargesLabel;

  @NonNull
  public final AppCompatImageView planeIcon;

  @NonNull
  public final LinearLayout priceIfoContainer;

  @NonNull
  public final ImageView rightDashesDivider;

  @NonNull
  public final CustomTextView soldOutLabel;

  /**
   * Called only from bind, with arguments in exactly this parameter order; since many parameters
   * share a type such as CustomTextView or ConstraintLayout, a misordered call would still compile
   * but assign views to the wrong fields.
   */
  private FlightSearchResultCardViewForeFareBundlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrencyTabView actionButtonPrice, @NonNull CustomTextView actionButtonTitle,
      @NonNull CustomTextView arrivalAirport, @NonNull CustomTextView arrivalTime,
      @NonNull CustomTextView arriveIata,
      @NonNull ConstraintLayout bookingFlowActionButtonContainer,
      @NonNull CurrencyTabView bookingFlowFareClassPrice,
      @NonNull CustomTextView bookingFlowFareClassType,
      @NonNull CustomTextView bookingFlowFlightSoldOut,
      @NonNull ConstraintLayout changeFlightActionButtonContainer,
      @NonNull CustomTextView changeFlightSoldOut, @NonNull CustomTextView chooseFlightNoCharge,
      @NonNull CustomTextView departIata, @NonNull CustomTextView departureAirport,
      @NonNull CustomTextView departureTime, @NonNull CardView flightCardView,
      @NonNull ConstraintLayout flightDetailsContainer, @NonNull CustomTextView flightNumber,
      @NonNull LinearLayout flightUrgencyMessagingContainer,
      @NonNull CustomTextView flightUrgencyMessagingLabel, @NonNull Guideline guidelineHTop,
      @NonNull Guideline guidelineVerticalEnd, @NonNull Guideline guidelineVerticalStart,
      @NonNull ImageView leftDashesDivider, @NonNull ConstraintLayout noChargeContainer,
      @NonNull CustomTextView noChargesLabel, @NonNull AppCompatImageView planeIcon,
      @NonNull LinearLayout priceIfoContainer, @NonNull ImageView rightDashesDivider,
      @NonNull CustomTextView soldOutLabel) {
    this.rootView = rootView;
    this.actionButtonPrice = actionButtonPrice;
    this.actionButtonTitle = actionButtonTitle;
    this.arrivalAirport = arrivalAirport;
    this.arrivalTime = arrivalTime;
    this.arriveIata = arriveIata;
    this.bookingFlowActionButtonContainer = bookingFlowActionButtonContainer;
    this.bookingFlowFareClassPrice = bookingFlowFareClassPrice;
    this.bookingFlowFareClassType = bookingFlowFareClassType;
    this.bookingFlowFlightSoldOut = bookingFlowFlightSoldOut;
    this.changeFlightActionButtonContainer = changeFlightActionButtonContainer;
    this.changeFlightSoldOut = changeFlightSoldOut;
    this.chooseFlightNoCharge = chooseFlightNoCharge;
    this.departIata = departIata;
    this.departureAirport = departureAirport;
    this.departureTime = departureTime;
    this.flightCardView = flightCardView;
    this.flightDetailsContainer = flightDetailsContainer;
    this.flightNumber = flightNumber;
    this.flightUrgencyMessagingContainer = flightUrgencyMessagingContainer;
    this.flightUrgencyMessagingLabel = flightUrgencyMessagingLabel;
    this.guidelineHTop = guidelineHTop;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.leftDashesDivider = leftDashesDivider;
    this.noChargeContainer = noChargeContainer;
    this.noChargesLabel = noChargesLabel;
    this.planeIcon = planeIcon;
    this.priceIfoContainer = priceIfoContainer;
    this.rightDashesDivider = rightDashesDivider;
    this.soldOutLabel = soldOutLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored ConstraintLayout unchanged; it is the parent tree of all views in the
    // public fields.
    return rootView;
  }

  @NonNull
  public static FlightSearchResultCardViewForeFareBundlesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root has no parent-derived layout
    // params, and placing it in a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchResultCardViewForeFareBundlesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout's root instead of the
    // parent; a non-null parent is still used to build matching layout params for that root.
    View root = inflater.inflate(R.layout.flight_search_result_card_view_fore_fare_bundles, parent, false);
    if (attachToParent) {
      // The root is added here only after inflation, so a true attachToParent requires parent to
      // be non-null.
      parent.addView(root);
    }
    // Any failure to find a child surfaces from bind, after the root may already have been added
    // to the parent.
    return bind(root);
  }

  /**
   * Works on an existing tree and performs no inflation; the top view passed in must be a
   * ConstraintLayout, and every ID below must resolve to a view of its declared class.
   */
  @NonNull
  public static FlightSearchResultCardViewForeFareBundlesBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the first missing view can be reported by name.
    int id;
    // Any break leaves this block with id naming the failed lookup, while success returns from
    // inside it. For example, if bookingFlowFareClassType is absent, the lookups through
    // bookingFlowFareClassPrice succeed, id becomes R.id.bookingFlowFareClassType, the null check
    // breaks out, and the remaining lookups are skipped.
    missingId: {
      id = R.id.actionButtonPrice;
      // findChildViewById looks below rootView and returns the found view as the declared type, so
      // a view of another class under this ID throws ClassCastException here rather than being
      // reported as missing.
      CurrencyTabView actionButtonPrice = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonPrice == null) {
        break missingId;
      }

      id = R.id.actionButtonTitle;
      CustomTextView actionButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonTitle == null) {
        break missingId;
      }

      id = R.id.arrivalAirport;
      CustomTextView arrivalAirport = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirport == null) {
        break missingId;
      }

      id = R.id.arrivalTime;
      CustomTextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.arriveIata;
      CustomTextView arriveIata = ViewBindings.findChildViewById(rootView, id);
      if (arriveIata == null) {
        break missingId;
      }

      id = R.id.bookingFlowActionButtonContainer;
      ConstraintLayout bookingFlowActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.bookingFlowFareClassPrice;
      CurrencyTabView bookingFlowFareClassPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowFareClassPrice == null) {
        break missingId;
      }

      id = R.id.bookingFlowFareClassType;
      CustomTextView bookingFlowFareClassType = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowFareClassType == null) {
        break missingId;
      }

      id = R.id.bookingFlowFlightSoldOut;
      CustomTextView bookingFlowFlightSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowFlightSoldOut == null) {
        break missingId;
      }

      id = R.id.changeFlightActionButtonContainer;
      ConstraintLayout changeFlightActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.changeFlightSoldOut;
      CustomTextView changeFlightSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightSoldOut == null) {
        break missingId;
      }

      id = R.id.chooseFlightNoCharge;
      CustomTextView chooseFlightNoCharge = ViewBindings.findChildViewById(rootView, id);
      if (chooseFlightNoCharge == null) {
        break missingId;
      }

      id = R.id.departIata;
      CustomTextView departIata = ViewBindings.findChildViewById(rootView, id);
      if (departIata == null) {
        break missingId;
      }

      id = R.id.departureAirport;
      CustomTextView departureAirport = ViewBindings.findChildViewById(rootView, id);
      if (departureAirport == null) {
        break missingId;
      }

      id = R.id.departureTime;
      CustomTextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.flightCardView;
      CardView flightCardView = ViewBindings.findChildViewById(rootView, id);
      if (flightCardView == null) {
        break missingId;
      }

      id = R.id.flightDetailsContainer;
      ConstraintLayout flightDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailsContainer == null) {
        break missingId;
      }

      id = R.id.flightNumber;
      CustomTextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.flightUrgencyMessagingContainer;
      // The urgency container and its label are checked one after the other, so a layout missing
      // both reports only the container's ID.
      LinearLayout flightUrgencyMessagingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightUrgencyMessagingContainer == null) {
        break missingId;
      }

      id = R.id.flightUrgencyMessagingLabel;
      CustomTextView flightUrgencyMessagingLabel = ViewBindings.findChildViewById(rootView, id);
      if (flightUrgencyMessagingLabel == null) {
        break missingId;
      }

      id = R.id.guideline_h_top;
      // Guidelines get the same null check as every other view, so removing one from the layout
      // makes bind throw.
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

      id = R.id.leftDashesDivider;
      ImageView leftDashesDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDashesDivider == null) {
        break missingId;
      }

      id = R.id.noChargeContainer;
      ConstraintLayout noChargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noChargeContainer == null) {
        break missingId;
      }

      id = R.id.noChargesLabel;
      CustomTextView noChargesLabel = ViewBindings.findChildViewById(rootView, id);
      if (noChargesLabel == null) {
        break missingId;
      }

      id = R.id.planeIcon;
      AppCompatImageView planeIcon = ViewBindings.findChildViewById(rootView, id);
      if (planeIcon == null) {
        break missingId;
      }

      id = R.id.priceIfoContainer;
      LinearLayout priceIfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceIfoContainer == null) {
        break missingId;
      }

      id = R.id.rightDashesDivider;
      ImageView rightDashesDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDashesDivider == null) {
        break missingId;
      }

      id = R.id.soldOutLabel;
      CustomTextView soldOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldOutLabel == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; casting rootView still throws ClassCastException if
      // the layout's top view is of a class other than ConstraintLayout.
      return new FlightSearchResultCardViewForeFareBundlesBinding((ConstraintLayout) rootView,
          actionButtonPrice, actionButtonTitle, arrivalAirport, arrivalTime, arriveIata,
          bookingFlowActionButtonContainer, bookingFlowFareClassPrice, bookingFlowFareClassType,
          bookingFlowFlightSoldOut, changeFlightActionButtonContainer, changeFlightSoldOut,
          chooseFlightNoCharge, departIata, departureAirport, departureTime, flightCardView,
          flightDetailsContainer, flightNumber, flightUrgencyMessagingContainer,
          flightUrgencyMessagingLabel, guidelineHTop, guidelineVerticalEnd, guidelineVerticalStart,
          leftDashesDivider, noChargeContainer, noChargesLabel, planeIcon, priceIfoContainer,
          rightDashesDivider, soldOutLabel);
    }
    // The numeric ID is converted to its qualified resource name in package:type/entry form, so a
    // missing flightNumber produces a name ending in id/flightNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // The string shares its name with the block label without clashing, since Java keeps labels
    // and local variables in separate namespaces; only the first missing view is reported, even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
