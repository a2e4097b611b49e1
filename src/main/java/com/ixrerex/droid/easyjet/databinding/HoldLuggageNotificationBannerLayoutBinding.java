/*
 * Wraps the hold_luggage_notification_banner_layout layout, a LinearLayout holding two custom text
 * views, one for flexi-fare hold luggage info and one for purchased items. The inflate overloads
 * build the tree and call bind. HoldLuggageViewBinding also calls bind directly on the banner it
 * includes, so any view bound here must be a LinearLayout that contains both texts.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class HoldLuggageNotificationBannerLayoutBinding implements ViewBinding {
  /**
   * Banner's top view; when bound through HoldLuggageViewBinding it is the included banner view,
   * not a separately inflated one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView holdLuggageInfoForFlexiFare;

  @NonNull
  public final CustomTextView purchasedItemsText;

  /**
   * Private, so both text fields are set only after bind has found them.
   */
  private HoldLuggageNotificationBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView holdLuggageInfoForFlexiFare,
      @NonNull CustomTextView purchasedItemsText) {
    this.rootView = rootView;
    this.holdLuggageInfoForFlexiFare = holdLuggageInfoForFlexiFare;
    this.purchasedItemsText = purchasedItemsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldLuggageNotificationBannerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a banner that belongs to no parent; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoldLuggageNotificationBannerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences layout params here; attachment happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.hold_luggage_notification_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldLuggageNotificationBannerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // If holdLuggageInfoForFlexiFare is present but purchasedItemsText is not, id still holds the
    // second ID when the break lands, and the message names purchasedItemsText.
    missingId: {
      id = R.id.holdLuggageInfoForFlexiFare;
      CustomTextView holdLuggageInfoForFlexiFare = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageInfoForFlexiFare == null) {
        break missingId;
      }

      id = R.id.purchasedItemsText;
      CustomTextView purchasedItemsText = ViewBindings.findChildViewById(rootView, id);
      if (purchasedItemsText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, which is also what a
      // caller binding an included banner would see.
      return new HoldLuggageNotificationBannerLayoutBinding((LinearLayout) rootView,
          holdLuggageInfoForFlexiFare, purchasedItemsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
