/*
 * Gives typed access to a tab's content row. inflate loads R.layout.tabbed_content_shelf_fragment,
 * whose HorizontalScrollView root is exposed both through getRoot and as horizontalScrollView.
 * bind does one ID lookup, for the LinearLayout row, and throws a NullPointerException naming it
 * if it is absent.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class TabbedContentShelfFragmentBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout scrollableContent;

  private TabbedContentShelfFragmentBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout scrollableContent) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.scrollableContent = scrollableContent;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedContentShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedContentShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabbed_content_shelf_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedContentShelfFragmentBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root of the wrong type throws ClassCastException even if the
    // row is present.
    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView;

    // With a single lookup there is no labelled block; a missing view is reported right here.
    int id = R.id.scrollableContent;
    LinearLayout scrollableContent = ViewBindings.findChildViewById(rootView, id);
    if (scrollableContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as root and once as the same scroll view under its field
    // name.
    return new TabbedContentShelfFragmentBinding((HorizontalScrollView) rootView,
        horizontalScrollView, scrollableContent);
  }
}
