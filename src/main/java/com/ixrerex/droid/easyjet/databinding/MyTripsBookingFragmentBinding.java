/*
 * Turns the my_trips_booking_fragment layout into a typed holder for its trip list, page
 * indicator, empty and no-bookings views, progress bar, query text and add-booking button. The
 * inflate overloads build the tree and hand the root to bind. bind casts the root to
 * ConstraintLayout and resolves nine children by id in a fixed order. The first missing id aborts
 * binding with a NullPointerException that names it, so callers never see a binding with an unset
 * field.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

import me.relex.circleindicator.CircleIndicator2;

public final class MyTripsBookingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton addBookingButton;

  @NonNull
  public final CircleIndicator2 circleIndicator;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Same instance as rootView; the root view carries this id, so bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RelativeLayout noBookingsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView queryText;

  @NonNull
  public final NestedScrollView scrollableContainer;

  @NonNull
  public final RelativeLayout tripsContainer;

  @NonNull
  public final RecyclerView tripsRecyclerView;

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes has
   * already been checked for null.
   */
  private MyTripsBookingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton addBookingButton, @NonNull CircleIndicator2 circleIndicator,
      @NonNull LinearLayout emptyView, @NonNull ConstraintLayout containerLayout,
      @NonNull RelativeLayout noBookingsContainer, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView queryText, @NonNull NestedScrollView scrollableContainer,
      @NonNull RelativeLayout tripsContainer, @NonNull RecyclerView tripsRecyclerView) {
    this.rootView = rootView;
    this.addBookingButton = addBookingButton;
    this.circleIndicator = circleIndicator;
    this.emptyView = emptyView;
    this.containerLayout = containerLayout;
    this.noBookingsContainer = noBookingsContainer;
    this.progressBar = progressBar;
    this.queryText = queryText;
    this.scrollableContainer = scrollableContainer;
    this.tripsContainer = tripsContainer;
    this.tripsRecyclerView = tripsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTripsBookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout params declared on the XML root, so the
    // caller must size the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripsBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the view is added by hand below, and a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.my_trips_booking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripsBookingFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step stores the id before searching, so when the label is left by break the id still
      // names the view that failed; with addBookingButton present and circleIndicator missing, the
      // error names circleIndicator.
      id = R.id.addBookingButton;
      CustomButton addBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (addBookingButton == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CircleIndicator2 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // findChildViewById looks only beneath the root, so the root's own id can never be found
      // that way; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.noBookingsContainer;
      RelativeLayout noBookingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noBookingsContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.queryText;
      CustomTextView queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }

      id = R.id.scrollableContainer;
      NestedScrollView scrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContainer == null) {
        break missingId;
      }

      id = R.id.tripsContainer;
      RelativeLayout tripsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsContainer == null) {
        break missingId;
      }

      id = R.id.tripsRecyclerView;
      RecyclerView tripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tripsRecyclerView == null) {
        break missingId;
      }

      // The same root object fills both rootView and containerLayout.
      return new MyTripsBookingFragmentBinding((ConstraintLayout) rootView, addBookingButton,
          circleIndicator, emptyView, containerLayout, noBookingsContainer, progressBar, queryText,
          scrollableContainer, tripsContainer, tripsRecyclerView);
    }
    // Runs only after a break; getResourceName yields a "package:id/name" string, for example
    // "...:id/tripsRecyclerView" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
