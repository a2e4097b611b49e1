/*
 * Holds typed references to the two tab views of the itinerary_toggle layout, whose root must be a
 * LinearLayout. inflate builds the layout and calls bind, which requires flightTab then
 * holidayTab; if either is absent, bind throws a NullPointerException naming it.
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

public final class ItineraryToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView flightTab;

  @NonNull
  public final CustomTextView holidayTab;

  /**
   * Both parameters are CustomTextView, so swapping them in bind's call would compile but exchange
   * the two tabs.
   */
  private ItineraryToggleBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView flightTab,
      @NonNull CustomTextView holidayTab) {
    this.rootView = rootView;
    this.flightTab = flightTab;
    this.holidayTab = holidayTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flightTab;
      // Checked first, so if both tabs are absent the message names flightTab.
      CustomTextView flightTab = ViewBindings.findChildViewById(rootView, id);
      if (flightTab == null) {
        break missingId;
      }

      id = R.id.holidayTab;
      CustomTextView holidayTab = ViewBindings.findChildViewById(rootView, id);
      if (holidayTab == null) {
        break missingId;
      }

      // The root cast runs only after both tabs are found; a root of another class throws
      // ClassCastException here.
      return new ItineraryToggleBinding((LinearLayout) rootView, flightTab, holidayTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
