/*
 * Binds a tab layout, a ConstraintLayout root with one title text view, to typed references.
 * inflate creates the layout and hands its root to bind, which returns a holder or throws when
 * titleTab is absent.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class HomeTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView titleTab;

  private HomeTabViewBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView titleTab) {
    this.rootView = rootView;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the tab root rather than the parent, and parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.titleTab;
      CustomTextView titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      // The root is cast only once titleTab has been found, so a root of the wrong type surfaces
      // as ClassCastException rather than the missing-view exception.
      return new HomeTabViewBinding((ConstraintLayout) rootView, titleTab);
    }
    // With a single lookup, the message can only name titleTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
