/*
 * Binds the car summary layout, including a nested booking-details binding, to typed public fields
 * so callers can reach every part without their own lookups. inflate puts the layout directly into
 * a required parent and then runs bind on that parent, so the parent becomes the root. bind
 * resolves each id in a fixed order and builds the nested binding as soon as its view is found. It
 * returns a binding only when every lookup succeeds. Otherwise it throws, naming the first id that
 * was missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.AccordionView;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CarSummaryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView carBags;

  /**
   * Unlike the other fields, this holds a binding for an included layout rather than a view, and
   * its own root and child views are reached through it.
   */
  @NonNull
  public final CarBookingDetailsBinding carBookingDetails;

  @NonNull
  public final LinearLayout carBookingSummaryHeader;

  @NonNull
  public final CustomTextView carCategory;

  @NonNull
  public final AccordionView carDetailsAccordion;

  @NonNull
  public final ConstraintLayout carDetailsSection;

  @NonNull
  public final LinearLayout carHireDefault;

  @NonNull
  public final LinearLayout carHireFallback;

  @NonNull
  public final CustomTextView carHireTotalPrice;

  @NonNull
  public final CustomTextView carHireTotalPriceHeader;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final CustomTextView carModel;

  @NonNull
  public final CustomTextView carPassengers;

  @NonNull
  public final CustomTextView carSummaryTitle;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final CustomTextView fallbackSummaryTitle;

  @NonNull
  public final LinearLayout loadingSummary;

  @NonNull
  public final CustomTextView loadingSummaryTitle;

  @NonNull
  public final CustomButton manageCarFallback;

  @NonNull
  public final CustomTextView payLater;

  @NonNull
  public final CustomTextView payLaterHeader;

  @NonNull
  public final ConstraintLayout payLaterSection;

  @NonNull
  public final ConstraintLayout payTotalSection;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  /**
   * A ConstraintLayout guideline that is found and held like the other views; it is required, so
   * bind fails if the layout lacks it.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private CarSummaryViewBinding(@NonNull View rootView, @NonNull CustomTextView carBags,
      @NonNull CarBookingDetailsBinding carBookingDetails,
      @NonNull LinearLayout carBookingSummaryHeader, @NonNull CustomTextView carCategory,
      @NonNull AccordionView carDetailsAccordion, @NonNull ConstraintLayout carDetailsSection,
      @NonNull LinearLayout carHireDefault, @NonNull LinearLayout carHireFallback,
      @NonNull CustomTextView carHireTotalPrice,
      @NonNull CustomTextView carHireTotalPriceHeader, @NonNull AppCompatImageView carImage,
      @NonNull CustomTextView carModel, @NonNull CustomTextView carPassengers,
      @NonNull CustomTextView carSummaryTitle, @NonNull AppCompatImageView chevron,
      @NonNull CustomTextView fallbackSummaryTitle, @NonNull LinearLayout loadingSummary,
      @NonNull CustomTextView loadingSummaryTitle, @NonNull CustomButton manageCarFallback,
      @NonNull CustomTextView payLater, @NonNull CustomTextView payLaterHeader,
      @NonNull ConstraintLayout payLaterSection, @NonNull ConstraintLayout payTotalSection,
      @NonNull View separator, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.carBags = carBags;
    this.carBookingDetails = carBookingDetails;
    this.carBookingSummaryHeader = carBookingSummaryHeader;
    this.carCategory = carCategory;
    this.carDetailsAccordion = carDetailsAccordion;
    this.carDetailsSection = carDetailsSection;
    this.carHireDefault = carHireDefault;
    this.carHireFallback = carHireFallback;
    this.carHireTotalPrice = carHireTotalPrice;
    this.carHireTotalPriceHeader = carHireTotalPriceHeader;
    this.carImage = carImage;
    this.carModel = carModel;
    this.carPassengers = carPassengers;
    this.carSummaryTitle = carSummaryTitle;
    this.chevron = chevron;
    this.fallbackSummaryTitle = fallbackSummaryTitle;
    this.loadingSummary = loadingSummary;
    this.loadingSummaryTitle = loadingSummaryTitle;
    this.manageCarFallback = manageCarFallback;
    this.payLater = payLater;
    this.payLaterHeader = payLaterHeader;
    this.payLaterSection = payLaterSection;
    this.payTotalSection = payTotalSection;
    this.separator = separator;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here, with
    // the parameter name, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent makes this inflate attach the views to parent, so bind is given
    // parent itself as the root.
    inflater.inflate(R.layout.car_summary_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CarSummaryViewBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup and is only read after a break, so at that point it
    // names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.carBags;
      // findChildViewById is generic, so the type is taken from this variable; a view with this id
      // but of another class would fail with ClassCastException at this assignment rather than
      // returning null.
      CustomTextView carBags = ViewBindings.findChildViewById(rootView, id);
      if (carBags == null) {
        break missingId;
      }

      id = R.id.carBookingDetails;
      // Fetched as a plain View because its contents are resolved by the nested binding on the
      // next step, not by this method.
      View carBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (carBookingDetails == null) {
        break missingId;
      }
      // The nested bind runs immediately, and anything it throws propagates out of this method
      // uncaught. A failure inside the included layout therefore surfaces before any later id here
      // is checked.
      CarBookingDetailsBinding binding_carBookingDetails = CarBookingDetailsBinding.bind(carBookingDetails);

      id = R.id.carBookingSummaryHeader;
      LinearLayout carBookingSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (carBookingSummaryHeader == null) {
        break missingId;
      }

      id = R.id.carCategory;
      CustomTextView carCategory = ViewBindings.findChildViewById(rootView, id);
      if (carCategory == null) {
        break missingId;
      }

      id = R.id.carDetailsAccordion;
      AccordionView carDetailsAccordion = ViewBindings.findChildViewById(rootView, id);
      if (carDetailsAccordion == null) {
        break missingId;
      }

      id = R.id.carDetailsSection;
      ConstraintLayout carDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (carDetailsSection == null) {
        break missingId;
      }

      id = R.id.carHireDefault;
      LinearLayout carHireDefault = ViewBindings.findChildViewById(rootView, id);
      if (carHireDefault == null) {
        break missingId;
      }

      id = R.id.carHireFallback;
      LinearLayout carHireFallback = ViewBindings.findChildViewById(rootView, id);
      if (carHireFallback == null) {
        break missingId;
      }

      id = R.id.carHireTotalPrice;
      CustomTextView carHireTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (carHireTotalPrice == null) {
        break missingId;
      }

      id = R.id.carHireTotalPriceHeader;
      CustomTextView carHireTotalPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (carHireTotalPriceHeader == null) {
        break missingId;
      }

      id = R.id.carImage;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carModel;
      CustomTextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.carPassengers;
      CustomTextView carPassengers = ViewBindings.findChildViewById(rootView, id);
      if (carPassengers == null) {
        break missingId;
      }

      id = R.id.carSummaryTitle;
      CustomTextView carSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (carSummaryTitle == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.fallbackSummaryTitle;
      CustomTextView fallbackSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (fallbackSummaryTitle == null) {
        break missingId;
      }

      id = R.id.loadingSummary;
      LinearLayout loadingSummary = ViewBindings.findChildViewById(rootView, id);
      if (loadingSummary == null) {
        break missingId;
      }

      id = R.id.loadingSummaryTitle;
      CustomTextView loadingSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingSummaryTitle == null) {
        break missingId;
      }

      id = R.id.manageCarFallback;
      CustomButton manageCarFallback = ViewBindings.findChildViewById(rootView, id);
      if (manageCarFallback == null) {
        break missingId;
      }

      id = R.id.payLater;
      CustomTextView payLater = ViewBindings.findChildViewById(rootView, id);
      if (payLater == null) {
        break missingId;
      }

      id = R.id.payLaterHeader;
      CustomTextView payLaterHeader = ViewBindings.findChildViewById(rootView, id);
      if (payLaterHeader == null) {
        break missingId;
      }

      id = R.id.payLaterSection;
      ConstraintLayout payLaterSection = ViewBindings.findChildViewById(rootView, id);
      if (payLaterSection == null) {
        break missingId;
      }

      id = R.id.payTotalSection;
      ConstraintLayout payTotalSection = ViewBindings.findChildViewById(rootView, id);
      if (payTotalSection == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so every field of the new binding is
      // non-null.
      return new CarSummaryViewBinding(rootView, carBags, binding_carBookingDetails,
          carBookingSummaryHeader, carCategory, carDetailsAccordion, carDetailsSection,
          carHireDefault, carHireFallback, carHireTotalPrice, carHireTotalPriceHeader, carImage,
          carModel, carPassengers, carSummaryTitle, chevron, fallbackSummaryTitle, loadingSummary,
          loadingSummaryTitle, manageCarFallback, payLater, payLaterHeader, payLaterSection,
          payTotalSection, separator, verticalGuideline);
    }
    // Example: if payLaterHeader is absent, every earlier lookup succeeded, id equals
    // R.id.payLaterHeader, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
