/*
 * Binds the flight_info_view layout by inflating it directly into a caller-supplied parent, which
 * then serves as the root, so no separate root view is created. bind finds four children by id and
 * wraps one of them in a FlightDetailsViewBinding, giving nested access to that included view.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class FlightInfoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout breakDownContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final FlightDetailsViewBinding flightDetailsView;

  @NonNull
  public final ConstraintLayout flightInfoView;

  private FlightInfoViewBinding(@NonNull View rootView,
      @NonNull FrameLayout breakDownContainer, @NonNull View divider,
      @NonNull FlightDetailsViewBinding flightDetailsView,
      @NonNull ConstraintLayout flightInfoView) {
    this.rootView = rootView;
    this.breakDownContainer = breakDownContainer;
    this.divider = divider;
    this.flightDetailsView = flightDetailsView;
    this.flightInfoView = flightInfoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added straight into it and it is then
    // passed to bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so there is no addView step and the
    // returned view is not needed.
    inflater.inflate(R.layout.flight_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FlightInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.breakDownContainer;
      FrameLayout breakDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (breakDownContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flightDetailsView;
      // Found as a plain View and handed to FlightDetailsViewBinding.bind, which runs before
      // flightInfoView is checked.
      View flightDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailsView == null) {
        break missingId;
      }
      FlightDetailsViewBinding binding_flightDetailsView = FlightDetailsViewBinding.bind(flightDetailsView);

      id = R.id.flightInfoView;
      ConstraintLayout flightInfoView = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoView == null) {
        break missingId;
      }

      // rootView is stored as passed, typically the parent from inflate; flightInfoView is a
      // separate child found by id, not the root.
      return new FlightInfoViewBinding(rootView, breakDownContainer, divider,
          binding_flightDetailsView, flightInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
