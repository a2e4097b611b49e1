/*
 * Binds the already-purchased banner layout: a LinearLayout root with a required text view and a
 * required image view. inflate creates the view detached and optionally adds it to parent, then
 * hands it to bind. bind looks up the two children by ID and throws naming the first one that is
 * absent.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class AlreadyPurchasedBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView purchasedItemsText;

  @NonNull
  public final AppCompatImageView sportsSummaryTick;

  private AlreadyPurchasedBannerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView purchasedItemsText, @NonNull AppCompatImageView sportsSummaryTick) {
    this.rootView = rootView;
    this.purchasedItemsText = purchasedItemsText;
    this.sportsSummaryTick = sportsSummaryTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyPurchasedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static AlreadyPurchasedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.already_purchased_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * purchasedItemsText is checked before sportsSummaryTick, so if both are absent the message
   * names purchasedItemsText.
   */
  @NonNull
  public static AlreadyPurchasedBannerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.purchasedItemsText;
      CustomTextView purchasedItemsText = ViewBindings.findChildViewById(rootView, id);
      if (purchasedItemsText == null) {
        break missingId;
      }

      id = R.id.sportsSummaryTick;
      AppCompatImageView sportsSummaryTick = ViewBindings.findChildViewById(rootView, id);
      if (sportsSummaryTick == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both lookups, so a wrongly typed root surfaces as
      // ClassCastException only when both children exist.
      return new AlreadyPurchasedBannerBinding((LinearLayout) rootView, purchasedItemsText,
          sportsSummaryTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
