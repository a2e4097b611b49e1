/*
 * Gives typed, non-null references to the views of the booking_confirmation_v2 layout, so callers
 * never look ids up themselves. Both inflate overloads inflate that layout without attaching it
 * and end in bind, which is also the entry point for a tree inflated elsewhere. bind searches
 * below the root for every required id in a fixed order, wraps three of the found children in
 * their own nested bindings, and calls the private constructor only when all are found. The first
 * id that is not found stops the search and is named in a NullPointerException, so a partly filled
 * instance is never returned.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CarHireView;
import com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo.ThreeDSTwoView;
import com.ixrerex.droid.easyjet.ui.widget.CabinBagPolicyView;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

/**
 * Every field is final and set once by the private constructor, so an instance's references never
 * change after bind returns; binding the same tree again builds a new instance.
 */
public final class BookingConfirmationV2Binding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayoutCompat; it stays private and is reached through
   * getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under id appbar, whose casing differs from the field name.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat bookingConfirmationParent;

  /**
   * Holds the ItineraryCountdownBinding built from the child with id
   * bookingConfirmationTripImageView, not that child View itself.
   */
  @NonNull
  public final ItineraryCountdownBinding bookingConfirmationTripImageView;

  @NonNull
  public final CustomTextView bookingConfirmationViewItineraryButton;

  /**
   * Found under the snake_case id booking_reference_layout; field names are camelCase whatever
   * style the id uses.
   */
  @NonNull
  public final ConstraintLayout bookingReferenceLayout;

  /**
   * Found under id cabin_bag_policy_confirmation_screen, which lacks the word View that the field
   * name has, so search by the id when editing the layout.
   */
  @NonNull
  public final CabinBagPolicyView cabinBagPolicyViewConfirmationScreen;

  /**
   * Nested binding built from the child with id cabinBagSizerPanel.
   */
  @NonNull
  public final ArCabinBagSizerPanelViewBinding cabinBagSizerPanel;

  @NonNull
  public final CarHireView carHireView;

  /**
   * Found under id changeflight_confirmation_ancillaries; the lowercase f after change follows
   * that id.
   */
  @NonNull
  public final CustomTextView changeflightConfirmationAncillaries;

  @NonNull
  public final CustomTextView confirmationAncillariesCar;

  @NonNull
  public final CustomTextView confirmationAtol;

  @NonNull
  public final CustomTextView confirmationAtolProtected;

  @NonNull
  public final LinearLayoutCompat confirmationContainer;

  @NonNull
  public final CustomTextView confirmationEmail;

  @NonNull
  public final CustomTextView confirmationPnr;

  /**
   * The binding holds the container view only; it creates no fragment.
   */
  @NonNull
  public final FragmentContainerView externalAncillariesFragment;

  @NonNull
  public final FrameLayout flightExtrasPanel;

  /**
   * Nested binding built from the child with id netZeroPanel.
   */
  @NonNull
  public final NetZeroPaymentCardBinding netZeroPanel;

  @NonNull
  public final CardView passengerDetailsCard;

  @NonNull
  public final LinearLayoutCompat passengerDetailsPanel;

  @NonNull
  public final CustomTextView paymentCancelInformation;

  @NonNull
  public final CustomTextView paymentInformation;

  @NonNull
  public final ScrollView scrollConfirmation;

  @NonNull
  public final CustomButton shareButton;

  @NonNull
  public final CardView sharePanel;

  @NonNull
  public final ThreeDSTwoView threeDSTwoView;

  @NonNull
  public final Toolbar toolbarBookingConfirmation;

  @NonNull
  public final CoordinatorLayout toolbarContainer;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * Private, so bind is the only way in. Many arguments share the type CustomTextView, so a
   * swapped pair would still compile; argument order must match the call in bind.
   */
  private BookingConfirmationV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayoutCompat bookingConfirmationParent,
      @NonNull ItineraryCountdownBinding bookingConfirmationTripImageView,
      @NonNull CustomTextView bookingConfirmationViewItineraryButton,
      @NonNull ConstraintLayout bookingReferenceLayout,
      @NonNull CabinBagPolicyView cabinBagPolicyViewConfirmationScreen,
      @NonNull ArCabinBagSizerPanelViewBinding cabinBagSizerPanel, @NonNull CarHireView carHireView,
      @NonNull CustomTextView changeflightConfirmationAncillaries,
      @NonNull CustomTextView confirmationAncillariesCar, @NonNull CustomTextView confirmationAtol,
      @NonNull CustomTextView confirmationAtolProtected,
      @NonNull LinearLayoutCompat confirmationContainer,
      @NonNull CustomTextView confirmationEmail, @NonNull CustomTextView confirmationPnr,
      @NonNull FragmentContainerView externalAncillariesFragment,
      @NonNull FrameLayout flightExtrasPanel, @NonNull NetZeroPaymentCardBinding netZeroPanel,
      @NonNull CardView passengerDetailsCard,
      @NonNull LinearLayoutCompat passengerDetailsPanel,
      @NonNull CustomTextView paymentCancelInformation, @NonNull CustomTextView paymentInformation,
      @NonNull ScrollView scrollConfirmation, @NonNull CustomButton shareButton,
      @NonNull CardView sharePanel, @NonNull ThreeDSTwoView threeDSTwoView,
      @NonNull Toolbar toolbarBookingConfirmation, @NonNull CoordinatorLayout toolbarContainer,
      @NonNull CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bookingConfirmationParent = bookingConfirmationParent;
    this.bookingConfirmationTripImageView = bookingConfirmationTripImageView;
    this.bookingConfirmationViewItineraryButton = bookingConfirmationViewItineraryButton;
    this.bookingReferenceLayout = bookingReferenceLayout;
    this.cabinBagPolicyViewConfirmationScreen = cabinBagPolicyViewConfirmationScreen;
    this.cabinBagSizerPanel = cabinBagSizerPanel;
    this.carHireView = carHireView;
    this.changeflightConfirmationAncillaries = changeflightConfirmationAncillaries;
    this.confirmationAncillariesCar = confirmationAncillariesCar;
    this.confirmationAtol = confirmationAtol;
    this.confirmationAtolProtected = confirmationAtolProtected;
    this.confirmationContainer = confirmationContainer;
    this.confirmationEmail = confirmationEmail;
    this.confirmationPnr = confirmationPnr;
    this.externalAncillariesFragment = externalAncillariesFragment;
    this.flightExtrasPanel = flightExtrasPanel;
    this.netZeroPanel = netZeroPanel;
    this.passengerDetailsCard = passengerDetailsCard;
    this.passengerDetailsPanel = passengerDetailsPanel;
    this.paymentCancelInformation = paymentCancelInformation;
    this.paymentInformation = paymentInformation;
    this.scrollConfirmation = scrollConfirmation;
    this.shareButton = shareButton;
    this.sharePanel = sharePanel;
    this.threeDSTwoView = threeDSTwoView;
    this.toolbarBookingConfirmation = toolbarBookingConfirmation;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the view bind was given, typed as LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and its layout_ attributes have no parent to
   * turn them into LayoutParams; the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static BookingConfirmationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's LayoutParams and, only when attachToParent is
   * true, as the target of addView.
   */
  @NonNull
  public static BookingConfirmationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater returns the parent, not the inflated root,
    // when it attaches; keeping it false means bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.booking_confirmation_v2, parent, false);
    // With attachToParent true, parent must not be null, or addView below throws
    // NullPointerException before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the root is left in parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of booking_confirmation_v2, or any tree with the same ids
   * under a LinearLayoutCompat root. ViewBindings.findChildViewById searches only below rootView
   * and returns null for an absent id, which each check turns into a break.
   */
  @NonNull
  public static BookingConfirmationV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break jumps past the return to the throw after this block; only a pass in which all 29
    // lookups succeed reaches the constructor.
    missingId: {
      // Example: with appbar absent, the message ends with the name in package:id/appbar form, and
      // no later id is checked, even if others are also missing.
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bookingConfirmationParent;
      LinearLayoutCompat bookingConfirmationParent = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmationParent == null) {
        break missingId;
      }

      id = R.id.bookingConfirmationTripImageView;
      // Looked up as a plain View because its typed wrapper is built only after the null check
      // below.
      View bookingConfirmationTripImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmationTripImageView == null) {
        break missingId;
      }
      // The nested bind receives a non-null View; its result, not the raw View, goes to the
      // constructor under the suffixed name.
      ItineraryCountdownBinding bookingConfirmationTripImageView1 = ItineraryCountdownBinding.bind(bookingConfirmationTripImageView);

      id = R.id.bookingConfirmationViewItineraryButton;
      CustomTextView bookingConfirmationViewItineraryButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmationViewItineraryButton == null) {
        break missingId;
      }

      id = R.id.booking_reference_layout;
      ConstraintLayout bookingReferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingReferenceLayout == null) {
        break missingId;
      }

      id = R.id.cabin_bag_policy_confirmation_screen;
      CabinBagPolicyView cabinBagPolicyViewConfirmationScreen = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagPolicyViewConfirmationScreen == null) {
        break missingId;
      }

      id = R.id.cabinBagSizerPanel;
      View cabinBagSizerPanel = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagSizerPanel == null) {
        break missingId;
      }
      // Same two-step pattern: null check on the raw View, then
      // ArCabinBagSizerPanelViewBinding.bind.
      ArCabinBagSizerPanelViewBinding cabinBagSizerPanel1 = ArCabinBagSizerPanelViewBinding.bind(cabinBagSizerPanel);

      id = R.id.carHireView;
      // findChildViewById is generic, so the cast to CarHireView happens at this assignment; a
      // view of another class under this id throws ClassCastException here instead of being
      // reported as missing.
      CarHireView carHireView = ViewBindings.findChildViewById(rootView, id);
      if (carHireView == null) {
        break missingId;
      }

      id = R.id.changeflight_confirmation_ancillaries;
      CustomTextView changeflightConfirmationAncillaries = ViewBindings.findChildViewById(rootView, id);
      if (changeflightConfirmationAncillaries == null) {
        break missingId;
      }

      id = R.id.confirmation_ancillaries_car;
      CustomTextView confirmationAncillariesCar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAncillariesCar == null) {
        break missingId;
      }

      id = R.id.confirmation_atol;
      CustomTextView confirmationAtol = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAtol == null) {
        break missingId;
      }

      id = R.id.confirmation_atol_protected;
      CustomTextView confirmationAtolProtected = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAtolProtected == null) {
        break missingId;
      }

      id = R.id.confirmation_container;
      LinearLayoutCompat confirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_email;
      CustomTextView confirmationEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmationEmail == null) {
        break missingId;
      }

      id = R.id.confirmation_pnr;
      CustomTextView confirmationPnr = ViewBindings.findChildViewById(rootView, id);
      if (confirmationPnr == null) {
        break missingId;
      }

      id = R.id.externalAncillariesFragment;
      FragmentContainerView externalAncillariesFragment = ViewBindings.findChildViewById(rootView, id);
      if (externalAncillariesFragment == null) {
        break missingId;
      }

      id = R.id.flightExtrasPanel;
      FrameLayout flightExtrasPanel = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasPanel == null) {
        break missingId;
      }

      id = R.id.netZeroPanel;
      View netZeroPanel = ViewBindings.findChildViewById(rootView, id);
      if (netZeroPanel == null) {
        break missingId;
      }
      // Nested binding for netZeroPanel, built only after its View is found.
      NetZeroPaymentCardBinding netZeroPanel1 = NetZeroPaymentCardBinding.bind(netZeroPanel);

      id = R.id.passenger_details_card;
      CardView passengerDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (passengerDetailsCard == null) {
        break missingId;
      }

      id = R.id.passengerDetailsPanel;
      LinearLayoutCompat passengerDetailsPanel = ViewBindings.findChildViewById(rootView, id);
      if (passengerDetailsPanel == null) {
        break missingId;
      }

      id = R.id.payment_cancel_information;
      CustomTextView paymentCancelInformation = ViewBindings.findChildViewById(rootView, id);
      if (paymentCancelInformation == null) {
        break missingId;
      }

      id = R.id.payment_information;
      CustomTextView paymentInformation = ViewBindings.findChildViewById(rootView, id);
      if (paymentInformation == null) {
        break missingId;
      }

      id = R.id.scrollConfirmation;
      ScrollView scrollConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (scrollConfirmation == null) {
        break missingId;
      }

      id = R.id.shareButton;
      CustomButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.sharePanel;
      CardView sharePanel = ViewBindings.findChildViewById(rootView, id);
      if (sharePanel == null) {
        break missingId;
      }

      id = R.id.threeDSTwoView;
      ThreeDSTwoView threeDSTwoView = ViewBindings.findChildViewById(rootView, id);
      if (threeDSTwoView == null) {
        break missingId;
      }

      id = R.id.toolbarBookingConfirmation;
      Toolbar toolbarBookingConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookingConfirmation == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      CoordinatorLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast here rather than checked; a root of any other class throws
      // ClassCastException even when every child was found.
      return new BookingConfirmationV2Binding((LinearLayoutCompat) rootView, appBar,
          bookingConfirmationParent, bookingConfirmationTripImageView1,
          bookingConfirmationViewItineraryButton, bookingReferenceLayout,
          cabinBagPolicyViewConfirmationScreen, cabinBagSizerPanel1, carHireView,
          changeflightConfirmationAncillaries, confirmationAncillariesCar, confirmationAtol,
          confirmationAtolProtected, confirmationContainer, confirmationEmail, confirmationPnr,
          externalAncillariesFragment, flightExtrasPanel, netZeroPanel1, passengerDetailsCard,
          passengerDetailsPanel, paymentCancelInformation, paymentInformation, scrollConfirmation,
          shareButton, sharePanel, threeDSTwoView, toolbarBookingConfirmation, toolbarContainer,
          toolbarTitle);
    }
    // Only one name is reported, that of the first missing view in lookup order, even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, rather than leaving a null in a
    // field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
