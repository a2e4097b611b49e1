/*
 * Binds the activity_custom_preferences layout, whose ConstraintLayout root holds a single
 * fragment container. inflate creates the layout, and bind checks that the container exists before
 * wrapping both views.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;

public final class ActivityCustomPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView preferencesFragmentContainer;

  private ActivityCustomPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView preferencesFragmentContainer) {
    this.rootView = rootView;
    this.preferencesFragmentContainer = preferencesFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added with addView rather than by the inflater, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.preferences_fragment_container;
      FragmentContainerView preferencesFragmentContainer = rootView.findViewById(id);
      if (preferencesFragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCustomPreferencesBinding((ConstraintLayout) rootView,
          preferencesFragmentContainer);
    }
    // There is only one lookup, so id here is always R.id.preferences_fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
