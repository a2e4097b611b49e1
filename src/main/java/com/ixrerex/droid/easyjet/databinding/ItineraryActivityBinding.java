/*
 * Binds the itinerary screen layout: a RelativeLayout root containing a scroll view, a content
 * column, a holiday view, a trip toggle, a toolbar, a view switcher and two included sub-layouts.
 * For each included sub-layout, bind finds its root view by id and passes it to that sub-layout's
 * own bind, so those fields hold nested bindings rather than plain views. Lookups run in a fixed
 * order and stop at the first missing id with a NullPointerException naming it. The result is
 * built only once every view and nested binding exists.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.holiday.HolidayView;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.toggle.ItineraryToggleView;
import com.ixrerex.droid.easyjet.ui.widget.CustomToolbar;

public final class ItineraryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HolidayView holidayView;

  @NonNull
  public final LinearLayout itineraryContent;

  /**
   * Nested binding for the included countdown layout. Its views are reached as
   * itineraryCountdown.countdownTitle and similar, not directly from this class.
   */
  @NonNull
  public final ItineraryCountdownBinding itineraryCountdown;

  @NonNull
  public final ItineraryFlightViewBinding itineraryFlightView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ItineraryToggleView tripToggle;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private ItineraryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HolidayView holidayView, @NonNull LinearLayout itineraryContent,
      @NonNull ItineraryCountdownBinding itineraryCountdown,
      @NonNull ItineraryFlightViewBinding itineraryFlightView,
      @NonNull NestedScrollView nestedScrollView, @NonNull CustomToolbar toolbar,
      @NonNull ItineraryToggleView tripToggle, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.holidayView = holidayView;
    this.itineraryContent = itineraryContent;
    this.itineraryCountdown = itineraryCountdown;
    this.itineraryFlightView = itineraryFlightView;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tripToggle = tripToggle;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the returned root has no parent until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own RelativeLayout, which bind casts.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.itinerary_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.holidayView;
      HolidayView holidayView = ViewBindings.findChildViewById(rootView, id);
      if (holidayView == null) {
        break missingId;
      }

      id = R.id.itineraryContent;
      LinearLayout itineraryContent = ViewBindings.findChildViewById(rootView, id);
      if (itineraryContent == null) {
        break missingId;
      }

      id = R.id.itineraryCountdown;
      // Looked up as a plain View because it is the root of an included layout. This null check
      // covers a missing include, while views missing inside it are caught by the nested bind.
      View itineraryCountdown = ViewBindings.findChildViewById(rootView, id);
      if (itineraryCountdown == null) {
        break missingId;
      }
      // ItineraryCountdownBinding.bind casts this view to ConstraintLayout and throws its own
      // NullPointerException naming an id inside the countdown layout. Either failure happens
      // before the flight view and the later ids here are checked.
      ItineraryCountdownBinding binditineraryCountdown = ItineraryCountdownBinding.bind(itineraryCountdown);

      id = R.id.itineraryFlightView;
      View itineraryFlightView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryFlightView == null) {
        break missingId;
      }
      // Same pattern for the flight view include. Nothing here catches exceptions, so any failure
      // inside ItineraryFlightViewBinding.bind leaves this method as thrown.
      ItineraryFlightViewBinding binditineraryFlightView = ItineraryFlightViewBinding.bind(itineraryFlightView);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tripToggle;
      ItineraryToggleView tripToggle = ViewBindings.findChildViewById(rootView, id);
      if (tripToggle == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The cast requires the itinerary layout's root to be a RelativeLayout.
      return new ItineraryActivityBinding((RelativeLayout) rootView, holidayView, itineraryContent,
          binditineraryCountdown, binditineraryFlightView, nestedScrollView, toolbar, tripToggle,
          viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
