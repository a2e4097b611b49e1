/*
 * Holds only the CoordinatorLayout root of the flight tracker result layout, with no child view
 * fields, because bind looks up nothing by id. Both inflate overloads read
 * flight_tracker_result_view and pass the root to bind. bind rejects null and casts the view to
 * CoordinatorLayout.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;

public final class FlightTrackerResultViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private FlightTrackerResultViewBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrackerResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrackerResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take the parent's layout params. The later
    // addView attaches it only when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.flight_tracker_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTrackerResultViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CoordinatorLayout or its subclasses throws ClassCastException
    // here. A null root was already rejected by the check above.
    return new FlightTrackerResultViewBinding((CoordinatorLayout) rootView);
  }
}
