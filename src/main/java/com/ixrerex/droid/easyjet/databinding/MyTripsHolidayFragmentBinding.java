/*
 * Turns the my_trips_holiday_fragment layout into a typed holder with the same ten views and ids
 * as MyTripsBookingFragmentBinding: trip list, indicator, empty and no-bookings containers,
 * progress bar, query text and add-booking button. inflate builds the tree and passes its root to
 * bind. bind requires a ConstraintLayout root, resolves each child by id in declaration order, and
 * throws a NullPointerException naming the first one that is missing. The instance is built
 * through the private constructor only after every lookup succeeds.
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

public final class MyTripsHolidayFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton addBookingButton;

  @NonNull
  public final CircleIndicator2 circleIndicator;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Refers to the root itself rather than to a child, so it is identical to what getRoot returns.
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
   * Only bind calls this, and only after all nine lookups have returned non-null views.
   */
  private MyTripsHolidayFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static MyTripsHolidayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the XML root are dropped and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripsHolidayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_trips_holiday_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripsHolidayFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first failure, and id keeps that view's id for the error below; if
      // both progressBar and queryText are absent, only progressBar is reported.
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

      // The root holds the containerLayout id, and findChildViewById cannot match the root itself,
      // so the root is cast instead; the cast throws ClassCastException for any other root type.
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

      // rootView and containerLayout receive the same cast root.
      return new MyTripsHolidayFragmentBinding((ConstraintLayout) rootView, addBookingButton,
          circleIndicator, emptyView, containerLayout, noBookingsContainer, progressBar, queryText,
          scrollableContainer, tripsContainer, tripsRecyclerView);
    }
    // Reachable only through a break; the message ends with the failed id's resource name, such as
    // "...:id/emptyView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
