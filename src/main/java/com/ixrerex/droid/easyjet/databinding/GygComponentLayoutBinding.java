/*
 * Gives typed access to the gyg_component_layout views: a heading text and a ViewPager under a
 * LinearLayout root. The inflate overloads create the tree and hand it to bind, which finds both
 * children and fails with the missing view's resource name if either lookup returns null.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class GygComponentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView carouselHeading;

  @NonNull
  public final ViewPager gygViewpager;

  private GygComponentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView carouselHeading, @NonNull ViewPager gygViewpager) {
    this.rootView = rootView;
    this.carouselHeading = carouselHeading;
    this.gygViewpager = gygViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GygComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GygComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is its own root; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.gyg_component_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GygComponentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.carouselHeading;
      CustomTextView carouselHeading = (CustomTextView) rootView.findViewById(id);
      if (carouselHeading == null) {
        break missingId;
      }

      id = R.id.gygViewpager;
      ViewPager gygViewpager = (ViewPager) rootView.findViewById(id);
      if (gygViewpager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast fails if the layout's top view is
      // not a LinearLayout.
      return new GygComponentLayoutBinding((LinearLayout) rootView, carouselHeading, gygViewpager);
    }
    // If carouselHeading is missing, id still holds its id, so that name is reported even when
    // gygViewpager is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
