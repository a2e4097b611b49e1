/*
 * Inflates and binds a tabbed screen layout, with a CoordinatorLayout root holding an included
 * toolbar-and-tabs block and a ViewPager2. bind looks up the include and wraps it in its own
 * binding, then looks up the pager. It throws with the id's resource name if either one is
 * missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrerex.droid.easyjet.R;

public final class ActivityLayoutWithTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested ToolbarTablayoutBinding, not a view. It is built from the included view whose
   * id is toolbar_tablayout.
   */
  @NonNull
  public final ToolbarTablayoutBinding toolbarTablayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLayoutWithTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarTablayoutBinding toolbarTablayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbarTablayout = toolbarTablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutWithTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, and only when the flag
    // is true; with a null parent, that step throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_layout_with_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutWithTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_tablayout;
      View toolbarTablayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTablayout == null) {
        break missingId;
      }
      // The nested bind runs before the viewPager lookup, so anything it raises comes first.
      ToolbarTablayoutBinding binding_toolbarTablayout = ToolbarTablayoutBinding.bind(toolbarTablayout);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The casts and the constructor order must match the fields. A root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new ActivityLayoutWithTabBinding((CoordinatorLayout) rootView, binding_toolbarTablayout,
          viewPager);
    }
    // For example, a missing pager leaves id as R.id.viewPager, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
