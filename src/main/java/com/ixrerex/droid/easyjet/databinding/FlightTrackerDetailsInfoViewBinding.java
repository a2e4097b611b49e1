/*
 * Wraps the details info layout, whose RelativeLayout root holds a flight status view, its
 * container, a flight card view, a ConstraintLayout container and an included layout. Callers
 * either call inflate or pass an existing root to bind. bind checks each child by id in turn,
 * passes the included layout's view to CysaTixFrameBinding.bind, and throws a NullPointerException
 * naming the first id it cannot find. Every field is set once in the private constructor.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.core.view.FlightTrackerFlightCardView;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views.FlightTrackerDetailsFlightStatusView;

/**
 * cysaTixInclude is a nested binding rather than a view. The included layout's own views are
 * reached through it.
 */
public final class FlightTrackerDetailsInfoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlightTrackerDetailsFlightStatusView flightInfo;

  @NonNull
  public final LinearLayout flightInfoContainer;

  @NonNull
  public final CysaTixFrameBinding cysaTixInclude;

  @NonNull
  public final FlightTrackerFlightCardView flightStatusCard;

  @NonNull
  public final ConstraintLayout searchDifferentFlightContainer;

  private FlightTrackerDetailsInfoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FlightTrackerDetailsFlightStatusView flightInfo,
      @NonNull LinearLayout flightInfoContainer,
      @NonNull CysaTixFrameBinding cysaTixInclude,
      @NonNull FlightTrackerFlightCardView flightStatusCard,
      @NonNull ConstraintLayout searchDifferentFlightContainer) {
    this.rootView = rootView;
    this.flightInfo = flightInfo;
    this.flightInfoContainer = flightInfoContainer;
    this.cysaTixInclude = cysaTixInclude;
    this.flightStatusCard = flightStatusCard;
    this.searchDifferentFlightContainer = searchDifferentFlightContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrackerDetailsInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrackerDetailsInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.flight_tracker_details_info_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTrackerDetailsInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flightInfo;
      FlightTrackerDetailsFlightStatusView flightInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfo == null) {
        break missingId;
      }

      id = R.id.flightInfoContainer;
      LinearLayout flightInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoContainer == null) {
        break missingId;
      }

      id = R.id.cysaTixInclude;
      // This is looked up as a plain View, and only its presence is checked here. Its contents are
      // handled by the nested bind call that follows.
      View cysaTixInclude = ViewBindings.findChildViewById(rootView, id);
      if (cysaTixInclude == null) {
        break missingId;
      }
      // This call runs before the lookups for flightStatusCard and searchDifferentFlightContainer.
      // Any exception it throws propagates from here, ahead of those checks.
      CysaTixFrameBinding binding_cysaTixInclude = CysaTixFrameBinding.bind(cysaTixInclude);

      id = R.id.flightStatusCard;
      FlightTrackerFlightCardView flightStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusCard == null) {
        break missingId;
      }

      id = R.id.searchDifferentFlightContainer;
      ConstraintLayout searchDifferentFlightContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchDifferentFlightContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has succeeded. A root of
      // another type throws ClassCastException.
      return new FlightTrackerDetailsInfoViewBinding((RelativeLayout) rootView, flightInfo,
          flightInfoContainer, binding_cysaTixInclude, flightStatusCard,
          searchDifferentFlightContainer);
    }
    // id names the last lookup attempted. For example, it is R.id.flightStatusCard if the first
    // three children were found but the card was not. A failure inside the nested binding never
    // reaches this line, because it is not a break from this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
