/*
 * Binds a home page layout, a NestedScrollView root holding mask images, a parent
 * LinearLayoutCompat and several ConstraintLayout containers, to typed references. inflate creates
 * the layout and hands its root to bind, which looks up each child by id in a fixed order and
 * throws for the first one that is absent. The scrollView field is the root view itself rather
 * than a looked-up child, so it and getRoot refer to one object.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class HomeScreenPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bottomMaskView;

  @NonNull
  public final ConstraintLayout bottomMaskViewContainer;

  @NonNull
  public final LinearLayoutCompat home_screen_page_parent;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ConstraintLayout mainScrollableContainer;

  /**
   * The same instance as rootView; it is not looked up by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView topMaskView;

  private HomeScreenPageBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bottomMaskView,
      @NonNull ConstraintLayout bottomMaskViewContainer,
      @NonNull LinearLayoutCompat home_screen_page_parent,
      @NonNull ConstraintLayout imageContainer,
      @NonNull ConstraintLayout mainScrollableContainer,
      @NonNull NestedScrollView scrollView, @NonNull ImageView topMaskView) {
    this.rootView = rootView;
    this.bottomMaskView = bottomMaskView;
    this.bottomMaskViewContainer = bottomMaskViewContainer;
    this.home_screen_page_parent = home_screen_page_parent;
    this.imageContainer = imageContainer;
    this.mainScrollableContainer = mainScrollableContainer;
    this.scrollView = scrollView;
    this.topMaskView = topMaskView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the page root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the page root rather than the parent. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.home_screen_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run from bottomMaskView to topMaskView. For example, if both imageContainer and
      // topMaskView are missing, the exception names imageContainer.
      id = R.id.bottomMaskView;
      ImageView bottomMaskView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMaskView == null) {
        break missingId;
      }

      id = R.id.bottomMaskViewContainer;
      ConstraintLayout bottomMaskViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMaskViewContainer == null) {
        break missingId;
      }

      id = R.id.home_screen_page_parent;
      LinearLayoutCompat home_screen_page_parent = ViewBindings.findChildViewById(rootView, id);
      if (home_screen_page_parent == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.mainScrollableContainer;
      ConstraintLayout mainScrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollableContainer == null) {
        break missingId;
      }

      // The root is reused because findChildViewById does not match the root itself. A root of
      // another type throws ClassCastException here, before topMaskView is checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.topMaskView;
      ImageView topMaskView = ViewBindings.findChildViewById(rootView, id);
      if (topMaskView == null) {
        break missingId;
      }

      // rootView and scrollView receive the same object.
      return new HomeScreenPageBinding((NestedScrollView) rootView, bottomMaskView,
          bottomMaskViewContainer, home_screen_page_parent, imageContainer,
          mainScrollableContainer, scrollView, topMaskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
