/*
 * Holds typed references to the twelve required child views of the passenger_bags_allowance_view
 * layout, plus its LinearLayoutCompat root and a second field that refers to the same root object.
 * Either inflate overload creates the tree and passes its root to bind. bind is also called
 * directly by PassengerSeatViewWithBagsAllowanceBinding on one of its own child views. bind looks
 * up each child by id in a fixed order and constructs the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id. The references never
 * change after construction.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.flightsection.CabinBagCustomSwitch;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class PassengerBagsAllowanceViewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot with its LinearLayoutCompat type so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the app's own CabinBagCustomSwitch, so the view found under addCabinBagSwitch must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CabinBagCustomSwitch addCabinBagSwitch;

  @NonNull
  public final LinearLayoutCompat conditionalExtrasText;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView largeOverheadIcon;

  @NonNull
  public final ImageView overheadBagCheckMark;

  @NonNull
  public final ConstraintLayout overheadBagsAllowanceLayout;

  @NonNull
  public final ImageView passengerConditionalBagAllowanceInfo;

  @NonNull
  public final CustomTextView passengerOverheadBagAllowance;

  @NonNull
  public final ConstraintLayout passengerOverheadBagAllowanceAccessibilityParent;

  @NonNull
  public final CustomTextView passengerUnderSeatBagAllowance;

  /**
   * The same object as rootView, not a separate child: bind fills it by casting the root, so it
   * has no lookup of its own and can never be reported as missing.
   */
  @NonNull
  public final LinearLayoutCompat rootViewForTextToSpeech;

  @NonNull
  public final ImageView underSeatBagCheckMark;

  @NonNull
  public final LinearLayout underSeatBagsAllowanceLayout;

  /**
   * Private, so instances come only from bind, which passes the root twice: once as rootView and
   * once as rootViewForTextToSpeech.
   */
  private PassengerBagsAllowanceViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CabinBagCustomSwitch addCabinBagSwitch,
      @NonNull LinearLayoutCompat conditionalExtrasText, @NonNull LinearLayout imageContainer,
      @NonNull ImageView largeOverheadIcon, @NonNull ImageView overheadBagCheckMark,
      @NonNull ConstraintLayout overheadBagsAllowanceLayout,
      @NonNull ImageView passengerConditionalBagAllowanceInfo,
      @NonNull CustomTextView passengerOverheadBagAllowance,
      @NonNull ConstraintLayout passengerOverheadBagAllowanceAccessibilityParent,
      @NonNull CustomTextView passengerUnderSeatBagAllowance,
      @NonNull LinearLayoutCompat rootViewForTextToSpeech, @NonNull ImageView underSeatBagCheckMark,
      @NonNull LinearLayout underSeatBagsAllowanceLayout) {
    this.rootView = rootView;
    this.addCabinBagSwitch = addCabinBagSwitch;
    this.conditionalExtrasText = conditionalExtrasText;
    this.imageContainer = imageContainer;
    this.largeOverheadIcon = largeOverheadIcon;
    this.overheadBagCheckMark = overheadBagCheckMark;
    this.overheadBagsAllowanceLayout = overheadBagsAllowanceLayout;
    this.passengerConditionalBagAllowanceInfo = passengerConditionalBagAllowanceInfo;
    this.passengerOverheadBagAllowance = passengerOverheadBagAllowance;
    this.passengerOverheadBagAllowanceAccessibilityParent = passengerOverheadBagAllowanceAccessibilityParent;
    this.passengerUnderSeatBagAllowance = passengerUnderSeatBagAllowance;
    this.rootViewForTextToSpeech = rootViewForTextToSpeech;
    this.underSeatBagCheckMark = underSeatBagCheckMark;
    this.underSeatBagsAllowanceLayout = underSeatBagsAllowanceLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so any layout_ attributes on the root are dropped
   * because there is no parent to build LayoutParams from.
   */
  @NonNull
  public static PassengerBagsAllowanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams during inflation; when attachToParent is true
   * the root is added by addView afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static PassengerBagsAllowanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root instead of the parent, so bind
    // sees the LinearLayoutCompat it expects.
    View root = inflater.inflate(R.layout.passenger_bags_allowance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, since it is cast both for rootViewForTextToSpeech and
   * for the root field; any other type throws ClassCastException before a binding exists.
   */
  @NonNull
  public static PassengerBagsAllowanceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null from any lookup jumps past the return to the throw after this block, with id still
    // set to the view that failed.
    missingId: {
      // Checks run top to bottom and stop at the first absent view; for example, if
      // addCabinBagSwitch and imageContainer are both missing, only addCabinBagSwitch is named.
      id = R.id.addCabinBagSwitch;
      CabinBagCustomSwitch addCabinBagSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addCabinBagSwitch == null) {
        break missingId;
      }

      id = R.id.conditionalExtrasText;
      LinearLayoutCompat conditionalExtrasText = ViewBindings.findChildViewById(rootView, id);
      if (conditionalExtrasText == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.large_overhead_icon;
      ImageView largeOverheadIcon = ViewBindings.findChildViewById(rootView, id);
      if (largeOverheadIcon == null) {
        break missingId;
      }

      id = R.id.overheadBagCheckMark;
      ImageView overheadBagCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (overheadBagCheckMark == null) {
        break missingId;
      }

      id = R.id.overheadBagsAllowanceLayout;
      ConstraintLayout overheadBagsAllowanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (overheadBagsAllowanceLayout == null) {
        break missingId;
      }

      id = R.id.passengerConditionalBagAllowanceInfo;
      ImageView passengerConditionalBagAllowanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (passengerConditionalBagAllowanceInfo == null) {
        break missingId;
      }

      id = R.id.passengerOverheadBagAllowance;
      CustomTextView passengerOverheadBagAllowance = ViewBindings.findChildViewById(rootView, id);
      if (passengerOverheadBagAllowance == null) {
        break missingId;
      }

      id = R.id.passengerOverheadBagAllowanceAccessibilityParent;
      // This is a ConstraintLayout of its own, distinct from the root and from
      // overheadBagsAllowanceLayout, and is looked up like any other child.
      ConstraintLayout passengerOverheadBagAllowanceAccessibilityParent = ViewBindings.findChildViewById(rootView, id);
      if (passengerOverheadBagAllowanceAccessibilityParent == null) {
        break missingId;
      }

      id = R.id.passengerUnderSeatBagAllowance;
      CustomTextView passengerUnderSeatBagAllowance = ViewBindings.findChildViewById(rootView, id);
      if (passengerUnderSeatBagAllowance == null) {
        break missingId;
      }

      // No id is set because nothing is searched; if a later lookup fails, id already names that
      // later view (underSeatBagCheckMark or underSeatBagsAllowanceLayout), not this one.
      LinearLayoutCompat rootViewForTextToSpeech = (LinearLayoutCompat) rootView;

      id = R.id.underSeatBagCheckMark;
      ImageView underSeatBagCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (underSeatBagCheckMark == null) {
        break missingId;
      }

      id = R.id.underSeatBagsAllowanceLayout;
      LinearLayout underSeatBagsAllowanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (underSeatBagsAllowanceLayout == null) {
        break missingId;
      }

      // rootView and rootViewForTextToSpeech are passed as the same object, so both fields refer
      // to one view.
      return new PassengerBagsAllowanceViewBinding((LinearLayoutCompat) rootView,
          addCabinBagSwitch, conditionalExtrasText, imageContainer, largeOverheadIcon,
          overheadBagCheckMark, overheadBagsAllowanceLayout, passengerConditionalBagAllowanceInfo,
          passengerOverheadBagAllowance, passengerOverheadBagAllowanceAccessibilityParent,
          passengerUnderSeatBagAllowance, rootViewForTextToSpeech, underSeatBagCheckMark,
          underSeatBagsAllowanceLayout);
    }
    // getResourceName returns the qualified package:id/entry name, so the exception message
    // identifies the exact missing id, such as one ending in ":id/overheadBagCheckMark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
