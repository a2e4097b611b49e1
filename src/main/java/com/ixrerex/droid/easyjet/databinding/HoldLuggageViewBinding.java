/*
 * Binds the hold_luggage_view layout, a LinearLayout holding cabin bag controls, price rows, info
 * and status texts, a purchased banner and an included notification banner. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up each required child in a fixed order.
 * For the included banner it finds the banner's root view and hands it to
 * HoldLuggageNotificationBannerLayoutBinding.bind, storing that nested binding instead of the raw
 * view. Any lookup that fails ends the process with a NullPointerException naming the first
 * missing ID, so a binding is returned only when every child, nested ones included, exists.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.ancillaries.extras.PurchasedBanner;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class HoldLuggageViewBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, returned by getRoot; every other field is a view found under
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton addCabinBagsBtn;

  @NonNull
  public final CustomTextView bagsInfoText;

  @NonNull
  public final CustomTextView cabinBagPolicyMoreInfoLink;

  @NonNull
  public final LinearLayout cabinBagsContainer;

  @NonNull
  public final CustomTextView cabinBagsInfoText;

  @NonNull
  public final LinearLayout cabinBagsStatusLayout;

  @NonNull
  public final CustomTextView cabinBagsStatusText;

  @NonNull
  public final ImageView chevronImage;

  /**
   * A nested binding rather than a view, so the banner's own two texts are reached through this
   * field, and its root through getRoot on it.
   */
  @NonNull
  public final HoldLuggageNotificationBannerLayoutBinding holdLuggageNotificationBanner;

  @NonNull
  public final LinearLayout holdLuggageTypeLayout;

  @NonNull
  public final ImageView infoIcon;

  /**
   * Custom banner type that bind reads with a generic lookup; a view with this ID but a different
   * class fails with ClassCastException when assigned.
   */
  @NonNull
  public final PurchasedBanner luggagePurchasedBanner;

  @NonNull
  public final CustomTextView maximumReachedText;

  @NonNull
  public final LinearLayout priceCabinBagLayout;

  @NonNull
  public final CustomTextView priceCabinBagText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final CustomTextView priceText;

  /**
   * Private constructor with one argument per field; bind is its only caller and supplies every
   * argument only after all lookups have succeeded.
   */
  private HoldLuggageViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton addCabinBagsBtn, @NonNull CustomTextView bagsInfoText,
      @NonNull CustomTextView cabinBagPolicyMoreInfoLink,
      @NonNull LinearLayout cabinBagsContainer, @NonNull CustomTextView cabinBagsInfoText,
      @NonNull LinearLayout cabinBagsStatusLayout, @NonNull CustomTextView cabinBagsStatusText,
      @NonNull ImageView chevronImage,
      @NonNull HoldLuggageNotificationBannerLayoutBinding holdLuggageNotificationBanner,
      @NonNull LinearLayout holdLuggageTypeLayout, @NonNull ImageView infoIcon,
      @NonNull PurchasedBanner luggagePurchasedBanner, @NonNull CustomTextView maximumReachedText,
      @NonNull LinearLayout priceCabinBagLayout, @NonNull CustomTextView priceCabinBagText,
      @NonNull LinearLayout priceLayout, @NonNull CustomTextView priceText) {
    this.rootView = rootView;
    this.addCabinBagsBtn = addCabinBagsBtn;
    this.bagsInfoText = bagsInfoText;
    this.cabinBagPolicyMoreInfoLink = cabinBagPolicyMoreInfoLink;
    this.cabinBagsContainer = cabinBagsContainer;
    this.cabinBagsInfoText = cabinBagsInfoText;
    this.cabinBagsStatusLayout = cabinBagsStatusLayout;
    this.cabinBagsStatusText = cabinBagsStatusText;
    this.chevronImage = chevronImage;
    this.holdLuggageNotificationBanner = holdLuggageNotificationBanner;
    this.holdLuggageTypeLayout = holdLuggageTypeLayout;
    this.infoIcon = infoIcon;
    this.luggagePurchasedBanner = luggagePurchasedBanner;
    this.maximumReachedText = maximumReachedText;
    this.priceCabinBagLayout = priceCabinBagLayout;
    this.priceCabinBagText = priceCabinBagText;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldLuggageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree without a parent, so the root has no container layout params and the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoldLuggageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach=false so parent only supplies layout params; when attachToParent is
    // true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.hold_luggage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldLuggageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Lookups run in the order written, so the exception names the earliest missing ID: if
    // addCabinBagsBtn is found but bagsInfoText is missing, the message names bagsInfoText, and
    // none of the later IDs are checked.
    missingId: {
      id = R.id.addCabinBagsBtn;
      CustomButton addCabinBagsBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCabinBagsBtn == null) {
        break missingId;
      }

      id = R.id.bagsInfoText;
      CustomTextView bagsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bagsInfoText == null) {
        break missingId;
      }

      id = R.id.cabinBagPolicyMoreInfoLink;
      CustomTextView cabinBagPolicyMoreInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagPolicyMoreInfoLink == null) {
        break missingId;
      }

      id = R.id.cabinBagsContainer;
      LinearLayout cabinBagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagsContainer == null) {
        break missingId;
      }

      id = R.id.cabinBagsInfoText;
      CustomTextView cabinBagsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagsInfoText == null) {
        break missingId;
      }

      id = R.id.cabinBagsStatusLayout;
      LinearLayout cabinBagsStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagsStatusLayout == null) {
        break missingId;
      }

      id = R.id.cabinBagsStatusText;
      CustomTextView cabinBagsStatusText = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagsStatusText == null) {
        break missingId;
      }

      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.holdLuggageNotificationBanner;
      // Held as a plain View because it is needed only as input to the nested bind, which applies
      // its own cast.
      View holdLuggageNotificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageNotificationBanner == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from that call with the banner child's ID, not
      // this ID, and skips the outer label; the banner view must also be a LinearLayout, or the
      // nested cast throws ClassCastException.
      HoldLuggageNotificationBannerLayoutBinding binding_holdLuggageNotificationBanner = HoldLuggageNotificationBannerLayoutBinding.bind(holdLuggageNotificationBanner);

      id = R.id.holdLuggageTypeLayout;
      LinearLayout holdLuggageTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageTypeLayout == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.luggagePurchasedBanner;
      // Same pattern as the other lookups; the generic return is cast to PurchasedBanner at this
      // assignment.
      PurchasedBanner luggagePurchasedBanner = ViewBindings.findChildViewById(rootView, id);
      if (luggagePurchasedBanner == null) {
        break missingId;
      }

      id = R.id.maximumReachedText;
      CustomTextView maximumReachedText = ViewBindings.findChildViewById(rootView, id);
      if (maximumReachedText == null) {
        break missingId;
      }

      id = R.id.priceCabinBagLayout;
      LinearLayout priceCabinBagLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceCabinBagLayout == null) {
        break missingId;
      }

      id = R.id.priceCabinBagText;
      CustomTextView priceCabinBagText = ViewBindings.findChildViewById(rootView, id);
      if (priceCabinBagText == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      CustomTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Passes the nested banner binding built above in place of the raw banner view, in the slot
      // matching the holdLuggageNotificationBanner field.
      return new HoldLuggageViewBinding((LinearLayout) rootView, addCabinBagsBtn, bagsInfoText,
          cabinBagPolicyMoreInfoLink, cabinBagsContainer, cabinBagsInfoText, cabinBagsStatusLayout,
          cabinBagsStatusText, chevronImage, binding_holdLuggageNotificationBanner,
          holdLuggageTypeLayout, infoIcon, luggagePurchasedBanner, maximumReachedText,
          priceCabinBagLayout, priceCabinBagText, priceLayout, priceText);
    }
    // Reached only by a break in this method; id still holds the last ID assigned, which is the
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
