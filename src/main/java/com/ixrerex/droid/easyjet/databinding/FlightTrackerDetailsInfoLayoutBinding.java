/*
 * Wraps the info layout, whose LinearLayout root holds a title and a subtitle text view, and
 * exposes the root and both children through final fields. The inflate methods inflate the layout
 * and delegate to bind. bind checks the two text views in order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class FlightTrackerDetailsInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private FlightTrackerDetailsInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrackerDetailsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrackerDetailsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout parameters be built for the root, while false leaves attaching to
    // the addView below. That addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.flight_tracker_details_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTrackerDetailsInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done here. If the root is another type, the cast fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FlightTrackerDetailsInfoLayoutBinding((LinearLayout) rootView, contentLayout,
          subTitle, title);
    }
    // This line is reached only through a break. id is then R.id.subTitle or R.id.title, whichever
    // was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
