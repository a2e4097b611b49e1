/*
 * Wraps the seat selection compartment layout so callers reach its eleven child views through
 * typed final fields instead of repeated lookups. inflate puts the layout's views straight into a
 * caller-supplied parent and then binds that parent, so the parent itself becomes the root
 * returned by getRoot. bind looks up each child in a fixed order. It either builds the binding
 * with all of them or throws a NullPointerException naming the first id it could not find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class SeatSelectionCompartmentViewBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever container it is given without a cast; after
   * inflate it is the caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView finalPriceHeader;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CustomTextView headerContent;

  @NonNull
  public final CustomTextView headerCurrency;

  @NonNull
  public final CustomTextView headerPriceLarge;

  @NonNull
  public final CustomTextView headerPriceSmall;

  @NonNull
  public final CustomTextView headerTitle;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout seatBandHeader;

  @NonNull
  public final LinearLayout seatContainer;

  private SeatSelectionCompartmentViewBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull CustomTextView finalPriceHeader, @NonNull Guideline guideline,
      @NonNull CustomTextView headerContent, @NonNull CustomTextView headerCurrency,
      @NonNull CustomTextView headerPriceLarge, @NonNull CustomTextView headerPriceSmall,
      @NonNull CustomTextView headerTitle, @NonNull ImageView infoIcon,
      @NonNull LinearLayout seatBandHeader, @NonNull LinearLayout seatContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.finalPriceHeader = finalPriceHeader;
    this.guideline = guideline;
    this.headerContent = headerContent;
    this.headerCurrency = headerCurrency;
    this.headerPriceLarge = headerPriceLarge;
    this.headerPriceSmall = headerPriceSmall;
    this.headerTitle = headerTitle;
    this.infoIcon = infoIcon;
    this.seatBandHeader = seatBandHeader;
    this.seatContainer = seatContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatSelectionCompartmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation, since the inflate
    // call below needs a container to add the layout's views to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // so the returned view is not needed.
    inflater.inflate(R.layout.seat_selection_compartment_view, parent);
    // Binding parent means the lookups cover every descendant of parent, including any views it
    // already held before this call.
    return bind(parent);
  }

  @NonNull
  public static SeatSelectionCompartmentViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the absent view; for
    // example, with both divider and headerTitle absent, only divider is reported because it is
    // checked first.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.finalPriceHeader;
      CustomTextView finalPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceHeader == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerContent;
      CustomTextView headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.headerCurrency;
      CustomTextView headerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (headerCurrency == null) {
        break missingId;
      }

      id = R.id.headerPriceLarge;
      CustomTextView headerPriceLarge = ViewBindings.findChildViewById(rootView, id);
      if (headerPriceLarge == null) {
        break missingId;
      }

      id = R.id.headerPriceSmall;
      CustomTextView headerPriceSmall = ViewBindings.findChildViewById(rootView, id);
      if (headerPriceSmall == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      CustomTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.seatBandHeader;
      LinearLayout seatBandHeader = ViewBindings.findChildViewById(rootView, id);
      if (seatBandHeader == null) {
        break missingId;
      }

      id = R.id.seatContainer;
      LinearLayout seatContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every @NonNull field is filled.
      return new SeatSelectionCompartmentViewBinding(rootView, divider, finalPriceHeader, guideline,
          headerContent, headerCurrency, headerPriceLarge, headerPriceSmall, headerTitle, infoIcon,
          seatBandHeader, seatContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
