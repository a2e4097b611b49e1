/*
 * Binds the single-car layout, whose root is a ConstraintLayout, to typed public fields for its
 * texts, images, guidelines and button-like label. The one-argument inflate delegates to the
 * three-argument form with no parent. That form inflates without attaching, optionally adds the
 * root to parent, and passes the root to bind. bind resolves each child id in a fixed order. It
 * throws on the first missing one, and only after all are found does it cast the root and build
 * the binding.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView carBags;

  @NonNull
  public final CustomTextView carCategory;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final CustomTextView carModel;

  @NonNull
  public final CustomTextView carPassengers;

  @NonNull
  public final CustomTextView carPrice;

  @NonNull
  public final CustomTextView carPricePerDay;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView supplierImage;

  @NonNull
  public final CustomTextView supplierName;

  @NonNull
  public final CustomTextView supplierRating;

  /**
   * Two separate guidelines are held, and both must be present for bind to succeed.
   */
  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final Guideline verticalGuidelinePrice;

  /**
   * Typed as CustomTextView rather than a button class, so the layout element with this id must be
   * a CustomTextView or a subclass of it.
   */
  @NonNull
  public final CustomTextView viewCarButton;

  private CarViewBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView carBags,
      @NonNull CustomTextView carCategory, @NonNull AppCompatImageView carImage,
      @NonNull CustomTextView carModel, @NonNull CustomTextView carPassengers,
      @NonNull CustomTextView carPrice, @NonNull CustomTextView carPricePerDay,
      @NonNull View separator, @NonNull AppCompatImageView supplierImage,
      @NonNull CustomTextView supplierName, @NonNull CustomTextView supplierRating,
      @NonNull Guideline verticalGuideline, @NonNull Guideline verticalGuidelinePrice,
      @NonNull CustomTextView viewCarButton) {
    this.rootView = rootView;
    this.carBags = carBags;
    this.carCategory = carCategory;
    this.carImage = carImage;
    this.carModel = carModel;
    this.carPassengers = carPassengers;
    this.carPrice = carPrice;
    this.carPricePerDay = carPricePerDay;
    this.separator = separator;
    this.supplierImage = supplierImage;
    this.supplierName = supplierName;
    this.supplierRating = supplierRating;
    this.verticalGuideline = verticalGuideline;
    this.verticalGuidelinePrice = verticalGuidelinePrice;
    this.viewCarButton = viewCarButton;
  }

  /**
   * Returns the root with its ConstraintLayout type, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root, which is what bind
    // expects; attaching, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.car_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read only after a break, so it always names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.carBags;
      // The generic lookup takes its type from this variable, so a view with this id but of the
      // wrong class causes ClassCastException here instead of a null result.
      CustomTextView carBags = ViewBindings.findChildViewById(rootView, id);
      if (carBags == null) {
        break missingId;
      }

      id = R.id.carCategory;
      CustomTextView carCategory = ViewBindings.findChildViewById(rootView, id);
      if (carCategory == null) {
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

      id = R.id.carPrice;
      CustomTextView carPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.carPricePerDay;
      CustomTextView carPricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (carPricePerDay == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.supplierImage;
      AppCompatImageView supplierImage = ViewBindings.findChildViewById(rootView, id);
      if (supplierImage == null) {
        break missingId;
      }

      id = R.id.supplierName;
      CustomTextView supplierName = ViewBindings.findChildViewById(rootView, id);
      if (supplierName == null) {
        break missingId;
      }

      id = R.id.supplierRating;
      CustomTextView supplierRating = ViewBindings.findChildViewById(rootView, id);
      if (supplierRating == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.verticalGuidelinePrice;
      Guideline verticalGuidelinePrice = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelinePrice == null) {
        break missingId;
      }

      id = R.id.viewCarButton;
      CustomTextView viewCarButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCarButton == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded, so a missing child is
      // reported before a root of the wrong type raises ClassCastException.
      return new CarViewBinding((ConstraintLayout) rootView, carBags, carCategory, carImage,
          carModel, carPassengers, carPrice, carPricePerDay, separator, supplierImage, supplierName,
          supplierRating, verticalGuideline, verticalGuidelinePrice, viewCarButton);
    }
    // Example: if supplierRating is absent, the earlier ten lookups succeeded, id equals
    // R.id.supplierRating, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
