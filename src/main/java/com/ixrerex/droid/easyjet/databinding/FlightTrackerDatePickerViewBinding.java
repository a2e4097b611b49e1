/*
 * Binds the flight_tracker_date_picker_view layout: four FlightTrackerDateView children and three
 * separator views under a ConstraintLayout root. The inflate overloads hand the inflated root to
 * bind. bind casts the root first, then looks up the seven children, throwing with the name of the
 * first missing id. The root reaches the binding twice, as the private root and as the public
 * rootLayout.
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
import com.ixrerex.droid.easyjet.ui.widget.FlightTrackerDateView;

public final class FlightTrackerDatePickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlightTrackerDateView dayAfterTomorrow;

  /**
   * The separators are bound as plain Views, so a view of any type with these ids passes the
   * lookup.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final FlightTrackerDateView today;

  @NonNull
  public final FlightTrackerDateView tomorrow;

  @NonNull
  public final FlightTrackerDateView yesterday;

  /**
   * Refers to the same object as getRoot; both come from the single rootView argument of bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FlightTrackerDatePickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlightTrackerDateView dayAfterTomorrow, @NonNull View separator1,
      @NonNull View separator2, @NonNull View separator3, @NonNull FlightTrackerDateView today,
      @NonNull FlightTrackerDateView tomorrow, @NonNull FlightTrackerDateView yesterday,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.dayAfterTomorrow = dayAfterTomorrow;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.today = today;
    this.tomorrow = tomorrow;
    this.yesterday = yesterday;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrackerDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrackerDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows the flag, and a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.flight_tracker_date_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTrackerDatePickerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists. The later cast of rootView repeats the
      // same check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.dayAfterTomorrow;
      FlightTrackerDateView dayAfterTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (dayAfterTomorrow == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      // Ids are looked up in this fixed order, not in date order, so if both today and yesterday
      // are missing, today is the id reported.
      id = R.id.today;
      FlightTrackerDateView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.tomorrow;
      FlightTrackerDateView tomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tomorrow == null) {
        break missingId;
      }

      id = R.id.yesterday;
      FlightTrackerDateView yesterday = ViewBindings.findChildViewById(rootView, id);
      if (yesterday == null) {
        break missingId;
      }

      return new FlightTrackerDatePickerViewBinding((ConstraintLayout) rootView, dayAfterTomorrow,
          separator1, separator2, separator3, today, tomorrow, yesterday, rootLayout);
    }
    // id still holds the last value assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
