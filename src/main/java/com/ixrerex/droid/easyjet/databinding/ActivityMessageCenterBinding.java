/*
 * Binds the activity_message_center layout, whose only required child is the FrameLayout with the
 * id messageCenterContainer. inflate builds the view tree and passes its root to bind. bind
 * returns the binding, or throws a NullPointerException naming that id when the child is absent.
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

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout messageCenterContainer;

  private ActivityMessageCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout messageCenterContainer) {
    this.rootView = rootView;
    this.messageCenterContainer = messageCenterContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller adds getRoot() where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageCenterContainer;
      FrameLayout messageCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterContainer == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, so any other root type fails with a
      // ClassCastException once the container lookup has passed.
      return new ActivityMessageCenterBinding((CoordinatorLayout) rootView, messageCenterContainer);
    }
    // Only a missing messageCenterContainer reaches this point, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
