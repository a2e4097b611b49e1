/*
 * Binds the booking item layout to twenty-six required views found by id under a LinearLayout
 * root: ten EJButtons, eight inner LinearLayouts, five EJTextViews, two ImageViews and one
 * AccordionView. inflate builds the tree from R.layout.mybooking_item and passes the root to bind,
 * which resolves each view in a fixed order before calling the private constructor. The result is
 * all-or-nothing: either every field is set, or a NullPointerException names the first id that was
 * not found. No view is configured here, so state such as visibility or click handling belongs to
 * whoever holds the binding.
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

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.AccordionView;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class MybookingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AccordionView is a custom widget; bind only finds it by id and leaves its state untouched.
   */
  @NonNull
  public final AccordionView accordion;

  @NonNull
  public final EJButton addApisButton;

  @NonNull
  public final LinearLayout apdPricingCols;

  @NonNull
  public final EJButton checkFlightStatusButton;

  /**
   * Resolved from R.id.checkInAllBtn, so the field name and the resource id differ.
   */
  @NonNull
  public final EJButton checkInAllButton;

  @NonNull
  public final EJButton checkinButton;

  @NonNull
  public final LinearLayout collapsibleBox;

  @NonNull
  public final LinearLayout expandingDetailWrapper;

  @NonNull
  public final LinearLayout flightBoxInner;

  @NonNull
  public final LinearLayout flightPanelCheckinPassengerDetails;

  /**
   * Looked up from the root separately from flightPanelCheckinPassengerDetails, so bind does not
   * require either one to be nested in the other.
   */
  @NonNull
  public final LinearLayout flightPanelCheckinPassengerDetailsContainer;

  @NonNull
  public final EJTextView flightPanelFlightNumberText;

  @NonNull
  public final LinearLayout flightPanelMain;

  @NonNull
  public final ImageView flightPlaneIconRight;

  @NonNull
  public final EJTextView guestBookingMessage;

  @NonNull
  public final LinearLayout headerBox;

  @NonNull
  public final EJTextView infoHeader;

  @NonNull
  public final EJTextView infoMessage;

  @NonNull
  public final EJButton manageDisruptionButton;

  @NonNull
  public final EJButton refundFlightButton;

  @NonNull
  public final EJButton showBoardingPassButton;

  @NonNull
  public final EJButton standbyButton;

  @NonNull
  public final EJTextView standbyMessage;

  @NonNull
  public final EJButton submitButton;

  /**
   * Declared as an ImageView, not an EJButton, so only ImageView and View methods are available on
   * it without a cast.
   */
  @NonNull
  public final ImageView toggleButton;

  @NonNull
  public final EJButton transferFlightButton;

  /**
   * Many parameters share a type, and swapping two of the same type would still compile. Keep the
   * argument list in bind in the same order as this one.
   */
  private MybookingItemBinding(@NonNull LinearLayout rootView, @NonNull AccordionView accordion,
      @NonNull EJButton addApisButton, @NonNull LinearLayout apdPricingCols,
      @NonNull EJButton checkFlightStatusButton, @NonNull EJButton checkInAllButton,
      @NonNull EJButton checkinButton, @NonNull LinearLayout collapsibleBox,
      @NonNull LinearLayout expandingDetailWrapper, @NonNull LinearLayout flightBoxInner,
      @NonNull LinearLayout flightPanelCheckinPassengerDetails,
      @NonNull LinearLayout flightPanelCheckinPassengerDetailsContainer,
      @NonNull EJTextView flightPanelFlightNumberText, @NonNull LinearLayout flightPanelMain,
      @NonNull ImageView flightPlaneIconRight, @NonNull EJTextView guestBookingMessage,
      @NonNull LinearLayout headerBox, @NonNull EJTextView infoHeader,
      @NonNull EJTextView infoMessage, @NonNull EJButton manageDisruptionButton,
      @NonNull EJButton refundFlightButton, @NonNull EJButton showBoardingPassButton,
      @NonNull EJButton standbyButton, @NonNull EJTextView standbyMessage,
      @NonNull EJButton submitButton, @NonNull ImageView toggleButton,
      @NonNull EJButton transferFlightButton) {
    // Each assignment copies the reference bind found, so the fields point at live views in the
    // inflated tree.
    this.rootView = rootView;
    this.accordion = accordion;
    this.addApisButton = addApisButton;
    this.apdPricingCols = apdPricingCols;
    this.checkFlightStatusButton = checkFlightStatusButton;
    this.checkInAllButton = checkInAllButton;
    this.checkinButton = checkinButton;
    this.collapsibleBox = collapsibleBox;
    this.expandingDetailWrapper = expandingDetailWrapper;
    this.flightBoxInner = flightBoxInner;
    this.flightPanelCheckinPassengerDetails = flightPanelCheckinPassengerDetails;
    this.flightPanelCheckinPassengerDetailsContainer = flightPanelCheckinPassengerDetailsContainer;
    this.flightPanelFlightNumberText = flightPanelFlightNumberText;
    this.flightPanelMain = flightPanelMain;
    this.flightPlaneIconRight = flightPlaneIconRight;
    this.guestBookingMessage = guestBookingMessage;
    this.headerBox = headerBox;
    this.infoHeader = infoHeader;
    this.infoMessage = infoMessage;
    this.manageDisruptionButton = manageDisruptionButton;
    this.refundFlightButton = refundFlightButton;
    this.showBoardingPassButton = showBoardingPassButton;
    this.standbyButton = standbyButton;
    this.standbyMessage = standbyMessage;
    this.submitButton = submitButton;
    this.toggleButton = toggleButton;
    this.transferFlightButton = transferFlightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params for that parent
    // while the method still returns the item root.
    View root = inflater.inflate(R.layout.mybooking_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Twenty-six lookups follow in the same pattern, and id always holds the last id tried. For
    // example, if only standbyMessage is absent, the twenty-two lookups before it succeed, the
    // break leaves id as R.id.standbyMessage, and the message names that resource.
    missingId: {
      id = R.id.accordion;
      // findViewById infers the target type from the variable, so a view whose layout type does
      // not match fails with ClassCastException here, not with the missing-view exception.
      AccordionView accordion = rootView.findViewById(id);
      if (accordion == null) {
        break missingId;
      }

      id = R.id.add_apis_button;
      EJButton addApisButton = rootView.findViewById(id);
      if (addApisButton == null) {
        break missingId;
      }

      id = R.id.apd_pricing_cols;
      LinearLayout apdPricingCols = rootView.findViewById(id);
      if (apdPricingCols == null) {
        break missingId;
      }

      id = R.id.checkFlightStatusButton;
      EJButton checkFlightStatusButton = rootView.findViewById(id);
      if (checkFlightStatusButton == null) {
        break missingId;
      }

      // The id spelling checkInAllBtn differs from the field; renaming either side needs the other
      // checked.
      id = R.id.checkInAllBtn;
      EJButton checkInAllButton = rootView.findViewById(id);
      if (checkInAllButton == null) {
        break missingId;
      }

      id = R.id.checkinButton;
      EJButton checkinButton = rootView.findViewById(id);
      if (checkinButton == null) {
        break missingId;
      }

      id = R.id.collapsibleBox;
      LinearLayout collapsibleBox = rootView.findViewById(id);
      if (collapsibleBox == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, so each R.id constant must match the layout's exact
      // spelling rather than the field name.
      id = R.id.expanding_detail_wrapper;
      LinearLayout expandingDetailWrapper = rootView.findViewById(id);
      if (expandingDetailWrapper == null) {
        break missingId;
      }

      id = R.id.flightBoxInner;
      LinearLayout flightBoxInner = rootView.findViewById(id);
      if (flightBoxInner == null) {
        break missingId;
      }

      id = R.id.flight_panel_checkin_passenger_details;
      LinearLayout flightPanelCheckinPassengerDetails = rootView.findViewById(id);
      if (flightPanelCheckinPassengerDetails == null) {
        break missingId;
      }

      // Searching from the root finds the first view with this id in the whole tree, so a repeated
      // id elsewhere in the layout would be the one returned.
      id = R.id.flight_panel_checkin_passenger_details_container;
      LinearLayout flightPanelCheckinPassengerDetailsContainer = rootView.findViewById(id);
      if (flightPanelCheckinPassengerDetailsContainer == null) {
        break missingId;
      }

      id = R.id.flightPanelFlightNumberText;
      EJTextView flightPanelFlightNumberText = rootView.findViewById(id);
      if (flightPanelFlightNumberText == null) {
        break missingId;
      }

      id = R.id.flight_panel_main;
      LinearLayout flightPanelMain = rootView.findViewById(id);
      if (flightPanelMain == null) {
        break missingId;
      }

      id = R.id.flightPlaneIconRight;
      ImageView flightPlaneIconRight = rootView.findViewById(id);
      if (flightPlaneIconRight == null) {
        break missingId;
      }

      id = R.id.guest_booking_message;
      EJTextView guestBookingMessage = rootView.findViewById(id);
      if (guestBookingMessage == null) {
        break missingId;
      }

      id = R.id.header_box;
      LinearLayout headerBox = rootView.findViewById(id);
      if (headerBox == null) {
        break missingId;
      }

      id = R.id.infoHeader;
      EJTextView infoHeader = rootView.findViewById(id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.infoMessage;
      EJTextView infoMessage = rootView.findViewById(id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.manageDisruptionButton;
      EJButton manageDisruptionButton = rootView.findViewById(id);
      if (manageDisruptionButton == null) {
        break missingId;
      }

      id = R.id.refundFlightButton;
      EJButton refundFlightButton = rootView.findViewById(id);
      if (refundFlightButton == null) {
        break missingId;
      }

      // show_boarding_pass_button maps to showBoardingPassButton, another case where id and field
      // are spelled differently.
      id = R.id.show_boarding_pass_button;
      EJButton showBoardingPassButton = rootView.findViewById(id);
      if (showBoardingPassButton == null) {
        break missingId;
      }

      id = R.id.standbyButton;
      EJButton standbyButton = rootView.findViewById(id);
      if (standbyButton == null) {
        break missingId;
      }

      id = R.id.standbyMessage;
      EJTextView standbyMessage = rootView.findViewById(id);
      if (standbyMessage == null) {
        break missingId;
      }

      id = R.id.submitButton;
      EJButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ImageView toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-six views were found.
      id = R.id.transferFlightButton;
      EJButton transferFlightButton = rootView.findViewById(id);
      if (transferFlightButton == null) {
        break missingId;
      }

      // The root cast comes only after every lookup, so a missing child is reported even when the
      // root is not a LinearLayout.
      return new MybookingItemBinding((LinearLayout) rootView, accordion, addApisButton,
          apdPricingCols, checkFlightStatusButton, checkInAllButton, checkinButton, collapsibleBox,
          expandingDetailWrapper, flightBoxInner, flightPanelCheckinPassengerDetails,
          flightPanelCheckinPassengerDetailsContainer, flightPanelFlightNumberText, flightPanelMain,
          flightPlaneIconRight, guestBookingMessage, headerBox, infoHeader, infoMessage,
          manageDisruptionButton, refundFlightButton, showBoardingPassButton, standbyButton,
          standbyMessage, submitButton, toggleButton, transferFlightButton);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
