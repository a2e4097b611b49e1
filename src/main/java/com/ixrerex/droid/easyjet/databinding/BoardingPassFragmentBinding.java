/*
 * Holds typed references to the views of the boarding_pass_fragment layout whose ids are listed
 * here, so callers read fields instead of repeating view lookups. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * routes end in bind, which looks up each id under the root in a fixed order and builds the
 * instance only when every one is found. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException naming its resource, so a partially filled binding is never
 * returned. An instance holds no state beyond these final references and the root returned by
 * getRoot.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

/**
 * Every public field is final and set once by the private constructor, which only bind calls, so
 * none is ever null and none changes for the life of an instance. Adding a view means adding a
 * field, a constructor parameter with its assignment, a lookup in bind and an argument in bind's
 * constructor call, all kept in matching order.
 */
public final class BoardingPassFragmentBinding implements ViewBinding {
  /**
   * The top view of the layout, private and exposed only through getRoot; bind casts the view it
   * receives to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addToGoogleWalletButton;

  @NonNull
  public final LinearLayout barcodeColumn;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final CustomTextView boardAtLabel;

  @NonNull
  public final CustomTextView boardAtStatus;

  @NonNull
  public final LinearLayout boardAtWrapper;

  @NonNull
  public final LinearLayout boardingPassCardContainer;

  /**
   * Bound to R.id.boardingpass_scrollview, whose spelling differs from this field name, so search
   * for that id when tracing this view in the layout.
   */
  @NonNull
  public final NestedScrollView boardingPassScrollView;

  @NonNull
  public final ImageView bpLogoLabel;

  @NonNull
  public final CardView cardView;

  /**
   * Bound to R.id.checkin_boardingpass_checkin_body_line2, not to an id that matches this field
   * name.
   */
  @NonNull
  public final CustomTextView checkinBoardingPassBodyLine2;

  @NonNull
  public final CustomTextView checkinPaxTitle;

  @NonNull
  public final CardView checkinPaxWrapper;

  /**
   * Bound to R.id.desination_arrival_time, spelled differently from this field; the layout must
   * keep that id exactly as written in bind, or bind throws when it cannot find the view.
   */
  @NonNull
  public final CustomTextView destinationArrivalTime;

  @NonNull
  public final CustomTextView destinationAirportCode;

  @NonNull
  public final CustomTextView destinationAirportName;

  @NonNull
  public final CustomTextView destinationTerminalName;

  @NonNull
  public final LinearLayout detailsColumn;

  @NonNull
  public final RelativeLayout detailsColumnParent;

  @NonNull
  public final CustomTextView fastTrackSecurityLabel;

  @NonNull
  public final CustomTextView fastTrackStatus;

  @NonNull
  public final LinearLayout fastTrackWrapper;

  @NonNull
  public final CustomTextView flightNumber;

  /**
   * Typed as a plain TextView, unlike the CustomTextView fields around it; the element behind
   * R.id.flightType must be a TextView or a subclass, or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView flightType;

  @NonNull
  public final CustomTextView gateCloseDateText;

  @NonNull
  public final CustomTextView gateCloseLabel;

  @NonNull
  public final LinearLayout gateCloseTimeContainer;

  @NonNull
  public final CustomTextView gateCloseTimeText;

  @NonNull
  public final CustomTextView holdLuggageCount;

  @NonNull
  public final CustomTextView holdLuggageLabel;

  @NonNull
  public final CustomTextView infantStatus;

  @NonNull
  public final LinearLayout layoutVoucherInFlight;

  @NonNull
  public final LinearLayout luggageWrapper;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final CustomTextView originAirportCode;

  @NonNull
  public final CustomTextView originAirportName;

  @NonNull
  public final CustomTextView originDepartureTime;

  @NonNull
  public final CustomTextView originTerminalName;

  @NonNull
  public final CustomTextView passportNumber;

  @NonNull
  public final CustomTextView paxName;

  @NonNull
  public final CustomTextView pnrValue;

  /**
   * Typed as AppCompatImageButton, narrower than the ImageButton fields, so the element behind
   * R.id.refresh_pass_button must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageButton refreshPassButton;

  @NonNull
  public final CustomTextView seatLabel;

  @NonNull
  public final LinearLayout seatLabelWrapper;

  @NonNull
  public final CustomTextView seatNumber;

  /**
   * Bound to R.id.sequencenumber_value, which has no underscore between the words that the field
   * name separates.
   */
  @NonNull
  public final CustomTextView sequenceNumberValue;

  @NonNull
  public final CustomTextView specialAssistanceCount;

  @NonNull
  public final CustomTextView specialAssistanceLabel;

  @NonNull
  public final LinearLayout specialAssistanceWrapper;

  @NonNull
  public final CustomTextView speedyBoardingLabel;

  @NonNull
  public final CustomTextView speedyBoardingStatus;

  @NonNull
  public final LinearLayout speedyBoardingWrapper;

  /**
   * Bound to R.id.test, so renaming this field leaves the lookup unchanged, while renaming that id
   * in the layout requires updating bind.
   */
  @NonNull
  public final RelativeLayout testContainer;

  @NonNull
  public final CustomTextView voucherInFlight;

  /**
   * Takes every view by position, in the same order as the fields. Many parameters share the
   * CustomTextView or LinearLayout type, so swapping two arguments here or in bind's call still
   * compiles but puts the wrong view in a field. No checks run here because bind has already
   * ensured each argument is non-null.
   */
  private BoardingPassFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addToGoogleWalletButton, @NonNull LinearLayout barcodeColumn,
      @NonNull ImageView barcodeImage, @NonNull CustomTextView boardAtLabel,
      @NonNull CustomTextView boardAtStatus, @NonNull LinearLayout boardAtWrapper,
      @NonNull LinearLayout boardingPassCardContainer,
      @NonNull NestedScrollView boardingPassScrollView, @NonNull ImageView bpLogoLabel,
      @NonNull CardView cardView, @NonNull CustomTextView checkinBoardingPassBodyLine2,
      @NonNull CustomTextView checkinPaxTitle, @NonNull CardView checkinPaxWrapper,
      @NonNull CustomTextView destinationArrivalTime,
      @NonNull CustomTextView destinationAirportCode,
      @NonNull CustomTextView destinationAirportName,
      @NonNull CustomTextView destinationTerminalName, @NonNull LinearLayout detailsColumn,
      @NonNull RelativeLayout detailsColumnParent, @NonNull CustomTextView fastTrackSecurityLabel,
      @NonNull CustomTextView fastTrackStatus, @NonNull LinearLayout fastTrackWrapper,
      @NonNull CustomTextView flightNumber, @NonNull TextView flightType,
      @NonNull CustomTextView gateCloseDateText, @NonNull CustomTextView gateCloseLabel,
      @NonNull LinearLayout gateCloseTimeContainer, @NonNull CustomTextView gateCloseTimeText,
      @NonNull CustomTextView holdLuggageCount, @NonNull CustomTextView holdLuggageLabel,
      @NonNull CustomTextView infantStatus, @NonNull LinearLayout layoutVoucherInFlight,
      @NonNull LinearLayout luggageWrapper, @NonNull ImageButton menuButton,
      @NonNull CustomTextView originAirportCode, @NonNull CustomTextView originAirportName,
      @NonNull CustomTextView originDepartureTime, @NonNull CustomTextView originTerminalName,
      @NonNull CustomTextView passportNumber, @NonNull CustomTextView paxName,
      @NonNull CustomTextView pnrValue, @NonNull AppCompatImageButton refreshPassButton,
      @NonNull CustomTextView seatLabel, @NonNull LinearLayout seatLabelWrapper,
      @NonNull CustomTextView seatNumber, @NonNull CustomTextView sequenceNumberValue,
      @NonNull CustomTextView specialAssistanceCount,
      @NonNull CustomTextView specialAssistanceLabel,
      @NonNull LinearLayout specialAssistanceWrapper,
      @NonNull CustomTextView speedyBoardingLabel, @NonNull CustomTextView speedyBoardingStatus,
      @NonNull LinearLayout speedyBoardingWrapper, @NonNull RelativeLayout testContainer,
      @NonNull CustomTextView voucherInFlight) {
    this.rootView = rootView;
    this.addToGoogleWalletButton = addToGoogleWalletButton;
    this.barcodeColumn = barcodeColumn;
    this.barcodeImage = barcodeImage;
    this.boardAtLabel = boardAtLabel;
    this.boardAtStatus = boardAtStatus;
    this.boardAtWrapper = boardAtWrapper;
    this.boardingPassCardContainer = boardingPassCardContainer;
    this.boardingPassScrollView = boardingPassScrollView;
    this.bpLogoLabel = bpLogoLabel;
    this.cardView = cardView;
    this.checkinBoardingPassBodyLine2 = checkinBoardingPassBodyLine2;
    this.checkinPaxTitle = checkinPaxTitle;
    this.checkinPaxWrapper = checkinPaxWrapper;
    this.destinationArrivalTime = destinationArrivalTime;
    this.destinationAirportCode = destinationAirportCode;
    this.destinationAirportName = destinationAirportName;
    this.destinationTerminalName = destinationTerminalName;
    this.detailsColumn = detailsColumn;
    this.detailsColumnParent = detailsColumnParent;
    this.fastTrackSecurityLabel = fastTrackSecurityLabel;
    this.fastTrackStatus = fastTrackStatus;
    this.fastTrackWrapper = fastTrackWrapper;
    this.flightNumber = flightNumber;
    this.flightType = flightType;
    this.gateCloseDateText = gateCloseDateText;
    this.gateCloseLabel = gateCloseLabel;
    this.gateCloseTimeContainer = gateCloseTimeContainer;
    this.gateCloseTimeText = gateCloseTimeText;
    this.holdLuggageCount = holdLuggageCount;
    this.holdLuggageLabel = holdLuggageLabel;
    this.infantStatus = infantStatus;
    this.layoutVoucherInFlight = layoutVoucherInFlight;
    this.luggageWrapper = luggageWrapper;
    this.menuButton = menuButton;
    this.originAirportCode = originAirportCode;
    this.originAirportName = originAirportName;
    this.originDepartureTime = originDepartureTime;
    this.originTerminalName = originTerminalName;
    this.passportNumber = passportNumber;
    this.paxName = paxName;
    this.pnrValue = pnrValue;
    this.refreshPassButton = refreshPassButton;
    this.seatLabel = seatLabel;
    this.seatLabelWrapper = seatLabelWrapper;
    this.seatNumber = seatNumber;
    this.sequenceNumberValue = sequenceNumberValue;
    this.specialAssistanceCount = specialAssistanceCount;
    this.specialAssistanceLabel = specialAssistanceLabel;
    this.specialAssistanceWrapper = specialAssistanceWrapper;
    this.speedyBoardingLabel = speedyBoardingLabel;
    this.speedyBoardingStatus = speedyBoardingStatus;
    this.speedyBoardingWrapper = speedyBoardingWrapper;
    this.testContainer = testContainer;
    this.voucherInFlight = voucherInFlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, now typed as LinearLayout; it is the top of the
    // view tree this binding describes and is the view a caller adds to a container.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent and its layout
   * element's own layout parameters are not resolved against any container; the caller must place
   * the root itself.
   */
  @NonNull
  public static BoardingPassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to resolve the root's layout parameters during inflation, then attaches the
   * root afterwards if asked. When attachToParent is true, parent must be non-null, because
   * addView is then called on it.
   */
  @NonNull
  public static BoardingPassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because inflating with attachToRoot true returns the parent
    // instead of the layout's own root, and bind needs the layout root; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.boarding_pass_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // If any required id is missing, bind throws; when attachToParent was true, the root has
    // already been added to parent by that point and stays there.
    return bind(root);
  }

  /**
   * Accepts any root inflated from boarding_pass_fragment. Each required id is looked up under it
   * in the order below, and the first null result leaves the labeled block. A view that is found
   * but has the wrong class throws ClassCastException at its assignment instead. Only when every
   * lookup succeeds is the root cast and the binding built.
   */
  @NonNull
  public static BoardingPassFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below, with id still holding the failed lookup. For example, if the wallet button and
    // barcode_column exist but barcode_image does not, id is R.id.barcode_image at the break, and
    // no later id is checked.
    missingId: {
      id = R.id.addToGoogleWalletButton;
      // findChildViewById returns null when nothing under rootView has this id; its generic return
      // type lets the declared variable type choose the view class without an explicit cast.
      ImageButton addToGoogleWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (addToGoogleWalletButton == null) {
        break missingId;
      }

      id = R.id.barcode_column;
      LinearLayout barcodeColumn = ViewBindings.findChildViewById(rootView, id);
      if (barcodeColumn == null) {
        break missingId;
      }

      id = R.id.barcode_image;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.board_at_label;
      CustomTextView boardAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (boardAtLabel == null) {
        break missingId;
      }

      id = R.id.board_at_status;
      CustomTextView boardAtStatus = ViewBindings.findChildViewById(rootView, id);
      if (boardAtStatus == null) {
        break missingId;
      }

      id = R.id.board_at_wrapper;
      LinearLayout boardAtWrapper = ViewBindings.findChildViewById(rootView, id);
      if (boardAtWrapper == null) {
        break missingId;
      }

      id = R.id.boarding_pass_card_container;
      LinearLayout boardingPassCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassCardContainer == null) {
        break missingId;
      }

      id = R.id.boardingpass_scrollview;
      NestedScrollView boardingPassScrollView = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassScrollView == null) {
        break missingId;
      }

      id = R.id.bp_logo_label;
      ImageView bpLogoLabel = ViewBindings.findChildViewById(rootView, id);
      if (bpLogoLabel == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkin_boardingpass_checkin_body_line2;
      CustomTextView checkinBoardingPassBodyLine2 = ViewBindings.findChildViewById(rootView, id);
      if (checkinBoardingPassBodyLine2 == null) {
        break missingId;
      }

      id = R.id.checkin_pax_title;
      CustomTextView checkinPaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkinPaxTitle == null) {
        break missingId;
      }

      id = R.id.checkin_pax_wrapper;
      CardView checkinPaxWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkinPaxWrapper == null) {
        break missingId;
      }

      // The id here is desination_arrival_time, so a layout that uses any other spelling ends the
      // block at this lookup.
      id = R.id.desination_arrival_time;
      CustomTextView destinationArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (destinationArrivalTime == null) {
        break missingId;
      }

      id = R.id.destination_airport_code;
      CustomTextView destinationAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirportCode == null) {
        break missingId;
      }

      id = R.id.destination_airport_name;
      CustomTextView destinationAirportName = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirportName == null) {
        break missingId;
      }

      id = R.id.destination_terminal_name;
      CustomTextView destinationTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (destinationTerminalName == null) {
        break missingId;
      }

      id = R.id.details_column;
      LinearLayout detailsColumn = ViewBindings.findChildViewById(rootView, id);
      if (detailsColumn == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case, as with detailsColumnParent next to
      // details_column, so each one must be copied exactly as declared in the layout.
      id = R.id.detailsColumnParent;
      RelativeLayout detailsColumnParent = ViewBindings.findChildViewById(rootView, id);
      if (detailsColumnParent == null) {
        break missingId;
      }

      id = R.id.fast_track_security_label;
      CustomTextView fastTrackSecurityLabel = ViewBindings.findChildViewById(rootView, id);
      if (fastTrackSecurityLabel == null) {
        break missingId;
      }

      id = R.id.fast_track_status;
      CustomTextView fastTrackStatus = ViewBindings.findChildViewById(rootView, id);
      if (fastTrackStatus == null) {
        break missingId;
      }

      id = R.id.fast_track_wrapper;
      LinearLayout fastTrackWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fastTrackWrapper == null) {
        break missingId;
      }

      id = R.id.flight_number;
      CustomTextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      // The one lookup typed as plain TextView; the view found must still be a TextView or a
      // subclass.
      id = R.id.flightType;
      TextView flightType = ViewBindings.findChildViewById(rootView, id);
      if (flightType == null) {
        break missingId;
      }

      id = R.id.gate_close_date_text;
      CustomTextView gateCloseDateText = ViewBindings.findChildViewById(rootView, id);
      if (gateCloseDateText == null) {
        break missingId;
      }

      id = R.id.gateCloseLabel;
      CustomTextView gateCloseLabel = ViewBindings.findChildViewById(rootView, id);
      if (gateCloseLabel == null) {
        break missingId;
      }

      id = R.id.gateCloseTimeContainer;
      LinearLayout gateCloseTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (gateCloseTimeContainer == null) {
        break missingId;
      }

      id = R.id.gate_close_time_text;
      CustomTextView gateCloseTimeText = ViewBindings.findChildViewById(rootView, id);
      if (gateCloseTimeText == null) {
        break missingId;
      }

      id = R.id.hold_luggage_count;
      CustomTextView holdLuggageCount = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageCount == null) {
        break missingId;
      }

      id = R.id.hold_luggage_label;
      CustomTextView holdLuggageLabel = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageLabel == null) {
        break missingId;
      }

      id = R.id.infant_status;
      CustomTextView infantStatus = ViewBindings.findChildViewById(rootView, id);
      if (infantStatus == null) {
        break missingId;
      }

      id = R.id.layout_voucher_in_flight;
      LinearLayout layoutVoucherInFlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucherInFlight == null) {
        break missingId;
      }

      id = R.id.luggage_wrapper;
      LinearLayout luggageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (luggageWrapper == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.origin_airport_code;
      CustomTextView originAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (originAirportCode == null) {
        break missingId;
      }

      id = R.id.origin_airport_name;
      CustomTextView originAirportName = ViewBindings.findChildViewById(rootView, id);
      if (originAirportName == null) {
        break missingId;
      }

      id = R.id.origin_departure_time;
      CustomTextView originDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (originDepartureTime == null) {
        break missingId;
      }

      id = R.id.origin_terminal_name;
      CustomTextView originTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (originTerminalName == null) {
        break missingId;
      }

      id = R.id.passport_number;
      CustomTextView passportNumber = ViewBindings.findChildViewById(rootView, id);
      if (passportNumber == null) {
        break missingId;
      }

      id = R.id.pax_name;
      CustomTextView paxName = ViewBindings.findChildViewById(rootView, id);
      if (paxName == null) {
        break missingId;
      }

      id = R.id.pnr_value;
      CustomTextView pnrValue = ViewBindings.findChildViewById(rootView, id);
      if (pnrValue == null) {
        break missingId;
      }

      // The lookup is typed as AppCompatImageButton, so a plain ImageButton in the layout fails
      // the assignment with ClassCastException rather than breaking out.
      id = R.id.refresh_pass_button;
      AppCompatImageButton refreshPassButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshPassButton == null) {
        break missingId;
      }

      id = R.id.seat_label;
      CustomTextView seatLabel = ViewBindings.findChildViewById(rootView, id);
      if (seatLabel == null) {
        break missingId;
      }

      id = R.id.seat_label_wrapper;
      LinearLayout seatLabelWrapper = ViewBindings.findChildViewById(rootView, id);
      if (seatLabelWrapper == null) {
        break missingId;
      }

      id = R.id.seat_number;
      CustomTextView seatNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatNumber == null) {
        break missingId;
      }

      id = R.id.sequencenumber_value;
      CustomTextView sequenceNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (sequenceNumberValue == null) {
        break missingId;
      }

      id = R.id.special_assistance_count;
      CustomTextView specialAssistanceCount = ViewBindings.findChildViewById(rootView, id);
      if (specialAssistanceCount == null) {
        break missingId;
      }

      id = R.id.special_assistance_label;
      CustomTextView specialAssistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialAssistanceLabel == null) {
        break missingId;
      }

      id = R.id.special_assistance_wrapper;
      LinearLayout specialAssistanceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (specialAssistanceWrapper == null) {
        break missingId;
      }

      id = R.id.speedy_boarding_label;
      CustomTextView speedyBoardingLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedyBoardingLabel == null) {
        break missingId;
      }

      id = R.id.speedy_boarding_status;
      CustomTextView speedyBoardingStatus = ViewBindings.findChildViewById(rootView, id);
      if (speedyBoardingStatus == null) {
        break missingId;
      }

      id = R.id.speedy_boarding_wrapper;
      LinearLayout speedyBoardingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (speedyBoardingWrapper == null) {
        break missingId;
      }

      // The layout id is test while the field is testContainer; the lookup always uses the layout
      // id.
      id = R.id.test;
      RelativeLayout testContainer = ViewBindings.findChildViewById(rootView, id);
      if (testContainer == null) {
        break missingId;
      }

      // The last required lookup; passing it means all ids were found and control reaches the
      // return below.
      id = R.id.voucher_in_flight;
      CustomTextView voucherInFlight = ViewBindings.findChildViewById(rootView, id);
      if (voucherInFlight == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise, even though all the child views were
      // found. The arguments must follow the constructor's parameter order exactly.
      return new BoardingPassFragmentBinding((LinearLayout) rootView, addToGoogleWalletButton,
          barcodeColumn, barcodeImage, boardAtLabel, boardAtStatus, boardAtWrapper,
          boardingPassCardContainer, boardingPassScrollView, bpLogoLabel, cardView,
          checkinBoardingPassBodyLine2, checkinPaxTitle, checkinPaxWrapper, destinationArrivalTime,
          destinationAirportCode, destinationAirportName, destinationTerminalName, detailsColumn,
          detailsColumnParent, fastTrackSecurityLabel, fastTrackStatus, fastTrackWrapper,
          flightNumber, flightType, gateCloseDateText, gateCloseLabel, gateCloseTimeContainer,
          gateCloseTimeText, holdLuggageCount, holdLuggageLabel, infantStatus,
          layoutVoucherInFlight, luggageWrapper, menuButton, originAirportCode, originAirportName,
          originDepartureTime, originTerminalName, passportNumber, paxName, pnrValue,
          refreshPassButton, seatLabel, seatLabelWrapper, seatNumber, sequenceNumberValue,
          specialAssistanceCount, specialAssistanceLabel, specialAssistanceWrapper,
          speedyBoardingLabel, speedyBoardingStatus, speedyBoardingWrapper, testContainer,
          voucherInFlight);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, such as
    // the app package followed by :id/barcode_image, so the message names the layout id instead of
    // a number. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate methods get either
    // a fully populated binding or an exception; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
