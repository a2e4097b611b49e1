/*
 * Wraps the live updates layout, a FrameLayout root holding a RecyclerView and a text view, and
 * exposes both children as final fields. inflate delegates to bind. bind looks up the two children
 * in order and throws a NullPointerException naming the first one missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class FlightTrackerDetailsLiveUpdatesViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding only holds this reference. It sets no adapter or layout manager, so the caller
   * must attach them.
   */
  @NonNull
  public final RecyclerView liveUpdatesRecyclerView;

  @NonNull
  public final TextView noLiveUpdatesMessage;

  private FlightTrackerDetailsLiveUpdatesViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView liveUpdatesRecyclerView, @NonNull TextView noLiveUpdatesMessage) {
    this.rootView = rootView;
    this.liveUpdatesRecyclerView = liveUpdatesRecyclerView;
    this.noLiveUpdatesMessage = noLiveUpdatesMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrackerDetailsLiveUpdatesViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached. getRoot must be added to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrackerDetailsLiveUpdatesViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_tracker_details_live_updates_view, parent, false);
    // When true, this requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTrackerDetailsLiveUpdatesViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.liveUpdatesRecyclerView;
      RecyclerView liveUpdatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveUpdatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.noLiveUpdatesMessage;
      TextView noLiveUpdatesMessage = ViewBindings.findChildViewById(rootView, id);
      if (noLiveUpdatesMessage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, and only after both
      // lookups have succeeded.
      return new FlightTrackerDetailsLiveUpdatesViewBinding((FrameLayout) rootView,
          liveUpdatesRecyclerView, noLiveUpdatesMessage);
    }
    // If the RecyclerView is missing, the message names it even when the text view is also
    // missing. The lookups stop at the first null, so the text view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
