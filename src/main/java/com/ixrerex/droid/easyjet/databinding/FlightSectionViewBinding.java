/*
 * Binds a flight-section layout whose views are inflated straight into a caller-supplied parent,
 * so the parent itself becomes the binding's root instead of a new view. The single inflate
 * overload attaches the layout to the parent and then runs bind on that parent. bind resolves
 * seven required views plus one nested binding for the flight info block, and throws naming the
 * first id it cannot find. No overload here inflates without attaching.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FlightSectionViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was given; after inflate it is the
   * parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView additionalPriceLabel;

  @NonNull
  public final View divider;

  /**
   * A nested binding over the view with id flightInfoLayout rather than a view itself; that view's
   * children are resolved by FlightDetailsViewBinding.bind.
   */
  @NonNull
  public final FlightDetailsViewBinding flightInfo;

  @NonNull
  public final LinearLayout passengersContainer;

  @NonNull
  public final CustomTextView price;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final CustomTextView seatSelectionErrorLabel;

  @NonNull
  public final CustomButton selectSeatsButton;

  private FlightSectionViewBinding(@NonNull View rootView,
      @NonNull CustomTextView additionalPriceLabel, @NonNull View divider,
      @NonNull FlightDetailsViewBinding flightInfo, @NonNull LinearLayout passengersContainer,
      @NonNull CustomTextView price, @NonNull ConstraintLayout priceLayout,
      @NonNull CustomTextView seatSelectionErrorLabel, @NonNull CustomButton selectSeatsButton) {
    this.rootView = rootView;
    this.additionalPriceLabel = additionalPriceLabel;
    this.divider = divider;
    this.flightInfo = flightInfo;
    this.passengersContainer = passengersContainer;
    this.price = price;
    this.priceLayout = priceLayout;
    this.seatSelectionErrorLabel = seatSelectionErrorLabel;
    this.selectSeatsButton = selectSeatsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit check turns a null
    // parent into an exception named "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    // The returned view is not kept; lookups run against parent, which now holds the layout's
    // views.
    inflater.inflate(R.layout.flight_section_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FlightSectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additionalPriceLabel;
      CustomTextView additionalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The id and the field differ in name: the id is flightInfoLayout while the field is
      // flightInfo.
      id = R.id.flightInfoLayout;
      View flightInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoLayout == null) {
        break missingId;
      }
      // Runs only after the view was found, so a missing flightInfoLayout is reported through this
      // method's message; whatever FlightDetailsViewBinding.bind does with the view's own children
      // is up to that method.
      FlightDetailsViewBinding flightInfo = FlightDetailsViewBinding.bind(flightInfoLayout);

      id = R.id.passengersContainer;
      LinearLayout passengersContainer = ViewBindings.findChildViewById(rootView, id);
      if (passengersContainer == null) {
        break missingId;
      }

      id = R.id.price;
      CustomTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.seatSelectionErrorLabel;
      CustomTextView seatSelectionErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionErrorLabel == null) {
        break missingId;
      }

      id = R.id.selectSeatsButton;
      CustomButton selectSeatsButton = ViewBindings.findChildViewById(rootView, id);
      if (selectSeatsButton == null) {
        break missingId;
      }

      // The root is not cast, so bind accepts any View that contains every one of these ids.
      return new FlightSectionViewBinding(rootView, additionalPriceLabel, divider, flightInfo,
          passengersContainer, price, priceLayout, seatSelectionErrorLabel, selectSeatsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
