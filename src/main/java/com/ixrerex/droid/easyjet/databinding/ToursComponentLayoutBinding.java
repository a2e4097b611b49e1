/*
 * Gives typed access to the views of the tours_component_layout layout: a heading text, a
 * ShimmerFrameLayout placeholder and a ViewPager2, all under a LinearLayout root. The inflate
 * overloads inflate the layout unattached, add it to the parent if asked, and hand the root to
 * bind. bind finds the three children by id in that order and stops at the first one missing. The
 * binding exposes the placeholder and the pager side by side but does not coordinate them, so any
 * switching between the two is left to callers.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ToursComponentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView carouselHeading;

  @NonNull
  public final ShimmerFrameLayout toursShimmerPlaceholder;

  @NonNull
  public final ViewPager2 toursViewpager;

  /**
   * Private so that instances come only from bind, after all three lookups have succeeded.
   */
  private ToursComponentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView carouselHeading,
      @NonNull ShimmerFrameLayout toursShimmerPlaceholder, @NonNull ViewPager2 toursViewpager) {
    this.rootView = rootView;
    this.carouselHeading = carouselHeading;
    this.toursShimmerPlaceholder = toursShimmerPlaceholder;
    this.toursViewpager = toursViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToursComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToursComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts to
    // LinearLayout; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tours_component_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToursComponentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.carouselHeading;
      CustomTextView carouselHeading = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (carouselHeading == null) {
        break missingId;
      }

      id = R.id.toursShimmerPlaceholder;
      // findChildViewById searches below the root, so the placeholder is found even if it sits
      // deeper than a direct child.
      ShimmerFrameLayout toursShimmerPlaceholder =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toursShimmerPlaceholder == null) {
        break missingId;
      }

      id = R.id.toursViewpager;
      ViewPager2 toursViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (toursViewpager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup above and only then fails here with
      // ClassCastException.
      return new ToursComponentLayoutBinding((LinearLayout) rootView, carouselHeading,
          toursShimmerPlaceholder, toursViewpager);
    }
    // id holds the id of the lookup that returned null; for example, a layout lacking only the
    // pager reports the toursViewpager resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
