/*
 * Binds the views of the activity_flight_radar layout to typed fields. inflate creates the view
 * tree and hands its root to bind. bind looks up four children by id and builds the binding only
 * when all of them are found. If a child is missing, bind throws a NullPointerException that names
 * its id, so callers get either a fully filled binding or none.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class ActivityCysaTixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView cysaTixFragment;

  @NonNull
  public final ProgressBar cysaTixProgress;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind after every view has been found and checked as
   * non-null.
   */
  private ActivityCysaTixBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView cysaTixFragment, @NonNull ProgressBar cysaTixProgress,
      @NonNull Toolbar mainToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.cysaTixFragment = cysaTixFragment;
    this.cysaTixProgress = cysaTixProgress;
    this.mainToolbar = mainToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCysaTixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the layout's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCysaTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // and the attach is done by hand below. Passing true for attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_flight_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCysaTixBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.flight_radar_fragment;
      FragmentContainerView cysaTixFragment = ViewBindings.findChildViewById(rootView, id);
      if (cysaTixFragment == null) {
        break missingId;
      }

      id = R.id.flight_radar_progress;
      ProgressBar cysaTixProgress = ViewBindings.findChildViewById(rootView, id);
      if (cysaTixProgress == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCysaTixBinding((LinearLayout) rootView, cysaTixFragment,
          cysaTixProgress, mainToolbar, toolbarTitle);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // if the fragment container is found but the progress bar is not, id is
    // R.id.flight_radar_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
