/*
 * Binds the plane_transition_view layout, whose root is a FrameLayout holding two named children:
 * a FrameLayout under the progressBar id and an ImageView. It follows the same inflate-then-bind
 * path as the passenger card binding, with attachment handled separately from inflation.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class PlaneTransitionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ImageView transitionPlaneIcon;

  private PlaneTransitionViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressBar, @NonNull ImageView transitionPlaneIcon) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.transitionPlaneIcon = transitionPlaneIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaneTransitionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaneTransitionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the returned view. When a parent is given, it only
    // supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.plane_transition_view, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaneTransitionViewBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id, so progressBar is
    // reported first when both views are missing.
    missingId: {
      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.transitionPlaneIcon;
      ImageView transitionPlaneIcon = ViewBindings.findChildViewById(rootView, id);
      if (transitionPlaneIcon == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new PlaneTransitionViewBinding((FrameLayout) rootView, progressBar,
          transitionPlaneIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
