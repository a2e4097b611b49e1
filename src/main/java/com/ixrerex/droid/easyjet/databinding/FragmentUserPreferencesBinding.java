/*
 * Wraps the fragment_user_preferences layout, with its LinearLayoutCompat root, a container frame
 * and a progress bar, in one object whose fields hold those views. Either inflate overload creates
 * the tree and passes it to bind. bind locates the two children under the root and fails with the
 * missing ID if either is absent.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class FragmentUserPreferencesBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot and cast to LinearLayoutCompat in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout preferencesContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only reachable through bind, so each field is non-null once a binding exists.
   */
  private FragmentUserPreferencesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout preferencesContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.preferencesContainer = preferencesContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent-derived layout params; the caller
    // places getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach=false so that parent only shapes the layout params; when attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_user_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPreferencesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // The container is checked before the progress bar, so when both are missing the message names
    // preferencesContainer; a break after the first lookup succeeds names progressBar instead.
    missingId: {
      id = R.id.preferencesContainer;
      FrameLayout preferencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (preferencesContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast raises ClassCastException for a root of any other type, even when both children
      // were found.
      return new FragmentUserPreferencesBinding((LinearLayoutCompat) rootView, preferencesContainer,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
