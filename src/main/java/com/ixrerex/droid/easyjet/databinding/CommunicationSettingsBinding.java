/*
 * Binds the communication_settings layout, a NestedScrollView holding two MarketingSwitcherItem
 * rows and three CustomTextView labels, to public final fields. Both inflate overloads funnel into
 * bind, so lookup and validation live in one place. bind resolves the five children in declaration
 * order and stops at the first absent one. The instance is built only when every reference is
 * non-null, so each field can be used without null checks.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.preference.fragments.userpreferences.ui.MarketingSwitcherItem;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CommunicationSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MarketingSwitcherItem flightNotification;

  @NonNull
  public final CustomTextView marketingNotificationText;

  @NonNull
  public final CustomTextView marketingNotificationTitle;

  @NonNull
  public final MarketingSwitcherItem newsAndOffers;

  @NonNull
  public final CustomTextView pushSettings;

  private CommunicationSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull MarketingSwitcherItem flightNotification,
      @NonNull CustomTextView marketingNotificationText,
      @NonNull CustomTextView marketingNotificationTitle,
      @NonNull MarketingSwitcherItem newsAndOffers, @NonNull CustomTextView pushSettings) {
    this.rootView = rootView;
    this.flightNotification = flightNotification;
    this.marketingNotificationText = marketingNotificationText;
    this.marketingNotificationTitle = marketingNotificationTitle;
    this.newsAndOffers = newsAndOffers;
    this.pushSettings = pushSettings;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, and attaching is a separate addView, so the
    // same root is bound whether or not it joins the parent. If attachToParent is true and parent
    // is null, the call throws at addView.
    View root = inflater.inflate(R.layout.communication_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationSettingsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: flightNotification, marketingNotificationText,
    // marketingNotificationTitle, newsAndOffers, pushSettings. Only the first missing one is
    // reported, so a layout lacking both the title and pushSettings names only
    // marketingNotificationTitle.
    missingId: {
      id = R.id.flightNotification;
      MarketingSwitcherItem flightNotification = ViewBindings.findChildViewById(rootView, id);
      if (flightNotification == null) {
        break missingId;
      }

      id = R.id.marketingNotificationText;
      CustomTextView marketingNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (marketingNotificationText == null) {
        break missingId;
      }

      id = R.id.marketingNotificationTitle;
      CustomTextView marketingNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingNotificationTitle == null) {
        break missingId;
      }

      id = R.id.newsAndOffers;
      MarketingSwitcherItem newsAndOffers = ViewBindings.findChildViewById(rootView, id);
      if (newsAndOffers == null) {
        break missingId;
      }

      id = R.id.pushSettings;
      CustomTextView pushSettings = ViewBindings.findChildViewById(rootView, id);
      if (pushSettings == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes last, after all five children are found. A root of
      // another type therefore raises ClassCastException instead of the missing-view error.
      return new CommunicationSettingsBinding((NestedScrollView) rootView, flightNotification,
          marketingNotificationText, marketingNotificationTitle, newsAndOffers, pushSettings);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
