/*
 * Binds the flight_tracker_date_view layout, a ConstraintLayout holding three CustomTextView
 * children. inflate builds the tree and passes its root to bind. bind resolves the three children
 * in order and throws with the resource name of the first one missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FlightTrackerDateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView dateOfMonth;

  @NonNull
  public final CustomTextView dayOfWeekName;

  @NonNull
  public final CustomTextView monthName;

  private FlightTrackerDateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView dateOfMonth, @NonNull CustomTextView dayOfWeekName,
      @NonNull CustomTextView monthName) {
    this.rootView = rootView;
    this.dateOfMonth = dateOfMonth;
    this.dayOfWeekName = dayOfWeekName;
    this.monthName = monthName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrackerDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrackerDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching happens below when the flag is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.flight_tracker_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTrackerDateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateOfMonth;
      CustomTextView dateOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfMonth == null) {
        break missingId;
      }

      id = R.id.dayOfWeekName;
      CustomTextView dayOfWeekName = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekName == null) {
        break missingId;
      }

      id = R.id.monthName;
      CustomTextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type ends in
      // ClassCastException, not in the missing-view message.
      return new FlightTrackerDateViewBinding((ConstraintLayout) rootView, dateOfMonth,
          dayOfWeekName, monthName);
    }
    // For a missing monthName, the message ends with :id/monthName, the entry part of the resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
