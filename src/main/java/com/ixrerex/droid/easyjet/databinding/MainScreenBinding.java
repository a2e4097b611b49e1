/*
 * Binds the main_screen layout: a CoordinatorLayout root holding an app bar, a tab layout, a
 * nested scroll view, a content frame, a bottom navigation bar, a toolbar and two included toolbar
 * layouts. bind looks the children up in field order and stops at the first missing one. Each
 * include is wrapped by its own binding class before the next lookup. coordinator and the private
 * root are the same object, so getRoot and coordinator return the same view.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomNestedScrollView;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNavigationBarHome;

  @NonNull
  public final CollapsedToolbarBinding collapsedToolbar;

  @NonNull
  public final FrameLayout conContentFrame;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final HomeToolbarBinding homeToolbar;

  @NonNull
  public final CustomNestedScrollView nestedScrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private MainScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BottomNavigationView bottomNavigationBarHome,
      @NonNull CollapsedToolbarBinding collapsedToolbar, @NonNull FrameLayout conContentFrame,
      @NonNull CoordinatorLayout coordinator, @NonNull HomeToolbarBinding homeToolbar,
      @NonNull CustomNestedScrollView nestedScrollView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomNavigationBarHome = bottomNavigationBarHome;
    this.collapsedToolbar = collapsedToolbar;
    this.conContentFrame = conContentFrame;
    this.coordinator = coordinator;
    this.homeToolbar = homeToolbar;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is main_screen's CoordinatorLayout, not parent, because attach is false here;
    // attachToParent then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_bar_home;
      BottomNavigationView bottomNavigationBarHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBarHome == null) {
        break missingId;
      }

      id = R.id.collapsed_toolbar;
      View collapsedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsedToolbar == null) {
        break missingId;
      }
      // CollapsedToolbarBinding.bind receives only the include's view; if it throws, the exception
      // leaves this method immediately and the remaining lookups are skipped.
      CollapsedToolbarBinding binding_collapsedToolbar = CollapsedToolbarBinding.bind(collapsedToolbar);

      id = R.id.con_content_frame;
      FrameLayout conContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (conContentFrame == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only beneath it, so
      // coordinator is taken by casting; a root that is not a CoordinatorLayout fails here with
      // ClassCastException, after the first four children have already been found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.home_toolbar;
      View homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }
      HomeToolbarBinding binding_homeToolbar = HomeToolbarBinding.bind(homeToolbar);

      id = R.id.nestedScrollView;
      CustomNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Each lookup walks the root's children in order and searches each child's subtree in turn.
      // If an included toolbar layout also held a view with this id, whichever came first among
      // the root's children would be the one bound.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MainScreenBinding((CoordinatorLayout) rootView, appbar, bottomNavigationBarHome,
          binding_collapsedToolbar, conContentFrame, coordinator, binding_homeToolbar,
          nestedScrollView, tabLayout, toolbar);
    }
    // For example, with appbar and bottom_navigation_bar_home present but collapsed_toolbar
    // absent, id still equals R.id.collapsed_toolbar, so the message names that include and
    // nothing later is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
