/*
 * Binds the look_book_toolbar layout, an AppBarLayout root with a share image button and a
 * Toolbar. It is used either on its own through inflate or nested through bind from an enclosing
 * binding such as LookBookResultsActivityBinding. bind looks up shareResultButton, then toolbar,
 * and throws naming the first missing one.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.droid.easyjet.R;

public final class LookBookToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageButton shareResultButton;

  @NonNull
  public final Toolbar toolbar;

  private LookBookToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageButton shareResultButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.shareResultButton = shareResultButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookBookToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookBookToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching keeps the parent's layout parameters on the new root,
    // and the returned view is this layout's AppBarLayout rather than the parent.
    View root = inflater.inflate(R.layout.look_book_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookBookToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.shareResultButton;
      AppCompatImageButton shareResultButton = ViewBindings.findChildViewById(rootView, id);
      if (shareResultButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The search runs only beneath the root and returns the first view with this id in child
      // order, so a later view sharing the toolbar id is never bound.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LookBookToolbarBinding((AppBarLayout) rootView, shareResultButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
