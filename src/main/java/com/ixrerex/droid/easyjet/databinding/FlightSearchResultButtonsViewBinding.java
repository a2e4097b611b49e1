/*
 * Binds the flight_search_result_buttons_view layout, which is inflated straight into a parent
 * that then acts as the binding's root. bind finds twelve children by id: two LinearLayout, two
 * EJCurrencyView, five CustomTextView, two ConstraintLayout and one Guideline. Callers get either
 * a binding holding every child or a NullPointerException naming the first absent id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.EJCurrencyView;

public final class FlightSearchResultButtonsViewBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because it is whatever view is passed to bind, usually the
   * parent given to inflate. No cast is made, so any view holding these ids can be bound.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonFlexi;

  @NonNull
  public final EJCurrencyView buttonFlexiPrice;

  @NonNull
  public final CustomTextView buttonFlexiText;

  @NonNull
  public final ConstraintLayout buttonFlight;

  @NonNull
  public final LinearLayout buttonStandard;

  @NonNull
  public final EJCurrencyView buttonStandardPrice;

  @NonNull
  public final CustomTextView buttonStandardText;

  @NonNull
  public final CustomTextView feeAndCharges;

  /**
   * A ConstraintLayout Guideline, yet still a required child: removing it from the layout makes
   * bind fail even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout noAvailableContainer;

  @NonNull
  public final CustomTextView soldOutTextView;

  @NonNull
  public final CustomTextView whatsFlexi;

  private FlightSearchResultButtonsViewBinding(@NonNull View rootView,
      @NonNull LinearLayout buttonFlexi, @NonNull EJCurrencyView buttonFlexiPrice,
      @NonNull CustomTextView buttonFlexiText, @NonNull ConstraintLayout buttonFlight,
      @NonNull LinearLayout buttonStandard, @NonNull EJCurrencyView buttonStandardPrice,
      @NonNull CustomTextView buttonStandardText, @NonNull CustomTextView feeAndCharges,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout noAvailableContainer,
      @NonNull CustomTextView soldOutTextView, @NonNull CustomTextView whatsFlexi) {
    this.rootView = rootView;
    this.buttonFlexi = buttonFlexi;
    this.buttonFlexiPrice = buttonFlexiPrice;
    this.buttonFlexiText = buttonFlexiText;
    this.buttonFlight = buttonFlight;
    this.buttonStandard = buttonStandard;
    this.buttonStandardPrice = buttonStandardPrice;
    this.buttonStandardText = buttonStandardText;
    this.feeAndCharges = feeAndCharges;
    this.guideline2 = guideline2;
    this.noAvailableContainer = noAvailableContainer;
    this.soldOutTextView = soldOutTextView;
    this.whatsFlexi = whatsFlexi;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchResultButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check throws before any inflation, so a null parent leaves nothing half-built.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent, which is
    // why bind receives parent and not the inflate result.
    inflater.inflate(R.layout.flight_search_result_buttons_view, parent);
    // findChildViewById returns the first match among parent's children in order. Inflating this
    // layout twice into one parent therefore binds the first copy's views both times.
    return bind(parent);
  }

  @NonNull
  public static FlightSearchResultButtonsViewBinding bind(@NonNull View rootView) {
    // Worked case: if only soldOutTextView is missing, the ten lookups before it succeed and id
    // keeps R.id.soldOutTextView. whatsFlexi is then never looked up, and the message names
    // soldOutTextView.
    int id;
    missingId: {
      id = R.id.buttonFlexi;
      LinearLayout buttonFlexi = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlexi == null) {
        break missingId;
      }

      id = R.id.buttonFlexiPrice;
      EJCurrencyView buttonFlexiPrice = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlexiPrice == null) {
        break missingId;
      }

      id = R.id.buttonFlexiText;
      CustomTextView buttonFlexiText = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlexiText == null) {
        break missingId;
      }

      id = R.id.buttonFlight;
      ConstraintLayout buttonFlight = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlight == null) {
        break missingId;
      }

      id = R.id.buttonStandard;
      LinearLayout buttonStandard = ViewBindings.findChildViewById(rootView, id);
      if (buttonStandard == null) {
        break missingId;
      }

      id = R.id.buttonStandardPrice;
      EJCurrencyView buttonStandardPrice = ViewBindings.findChildViewById(rootView, id);
      if (buttonStandardPrice == null) {
        break missingId;
      }

      id = R.id.buttonStandardText;
      CustomTextView buttonStandardText = ViewBindings.findChildViewById(rootView, id);
      if (buttonStandardText == null) {
        break missingId;
      }

      id = R.id.feeAndCharges;
      CustomTextView feeAndCharges = ViewBindings.findChildViewById(rootView, id);
      if (feeAndCharges == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.noAvailableContainer;
      ConstraintLayout noAvailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableContainer == null) {
        break missingId;
      }

      id = R.id.soldOutTextView;
      CustomTextView soldOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (soldOutTextView == null) {
        break missingId;
      }

      id = R.id.whatsFlexi;
      CustomTextView whatsFlexi = ViewBindings.findChildViewById(rootView, id);
      if (whatsFlexi == null) {
        break missingId;
      }

      // rootView is stored as passed, so getRoot returns the parent from inflate, not a view
      // created by the layout.
      return new FlightSearchResultButtonsViewBinding(rootView, buttonFlexi, buttonFlexiPrice,
          buttonFlexiText, buttonFlight, buttonStandard, buttonStandardPrice, buttonStandardText,
          feeAndCharges, guideline2, noAvailableContainer, soldOutTextView, whatsFlexi);
    }
    // getResourceName gives the package:type/name form of the recorded id, which follows the fixed
    // prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
