/*
 * Binds the boarding_pass_item_view layout to typed fields, so callers can reach each child view
 * without looking it up themselves. Callers either use one of the two inflate methods, which
 * create the root and pass it to bind, or pass a root they already have straight to bind. bind
 * resolves all twenty-two child ids in a fixed order. If all are found, it builds the binding
 * through the private constructor; otherwise it throws before any instance exists. Every reference
 * it holds is final, so the views exposed never change after construction.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomCardView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class BoardingPassItemViewBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookingReference;

  @NonNull
  public final TextView bpItemArrivalAirport;

  @NonNull
  public final TextView bpItemArrivalDate;

  @NonNull
  public final TextView bpItemDepartDate;

  @NonNull
  public final TextView bpItemDepartDateHeader;

  @NonNull
  public final TextView bpItemDepartureAirport;

  @NonNull
  public final TextView bpItemIataFrom;

  @NonNull
  public final TextView bpItemIataTo;

  @NonNull
  public final TextView bpItemNumberOfBpsDownloaded;

  @NonNull
  public final ImageView bpItemPlaneIcon;

  /**
   * Typed as CustomButton, so the view under this id in the layout must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomButton bpItemViewBoardingPassesButton;

  @NonNull
  public final CustomCardView flightDetails;

  @NonNull
  public final TextView flightNumber;

  /**
   * The three Guideline fields come from the underscored ids guideline_h_top,
   * guideline_vertical_end and guideline_vertical_start, so search the layout by those spellings
   * rather than by the field names.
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
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout headerTextContainer;

  @NonNull
  public final ImageView leftDivider;

  @NonNull
  public final ImageView rightDivider;

  /**
   * Private, so instances come only from bind, which checks that every child is non-null first;
   * the constructor itself does no checks and only stores references.
   */
  private BoardingPassItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookingReference, @NonNull TextView bpItemArrivalAirport,
      @NonNull TextView bpItemArrivalDate, @NonNull TextView bpItemDepartDate,
      @NonNull TextView bpItemDepartDateHeader, @NonNull TextView bpItemDepartureAirport,
      @NonNull TextView bpItemIataFrom, @NonNull TextView bpItemIataTo,
      @NonNull TextView bpItemNumberOfBpsDownloaded, @NonNull ImageView bpItemPlaneIcon,
      @NonNull CustomButton bpItemViewBoardingPassesButton,
      @NonNull CustomCardView flightDetails, @NonNull TextView flightNumber,
      @NonNull Guideline guidelineHTop, @NonNull Guideline guidelineVerticalEnd,
      @NonNull Guideline guidelineVerticalStart,
      @NonNull CustomTextView headerArrivalAirportName, @NonNull RelativeLayout headerContainer,
      @NonNull ImageView headerImage, @NonNull LinearLayout headerTextContainer,
      @NonNull ImageView leftDivider, @NonNull ImageView rightDivider) {
    this.rootView = rootView;
    this.bookingReference = bookingReference;
    this.bpItemArrivalAirport = bpItemArrivalAirport;
    this.bpItemArrivalDate = bpItemArrivalDate;
    this.bpItemDepartDate = bpItemDepartDate;
    this.bpItemDepartDateHeader = bpItemDepartDateHeader;
    this.bpItemDepartureAirport = bpItemDepartureAirport;
    this.bpItemIataFrom = bpItemIataFrom;
    this.bpItemIataTo = bpItemIataTo;
    this.bpItemNumberOfBpsDownloaded = bpItemNumberOfBpsDownloaded;
    this.bpItemPlaneIcon = bpItemPlaneIcon;
    this.bpItemViewBoardingPassesButton = bpItemViewBoardingPassesButton;
    this.flightDetails = flightDetails;
    this.flightNumber = flightNumber;
    this.guidelineHTop = guidelineHTop;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.headerArrivalAirportName = headerArrivalAirportName;
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
    this.headerTextContainer = headerTextContainer;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  /**
   * Returns the exact root that was passed to bind; on the inflate paths that is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root's own layout parameters
   * are not resolved against any container, and the view stays detached.
   */
  @NonNull
  public static BoardingPassItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardingPassItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because with true the inflater would return
    // parent instead of the new root, and bind needs the layout root; parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.boarding_pass_item_view, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, not only on roots produced by inflate.
   */
  @NonNull
  public static BoardingPassItemViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves id set to the id it just tried and jumps past the return to the
    // throw. For example, if bookingReference and bpItemArrivalAirport resolve but
    // bpItemArrivalDate does not, id holds R.id.bpItemArrivalDate and none of the later lookups
    // run.
    missingId: {
      id = R.id.bookingReference;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, and it returns null when the root is not a ViewGroup; a root that is not
      // a group therefore fails on this first id.
      TextView bookingReference = ViewBindings.findChildViewById(rootView, id);
      if (bookingReference == null) {
        break missingId;
      }

      id = R.id.bpItemArrivalAirport;
      TextView bpItemArrivalAirport = ViewBindings.findChildViewById(rootView, id);
      if (bpItemArrivalAirport == null) {
        break missingId;
      }

      id = R.id.bpItemArrivalDate;
      TextView bpItemArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (bpItemArrivalDate == null) {
        break missingId;
      }

      id = R.id.bpItemDepartDate;
      TextView bpItemDepartDate = ViewBindings.findChildViewById(rootView, id);
      if (bpItemDepartDate == null) {
        break missingId;
      }

      id = R.id.bpItemDepartDateHeader;
      TextView bpItemDepartDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (bpItemDepartDateHeader == null) {
        break missingId;
      }

      id = R.id.bpItemDepartureAirport;
      TextView bpItemDepartureAirport = ViewBindings.findChildViewById(rootView, id);
      if (bpItemDepartureAirport == null) {
        break missingId;
      }

      id = R.id.bpItemIataFrom;
      TextView bpItemIataFrom = ViewBindings.findChildViewById(rootView, id);
      if (bpItemIataFrom == null) {
        break missingId;
      }

      id = R.id.bpItemIataTo;
      TextView bpItemIataTo = ViewBindings.findChildViewById(rootView, id);
      if (bpItemIataTo == null) {
        break missingId;
      }

      id = R.id.bpItemNumberOfBpsDownloaded;
      TextView bpItemNumberOfBpsDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (bpItemNumberOfBpsDownloaded == null) {
        break missingId;
      }

      id = R.id.bpItemPlaneIcon;
      ImageView bpItemPlaneIcon = ViewBindings.findChildViewById(rootView, id);
      if (bpItemPlaneIcon == null) {
        break missingId;
      }

      id = R.id.bpItemViewBoardingPassesButton;
      CustomButton bpItemViewBoardingPassesButton = ViewBindings.findChildViewById(rootView, id);
      if (bpItemViewBoardingPassesButton == null) {
        break missingId;
      }

      id = R.id.flightDetails;
      CustomCardView flightDetails = ViewBindings.findChildViewById(rootView, id);
      if (flightDetails == null) {
        break missingId;
      }

      id = R.id.flightNumber;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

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

      // Reached only after all twenty-two lookups succeed; the cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new BoardingPassItemViewBinding((LinearLayout) rootView, bookingReference,
          bpItemArrivalAirport, bpItemArrivalDate, bpItemDepartDate, bpItemDepartDateHeader,
          bpItemDepartureAirport, bpItemIataFrom, bpItemIataTo, bpItemNumberOfBpsDownloaded,
          bpItemPlaneIcon, bpItemViewBoardingPassesButton, flightDetails, flightNumber,
          guidelineHTop, guidelineVerticalEnd, guidelineVerticalStart, headerArrivalAirportName,
          headerContainer, headerImage, headerTextContainer, leftDivider, rightDivider);
    }
    // Turns the numeric id into its full resource name for the message, so the error names the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as an unchecked NullPointerException, so callers get no
    // compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
