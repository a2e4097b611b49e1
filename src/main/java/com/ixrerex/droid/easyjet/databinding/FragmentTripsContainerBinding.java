/*
 * Keeps direct references to the views of the fragment_trips_container layout so callers don't
 * have to look them up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds the progress bar and the fragment container and wraps them together with the
 * root, so a binding exists only when both were found.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class FragmentTripsContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout tripsFragmentContainer;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private FragmentTripsContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout tripsFragmentContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tripsFragmentContainer = tripsFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach=false so the parent only supplies layout params, then attaches by hand below;
    // attachToParent true therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_trips_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripsContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each step assigns id before its lookup, so on a break id names the view that failed: if the
    // progress bar is found but the container is not, the message ends in a resource name of the
    // form package:id/tripsFragmentContainer.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tripsFragmentContainer;
      FrameLayout tripsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsFragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new FragmentTripsContainerBinding((RelativeLayout) rootView, progressBar,
          tripsFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
