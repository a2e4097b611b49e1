/*
 * Inflates and binds a screen layout made of a CoordinatorLayout root, a FrameLayout for fragments
 * and an included toolbar. The toolbar is exposed through its own nested binding, not as a raw
 * view.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

/**
 * Binding that inflates the activity_layout layout and gives access to its toolbar and
 * fragment container.
 */
public final class ActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the nested ToolbarBinding built from the included view with id incToolbar, rather than
   * the view itself.
   */
  @NonNull
  public final ToolbarBinding incToolbar;

  private ActivityLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ToolbarBinding incToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.incToolbar = incToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, addView attaches the root
    // afterwards, and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the throw, and id still names the view that was missing.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The include's root is found first as a plain View, then wrapped by ToolbarBinding.bind.
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      // The cast requires the layout root to be a CoordinatorLayout, otherwise it throws
      // ClassCastException.
      return new ActivityLayoutBinding((CoordinatorLayout) rootView, fragmentContainer,
          binding_incToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
