/*
 * Binds the download_boardingpass_animation_layout: a CoordinatorLayout root holding a Lottie
 * animation view, an AppBarLayout, a Toolbar, and two TextViews for loading text and title.
 * inflate creates the tree and calls bind, and bind may also be used on an existing tree. bind
 * looks up five ids in order and throws a NullPointerException naming the first missing one. Only
 * when all five are found does it cast the root and build the binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.droid.easyjet.R;

public final class DownloadBoardingpassAnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Found under the id appbar, which differs in case from this field's name.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView downloadBoardingPassLoadingText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found under the id toolbar_title, which maps to this camel-case field.
   */
  @NonNull
  public final TextView toolbarTitle;

  private DownloadBoardingpassAnimationLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull AppBarLayout appBar,
      @NonNull TextView downloadBoardingPassLoadingText, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.animation = animation;
    this.appBar = appBar;
    this.downloadBoardingPassLoadingText = downloadBoardingPassLoadingText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadBoardingpassAnimationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadBoardingpassAnimationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false flag only gives the root fitting layout params. The explicit
    // addView below attaches the root when attachToParent is true, and that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.download_boardingpass_animation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadBoardingpassAnimationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup comes before the root cast, so a missing child is reported before a wrong root
    // type would surface as ClassCastException. For example, with no toolbar, the animation,
    // appbar and loading text lookups succeed, the fourth lookup breaks, and the message names
    // toolbar.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.downloadBoardingPassLoadingText;
      TextView downloadBoardingPassLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (downloadBoardingPassLoadingText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new DownloadBoardingpassAnimationLayoutBinding((CoordinatorLayout) rootView, animation,
          appBar, downloadBoardingPassLoadingText, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
