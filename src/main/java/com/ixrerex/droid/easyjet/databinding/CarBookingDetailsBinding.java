/*
 * Maps the car booking details layout onto typed fields: a ConstraintLayout root whose twenty-five
 * required children include a booking reference, a driver name, pickup and drop-off sections each
 * with location, time, titles and a Barrier, a RelativeLayout payment warning with its text, an
 * info icon and two CustomButtons named manageCar and removeCar. inflate creates the tree and
 * calls bind. bind resolves each child in alphabetical field order and only then runs the private
 * constructor, so an instance either has all twenty-five views or is never created.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CarBookingDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns the layout's ConstraintLayout root directly with
   * no cast by the caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView bookingReference;

  /**
   * Section containers are bound as well as their text children, so callers can show or hide a
   * whole section through this one field.
   */
  @NonNull
  public final ConstraintLayout bookingReferenceSection;

  @NonNull
  public final CustomTextView bookingReferenceTitle;

  @NonNull
  public final CustomTextView driver;

  @NonNull
  public final ConstraintLayout driverNameSection;

  @NonNull
  public final CustomTextView driverTitle;

  @NonNull
  public final CustomTextView dropOffLocation;

  /**
   * A Barrier is a ConstraintLayout helper that lines views up against the edge of the views it
   * references; it draws nothing, yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier dropOffLocationBarrier;

  @NonNull
  public final CustomTextView dropOffLocationTitle;

  @NonNull
  public final ConstraintLayout dropOffSection;

  @NonNull
  public final CustomTextView dropOffTime;

  @NonNull
  public final CustomTextView dropOffTimeTitle;

  @NonNull
  public final CustomTextView dropOffTitle;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final CustomButton manageCar;

  /**
   * Bound as the RelativeLayout container; the warning's text is a separate field,
   * paymentWarningText, found under its own id.
   */
  @NonNull
  public final RelativeLayout paymentWarning;

  @NonNull
  public final CustomTextView paymentWarningText;

  @NonNull
  public final CustomTextView pickupLocation;

  /**
   * Same role as dropOffLocationBarrier for the pickup section, and just as required by bind.
   */
  @NonNull
  public final Barrier pickupLocationBarrier;

  @NonNull
  public final CustomTextView pickupLocationTitle;

  @NonNull
  public final ConstraintLayout pickupSection;

  @NonNull
  public final CustomTextView pickupTime;

  @NonNull
  public final CustomTextView pickupTimeTitle;

  @NonNull
  public final CustomTextView pickupTitle;

  @NonNull
  public final CustomButton removeCar;

  private CarBookingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView bookingReference,
      @NonNull ConstraintLayout bookingReferenceSection,
      @NonNull CustomTextView bookingReferenceTitle, @NonNull CustomTextView driver,
      @NonNull ConstraintLayout driverNameSection, @NonNull CustomTextView driverTitle,
      @NonNull CustomTextView dropOffLocation, @NonNull Barrier dropOffLocationBarrier,
      @NonNull CustomTextView dropOffLocationTitle, @NonNull ConstraintLayout dropOffSection,
      @NonNull CustomTextView dropOffTime, @NonNull CustomTextView dropOffTimeTitle,
      @NonNull CustomTextView dropOffTitle, @NonNull AppCompatImageView infoIcon,
      @NonNull CustomButton manageCar, @NonNull RelativeLayout paymentWarning,
      @NonNull CustomTextView paymentWarningText, @NonNull CustomTextView pickupLocation,
      @NonNull Barrier pickupLocationBarrier, @NonNull CustomTextView pickupLocationTitle,
      @NonNull ConstraintLayout pickupSection, @NonNull CustomTextView pickupTime,
      @NonNull CustomTextView pickupTimeTitle, @NonNull CustomTextView pickupTitle,
      @NonNull CustomButton removeCar) {
    this.rootView = rootView;
    this.bookingReference = bookingReference;
    this.bookingReferenceSection = bookingReferenceSection;
    this.bookingReferenceTitle = bookingReferenceTitle;
    this.driver = driver;
    this.driverNameSection = driverNameSection;
    this.driverTitle = driverTitle;
    this.dropOffLocation = dropOffLocation;
    this.dropOffLocationBarrier = dropOffLocationBarrier;
    this.dropOffLocationTitle = dropOffLocationTitle;
    this.dropOffSection = dropOffSection;
    this.dropOffTime = dropOffTime;
    this.dropOffTimeTitle = dropOffTimeTitle;
    this.dropOffTitle = dropOffTitle;
    this.infoIcon = infoIcon;
    this.manageCar = manageCar;
    this.paymentWarning = paymentWarning;
    this.paymentWarningText = paymentWarningText;
    this.pickupLocation = pickupLocation;
    this.pickupLocationBarrier = pickupLocationBarrier;
    this.pickupLocationTitle = pickupLocationTitle;
    this.pickupSection = pickupSection;
    this.pickupTime = pickupTime;
    this.pickupTimeTitle = pickupTimeTitle;
    this.pickupTitle = pickupTitle;
    this.removeCar = removeCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, so the view returned
    // is always the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.car_booking_details, parent, false);
    // A null parent with attachToParent set to true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarBookingDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // With twenty-five checks in alphabetical order, a layout lacking both pickupTime and
    // removeCar reports pickupTime, the 22nd check, and removeCar is never looked up.
    missingId: {
      id = R.id.bookingReference;
      CustomTextView bookingReference = ViewBindings.findChildViewById(rootView, id);
      if (bookingReference == null) {
        break missingId;
      }

      id = R.id.bookingReferenceSection;
      ConstraintLayout bookingReferenceSection = ViewBindings.findChildViewById(rootView, id);
      if (bookingReferenceSection == null) {
        break missingId;
      }

      id = R.id.bookingReferenceTitle;
      CustomTextView bookingReferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingReferenceTitle == null) {
        break missingId;
      }

      id = R.id.driver;
      CustomTextView driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.driverNameSection;
      ConstraintLayout driverNameSection = ViewBindings.findChildViewById(rootView, id);
      if (driverNameSection == null) {
        break missingId;
      }

      id = R.id.driverTitle;
      CustomTextView driverTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverTitle == null) {
        break missingId;
      }

      id = R.id.dropOffLocation;
      CustomTextView dropOffLocation = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocation == null) {
        break missingId;
      }

      id = R.id.dropOffLocationBarrier;
      // The Barrier is fetched like any other view; a view of another class under this id fails
      // with a ClassCastException on assignment, not with the missing-view exception.
      Barrier dropOffLocationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocationBarrier == null) {
        break missingId;
      }

      id = R.id.dropOffLocationTitle;
      CustomTextView dropOffLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocationTitle == null) {
        break missingId;
      }

      id = R.id.dropOffSection;
      ConstraintLayout dropOffSection = ViewBindings.findChildViewById(rootView, id);
      if (dropOffSection == null) {
        break missingId;
      }

      id = R.id.dropOffTime;
      CustomTextView dropOffTime = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTime == null) {
        break missingId;
      }

      id = R.id.dropOffTimeTitle;
      CustomTextView dropOffTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTimeTitle == null) {
        break missingId;
      }

      id = R.id.dropOffTitle;
      CustomTextView dropOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTitle == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.manageCar;
      CustomButton manageCar = ViewBindings.findChildViewById(rootView, id);
      if (manageCar == null) {
        break missingId;
      }

      id = R.id.paymentWarning;
      // The container is looked up before paymentWarningText, so if both are gone, the message
      // names paymentWarning.
      RelativeLayout paymentWarning = ViewBindings.findChildViewById(rootView, id);
      if (paymentWarning == null) {
        break missingId;
      }

      id = R.id.paymentWarningText;
      CustomTextView paymentWarningText = ViewBindings.findChildViewById(rootView, id);
      if (paymentWarningText == null) {
        break missingId;
      }

      id = R.id.pickupLocation;
      CustomTextView pickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocation == null) {
        break missingId;
      }

      id = R.id.pickupLocationBarrier;
      Barrier pickupLocationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationBarrier == null) {
        break missingId;
      }

      id = R.id.pickupLocationTitle;
      CustomTextView pickupLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationTitle == null) {
        break missingId;
      }

      id = R.id.pickupSection;
      ConstraintLayout pickupSection = ViewBindings.findChildViewById(rootView, id);
      if (pickupSection == null) {
        break missingId;
      }

      id = R.id.pickupTime;
      CustomTextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.pickupTimeTitle;
      CustomTextView pickupTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeTitle == null) {
        break missingId;
      }

      id = R.id.pickupTitle;
      CustomTextView pickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupTitle == null) {
        break missingId;
      }

      id = R.id.removeCar;
      CustomButton removeCar = ViewBindings.findChildViewById(rootView, id);
      if (removeCar == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; the cast throws ClassCastException if bind was
      // given a root that is not a ConstraintLayout.
      return new CarBookingDetailsBinding((ConstraintLayout) rootView, bookingReference,
          bookingReferenceSection, bookingReferenceTitle, driver, driverNameSection, driverTitle,
          dropOffLocation, dropOffLocationBarrier, dropOffLocationTitle, dropOffSection, dropOffTime,
          dropOffTimeTitle, dropOffTitle, infoIcon, manageCar, paymentWarning, paymentWarningText,
          pickupLocation, pickupLocationBarrier, pickupLocationTitle, pickupSection, pickupTime,
          pickupTimeTitle, pickupTitle, removeCar);
    }
    // getResourceName gives the package:type/name form of the id held at the break, so the message
    // names the layout id and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers that need to recover from a changed layout must
    // catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
