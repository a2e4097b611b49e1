/*
 * Wraps the views of the flight_radar_frame layout, whose root is a FrameLayout, so callers can
 * reach the fragment host, the invisibleButton view and the progress bar without repeated lookups.
 * The inflate methods build the view tree and hand its root to bind. bind resolves each child by
 * id, then either builds the binding or throws naming the first id it could not find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class CysaTixFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, because bind casts the root into this field instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView cysaTixFragment;

  @NonNull
  public final View invisibleButton;

  @NonNull
  public final ProgressBar progressBar;

  private CysaTixFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FragmentContainerView cysaTixFragment, @NonNull View invisibleButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.cysaTixFragment = cysaTixFragment;
    this.invisibleButton = invisibleButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysaTixFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysaTixFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it. Attaching,
    // if asked, is done by addView, so attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.flight_radar_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysaTixFrameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // For example, if only progressBar is absent, id ends at R.id.progressBar. Any ids after the
    // first missing one are never checked.
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      // The id resource is flight_radar_fragment while the field is cysaTixFragment, so a
      // search for one name will not find the other.
      id = R.id.flight_radar_fragment;
      FragmentContainerView cysaTixFragment = ViewBindings.findChildViewById(rootView, id);
      if (cysaTixFragment == null) {
        break missingId;
      }

      id = R.id.invisibleButton;
      View invisibleButton = ViewBindings.findChildViewById(rootView, id);
      if (invisibleButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CysaTixFrameBinding((FrameLayout) rootView, container, cysaTixFragment,
          invisibleButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
