/*
 * Holds typed references to the views of the activity_ancillary_upsell layout, so callers reach
 * each one through a final field instead of searching the view tree. Either inflate overload
 * inflates the layout and hands its root to bind, or bind can be called directly on a tree that is
 * already inflated. bind looks up every required child by id in a fixed order and wraps the two
 * included sub-layouts in their own binding classes. It then passes everything to the private
 * constructor, and once set the fields are never reassigned.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.ancillaries.extras.PurchasedBanner;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ActivityAncillaryUpsellBinding implements ViewBinding {
  /**
   * This is the same object as ancillaryMainContent, because bind uses the root itself for that
   * field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView ancillaryMainContent;

  /**
   * This is a nested binding built from the included root found under this id, so the views inside
   * that include are reached through it and not through fields on this class.
   */
  @NonNull
  public final HoldLuggageLayoutBinding holdLuggageLayout;

  @NonNull
  public final CardView navigationLayout;

  @NonNull
  public final LinearLayout seatStatusLayout;

  @NonNull
  public final LinearLayout seatsPriceLayout;

  @NonNull
  public final CustomTextView seatsPriceText;

  @NonNull
  public final PurchasedBanner seatsPurchasedBanner;

  @NonNull
  public final CustomTextView seatsStatusText;

  @NonNull
  public final CustomButton selectSeats;

  @NonNull
  public final CustomButton skipExtras;

  @NonNull
  public final SportsEquipmentLayoutBinding sportsEquipmentLayout;

  @NonNull
  public final CustomButton submitPayment;

  @NonNull
  public final LinearLayout totalPriceLayout;

  @NonNull
  public final CustomTextView totalPriceText;

  /**
   * The constructor is private, so within this class only bind creates instances, and it does so
   * only after every argument has been found.
   */
  private ActivityAncillaryUpsellBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView ancillaryMainContent, @NonNull HoldLuggageLayoutBinding holdLuggageLayout,
      @NonNull CardView navigationLayout, @NonNull LinearLayout seatStatusLayout,
      @NonNull LinearLayout seatsPriceLayout,
      @NonNull CustomTextView seatsPriceText, @NonNull PurchasedBanner seatsPurchasedBanner,
      @NonNull CustomTextView seatsStatusText,
      @NonNull CustomButton selectSeats, @NonNull CustomButton skipExtras,
      @NonNull SportsEquipmentLayoutBinding sportsEquipmentLayout,
      @NonNull CustomButton submitPayment, @NonNull LinearLayout totalPriceLayout,
      @NonNull CustomTextView totalPriceText) {
    this.rootView = rootView;
    this.ancillaryMainContent = ancillaryMainContent;
    this.holdLuggageLayout = holdLuggageLayout;
    this.navigationLayout = navigationLayout;
    this.seatStatusLayout = seatStatusLayout;
    this.seatsPriceLayout = seatsPriceLayout;
    this.seatsPriceText = seatsPriceText;
    this.seatsPurchasedBanner = seatsPurchasedBanner;
    this.seatsStatusText = seatsStatusText;
    this.selectSeats = selectSeats;
    this.skipExtras = skipExtras;
    this.sportsEquipmentLayout = sportsEquipmentLayout;
    this.submitPayment = submitPayment;
    this.totalPriceLayout = totalPriceLayout;
    this.totalPriceText = totalPriceText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAncillaryUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_* attributes on the layout's root element have no container
    // to be resolved against and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAncillaryUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself, which bind
    // needs. The parent is still passed so the root gets layout parameters that suit it, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_ancillary_upsell, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAncillaryUpsellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Each break leaves this block with id still holding the id that failed, and control drops to
    // the error path after it.
    missingId: {
      // The root carries this id itself, so it is cast rather than searched for. A root that is
      // not a ScrollView fails here with ClassCastException before any lookup runs.
      ScrollView ancillaryMainContent = (ScrollView) rootView;

      id = R.id.holdLuggageLayout;
      View holdLuggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageLayout == null) {
        break missingId;
      }
      // Binding the included layout can throw in turn if one of its own required views is missing.
      HoldLuggageLayoutBinding binding_holdLuggageLayout = HoldLuggageLayoutBinding.bind(holdLuggageLayout);

      id = R.id.navigationLayout;
      CardView navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.seatStatusLayout;
      LinearLayout seatStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatStatusLayout == null) {
        break missingId;
      }

      id = R.id.seatsPriceLayout;
      LinearLayout seatsPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatsPriceLayout == null) {
        break missingId;
      }

      id = R.id.seatsPriceText;
      CustomTextView seatsPriceText = ViewBindings.findChildViewById(rootView, id);
      if (seatsPriceText == null) {
        break missingId;
      }

      id = R.id.seatsPurchasedBanner;
      PurchasedBanner seatsPurchasedBanner = ViewBindings.findChildViewById(rootView, id);
      if (seatsPurchasedBanner == null) {
        break missingId;
      }

      id = R.id.seatsStatusText;
      CustomTextView seatsStatusText = ViewBindings.findChildViewById(rootView, id);
      if (seatsStatusText == null) {
        break missingId;
      }

      id = R.id.selectSeats;
      CustomButton selectSeats = ViewBindings.findChildViewById(rootView, id);
      if (selectSeats == null) {
        break missingId;
      }

      id = R.id.skipExtras;
      CustomButton skipExtras = ViewBindings.findChildViewById(rootView, id);
      if (skipExtras == null) {
        break missingId;
      }

      id = R.id.sportsEquipmentLayout;
      View sportsEquipmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportsEquipmentLayout == null) {
        break missingId;
      }
      // As with the hold luggage include, a view missing inside this sub-layout makes its bind
      // throw.
      SportsEquipmentLayoutBinding binding_sportsEquipmentLayout = SportsEquipmentLayoutBinding.bind(sportsEquipmentLayout);

      id = R.id.submitPayment;
      CustomButton submitPayment = ViewBindings.findChildViewById(rootView, id);
      if (submitPayment == null) {
        break missingId;
      }

      id = R.id.totalPriceLayout;
      LinearLayout totalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLayout == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      CustomTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups have succeeded.
      return new ActivityAncillaryUpsellBinding((ScrollView) rootView, ancillaryMainContent,
          binding_holdLuggageLayout, navigationLayout, seatStatusLayout, seatsPriceLayout,
          seatsPriceText, seatsPurchasedBanner, seatsStatusText, selectSeats, skipExtras, binding_sportsEquipmentLayout,
          submitPayment, totalPriceLayout, totalPriceText);
    }
    // Converts the numeric id of the first view not found into its full resource name, in the form
    // package:id/entry, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used even though nothing null was dereferenced, so code that handles
    // a missing-view failure has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
