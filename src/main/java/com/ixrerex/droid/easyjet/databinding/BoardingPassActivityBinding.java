/*
 * Binds the boarding pass screen layout: a coordinator layout root holding tabs, a toolbar with
 * its title text, and a ViewPager2. inflate creates the layout and passes the root to bind. bind
 * finds the four children by id in the order main_tabs, main_toolbar, toolbar_title, viewpager,
 * and builds the holder only when all of them exist. The first id that is absent is named in a
 * NullPointerException.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerex.droid.easyjet.R;

public final class BoardingPassActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout mainTabs;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Resolved by its own id rather than through mainToolbar.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Found under the id viewpager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private BoardingPassActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout mainTabs, @NonNull Toolbar mainToolbar, @NonNull TextView toolbarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mainTabs = mainTabs;
    this.mainToolbar = mainToolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingPassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true the root is added with addView, so
   * the parent must be non-null in that case.
   */
  @NonNull
  public static BoardingPassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boarding_pass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardingPassActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_tabs;
      TabLayout mainTabs = ViewBindings.findChildViewById(rootView, id);
      if (mainTabs == null) {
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

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BoardingPassActivityBinding((CoordinatorLayout) rootView, mainTabs, mainToolbar,
          toolbarTitle, viewPager);
    }
    // id holds the id whose lookup failed, for example R.id.viewpager when only the pager is
    // absent, and is turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
