/*
 * Binds the shimmer loading layout, a NestedScrollView root holding a top and a bottom shimmer
 * container, to typed references. inflate creates the layout and passes its root to bind, which
 * resolves both containers by id. bind either returns an immutable holder or throws a
 * NullPointerException naming the first absent container.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixrerex.droid.easyjet.R;

public final class HomeShimmerLoadingViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShimmerFrameLayout bottomShimmerContainer;

  @NonNull
  public final ShimmerFrameLayout topShimmerContainer;

  private HomeShimmerLoadingViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ShimmerFrameLayout bottomShimmerContainer,
      @NonNull ShimmerFrameLayout topShimmerContainer) {
    this.rootView = rootView;
    this.bottomShimmerContainer = bottomShimmerContainer;
    this.topShimmerContainer = topShimmerContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShimmerLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShimmerLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the loading view's own root for bind. A non-null
    // parent is required only when attachToParent asks for the addView.
    View root = inflater.inflate(R.layout.home_shimmer_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShimmerLoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The bottom container is checked first, so if both containers are missing the exception
      // names bottomShimmerContainer.
      id = R.id.bottomShimmerContainer;
      ShimmerFrameLayout bottomShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomShimmerContainer == null) {
        break missingId;
      }

      id = R.id.topShimmerContainer;
      ShimmerFrameLayout topShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (topShimmerContainer == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed and throws ClassCastException if the root is not
      // a NestedScrollView.
      return new HomeShimmerLoadingViewBinding((NestedScrollView) rootView, bottomShimmerContainer,
          topShimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
