/*
 * Gives typed access to the 24 views of the booking_confirmation layout, whose root must be a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind searches the root and
 * its descendants for each required id in declaration order. It builds the binding only after
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id that was
 * not found. Many field names differ from their ids, so the id to look for in the layout is the
 * one assigned just before each lookup in bind.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CarHireView;
import com.ixrerex.droid.easyjet.ui.widget.CabinBagPolicyView;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class BookingConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bagDropIcon;

  @NonNull
  public final ImageView boardingPassIcon;

  @NonNull
  public final ImageView checkInIcon;

  /**
   * Found under R.id.book_fligh_get_icon, and named after the last part of that id.
   */
  @NonNull
  public final ImageView getIcon;

  @NonNull
  public final ConstraintLayout bookingReferenceLayout;

  /**
   * Found under R.id.cabin_bag_policy_confirmation_screen rather than an id matching the field
   * name.
   */
  @NonNull
  public final CabinBagPolicyView cabinBagPolicyView;

  @NonNull
  public final CarHireView carHireView;

  /**
   * Found under R.id.changeflight_confirmation_ancillaries.
   */
  @NonNull
  public final CustomTextView changeFlightAncillaries;

  /**
   * Found under R.id.checkinButton with a lower-case i, which differs from the R.id.checkInButton
   * in ActivityAncilliaryPaymentConfirmationBinding.
   */
  @NonNull
  public final CustomButton checkInButton;

  @NonNull
  public final CustomTextView confirmationAncillariesCar;

  @NonNull
  public final CustomTextView confirmationAtol;

  @NonNull
  public final CustomTextView confirmationAtolProtected;

  /**
   * An inner LinearLayout under R.id.confirmation_container, separate from the root even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout confirmationContainer;

  @NonNull
  public final CustomTextView confirmationEmail;

  @NonNull
  public final CustomTextView confirmationPnr;

  /**
   * Found under the snake-case R.id.passenger_details_card, while the panel below uses the
   * camel-case R.id.passengerDetailsPanel.
   */
  @NonNull
  public final CardView passengerDetailsCard;

  @NonNull
  public final LinearLayout passengerDetailsPanel;

  @NonNull
  public final CustomTextView paymentCancelInformation;

  @NonNull
  public final CustomTextView paymentInformation;

  /**
   * Found under R.id.shareButton and paired with sharePanel, a CardView under R.id.sharePanel.
   */
  @NonNull
  public final CustomButton shareButton;

  @NonNull
  public final CardView sharePanel;

  /**
   * This card and the two fields after it are found under R.id.whats_next_card,
   * whats_next_container and whats_next_header.
   */
  @NonNull
  public final CardView whatsNextCard;

  @NonNull
  public final ConstraintLayout whatsNextContainer;

  @NonNull
  public final CustomTextView whatsNextHeader;

  /**
   * Private so that instances come only from bind. The argument order must match the order bind
   * passes the found views in, because several neighbouring parameters share a type and a swap
   * would still compile.
   */
  private BookingConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bagDropIcon, @NonNull ImageView boardingPassIcon,
      @NonNull ImageView checkInIcon, @NonNull ImageView getIcon,
      @NonNull ConstraintLayout bookingReferenceLayout,
      @NonNull CabinBagPolicyView cabinBagPolicyView, @NonNull CarHireView carHireView,
      @NonNull CustomTextView changeFlightAncillaries, @NonNull CustomButton checkInButton,
      @NonNull CustomTextView confirmationAncillariesCar, @NonNull CustomTextView confirmationAtol,
      @NonNull CustomTextView confirmationAtolProtected,
      @NonNull LinearLayout confirmationContainer, @NonNull CustomTextView confirmationEmail,
      @NonNull CustomTextView confirmationPnr, @NonNull CardView passengerDetailsCard,
      @NonNull LinearLayout passengerDetailsPanel,
      @NonNull CustomTextView paymentCancelInformation,
      @NonNull CustomTextView paymentInformation, @NonNull CustomButton shareButton,
      @NonNull CardView sharePanel, @NonNull CardView whatsNextCard,
      @NonNull ConstraintLayout whatsNextContainer, @NonNull CustomTextView whatsNextHeader) {
    this.rootView = rootView;
    this.bagDropIcon = bagDropIcon;
    this.boardingPassIcon = boardingPassIcon;
    this.checkInIcon = checkInIcon;
    this.getIcon = getIcon;
    this.bookingReferenceLayout = bookingReferenceLayout;
    this.cabinBagPolicyView = cabinBagPolicyView;
    this.carHireView = carHireView;
    this.changeFlightAncillaries = changeFlightAncillaries;
    this.checkInButton = checkInButton;
    this.confirmationAncillariesCar = confirmationAncillariesCar;
    this.confirmationAtol = confirmationAtol;
    this.confirmationAtolProtected = confirmationAtolProtected;
    this.confirmationContainer = confirmationContainer;
    this.confirmationEmail = confirmationEmail;
    this.confirmationPnr = confirmationPnr;
    this.passengerDetailsCard = passengerDetailsCard;
    this.passengerDetailsPanel = passengerDetailsPanel;
    this.paymentCancelInformation = paymentCancelInformation;
    this.paymentInformation = paymentInformation;
    this.shareButton = shareButton;
    this.sharePanel = sharePanel;
    this.whatsNextCard = whatsNextCard;
    this.whatsNextContainer = whatsNextContainer;
    this.whatsNextHeader = whatsNextHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is added by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.booking_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups sets which id is reported: if both this view and a later one are
      // missing, only this id appears in the exception.
      id = R.id.book_fligh_bag_drop_icon;
      ImageView bagDropIcon = rootView.findViewById(id);
      if (bagDropIcon == null) {
        break missingId;
      }

      id = R.id.book_fligh_boarding_pass_icon;
      ImageView boardingPassIcon = rootView.findViewById(id);
      if (boardingPassIcon == null) {
        break missingId;
      }

      id = R.id.book_fligh_check_in_icon;
      ImageView checkInIcon = rootView.findViewById(id);
      if (checkInIcon == null) {
        break missingId;
      }

      id = R.id.book_fligh_get_icon;
      ImageView getIcon = rootView.findViewById(id);
      if (getIcon == null) {
        break missingId;
      }

      id = R.id.booking_reference_layout;
      ConstraintLayout bookingReferenceLayout = rootView.findViewById(id);
      if (bookingReferenceLayout == null) {
        break missingId;
      }

      id = R.id.cabin_bag_policy_confirmation_screen;
      CabinBagPolicyView cabinBagPolicyView = rootView.findViewById(id);
      if (cabinBagPolicyView == null) {
        break missingId;
      }

      id = R.id.carHireView;
      CarHireView carHireView = rootView.findViewById(id);
      if (carHireView == null) {
        break missingId;
      }

      id = R.id.changeflight_confirmation_ancillaries;
      CustomTextView changeFlightAncillaries = rootView.findViewById(id);
      if (changeFlightAncillaries == null) {
        break missingId;
      }

      // The id uses a lower-case i, unlike the field and the other layout's R.id.checkInButton.
      id = R.id.checkinButton;
      CustomButton checkInButton = rootView.findViewById(id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.confirmation_ancillaries_car;
      CustomTextView confirmationAncillariesCar = rootView.findViewById(id);
      if (confirmationAncillariesCar == null) {
        break missingId;
      }

      id = R.id.confirmation_atol;
      CustomTextView confirmationAtol = rootView.findViewById(id);
      if (confirmationAtol == null) {
        break missingId;
      }

      id = R.id.confirmation_atol_protected;
      CustomTextView confirmationAtolProtected = rootView.findViewById(id);
      if (confirmationAtolProtected == null) {
        break missingId;
      }

      id = R.id.confirmation_container;
      LinearLayout confirmationContainer = rootView.findViewById(id);
      if (confirmationContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_email;
      CustomTextView confirmationEmail = rootView.findViewById(id);
      if (confirmationEmail == null) {
        break missingId;
      }

      id = R.id.confirmation_pnr;
      CustomTextView confirmationPnr = rootView.findViewById(id);
      if (confirmationPnr == null) {
        break missingId;
      }

      id = R.id.passenger_details_card;
      CardView passengerDetailsCard = rootView.findViewById(id);
      if (passengerDetailsCard == null) {
        break missingId;
      }

      // Unlike the other ids in this layout, this one is camel case and matches the field name
      // exactly.
      id = R.id.passengerDetailsPanel;
      LinearLayout passengerDetailsPanel = rootView.findViewById(id);
      if (passengerDetailsPanel == null) {
        break missingId;
      }

      id = R.id.payment_cancel_information;
      CustomTextView paymentCancelInformation = rootView.findViewById(id);
      if (paymentCancelInformation == null) {
        break missingId;
      }

      id = R.id.payment_information;
      CustomTextView paymentInformation = rootView.findViewById(id);
      if (paymentInformation == null) {
        break missingId;
      }

      id = R.id.shareButton;
      CustomButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.sharePanel;
      CardView sharePanel = rootView.findViewById(id);
      if (sharePanel == null) {
        break missingId;
      }

      id = R.id.whats_next_card;
      CardView whatsNextCard = rootView.findViewById(id);
      if (whatsNextCard == null) {
        break missingId;
      }

      id = R.id.whats_next_container;
      ConstraintLayout whatsNextContainer = rootView.findViewById(id);
      if (whatsNextContainer == null) {
        break missingId;
      }

      id = R.id.whats_next_header;
      CustomTextView whatsNextHeader = rootView.findViewById(id);
      if (whatsNextHeader == null) {
        break missingId;
      }

      // Runs only after all 24 lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new BookingConfirmationBinding((LinearLayout) rootView, bagDropIcon, boardingPassIcon,
          checkInIcon, getIcon, bookingReferenceLayout, cabinBagPolicyView, carHireView,
          changeFlightAncillaries, checkInButton, confirmationAncillariesCar, confirmationAtol,
          confirmationAtolProtected, confirmationContainer, confirmationEmail, confirmationPnr,
          passengerDetailsCard, passengerDetailsPanel, paymentCancelInformation,
          paymentInformation, shareButton, sharePanel, whatsNextCard, whatsNextContainer,
          whatsNextHeader);
    }
    // id holds the last id assigned before the break, which is the first missing view.
    // getResourceName expands it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
