/*
 * Connects the common_trips_fragment layout to typed references for its pager, search bar and tab
 * strip. Callers can inflate the layout through either inflate overload or pass an already
 * inflated tree to bind. Both inflate paths end in bind, which looks up each required child in a
 * fixed order. It builds the holder only when all three are found, so no public field is ever
 * null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomSearchBar;

public final class CommonTripsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CustomSearchBar searchBar;

  @NonNull
  public final TabLayout tabs;

  private CommonTripsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull CustomSearchBar searchBar, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.searchBar = searchBar;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTripsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent stays false lets LayoutInflater build layout parameters
    // suited to that parent without attaching the view. The explicit addView then attaches only on
    // request, and a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.common_trips_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTripsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and falls through to the throw, with id still
    // holding the lookup that failed; for example, if pager and searchBar exist but tabs does not,
    // the message names R.id.tabs.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CustomSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // raises ClassCastException rather than the missing-view error.
      return new CommonTripsFragmentBinding((ConstraintLayout) rootView, pager, searchBar, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
