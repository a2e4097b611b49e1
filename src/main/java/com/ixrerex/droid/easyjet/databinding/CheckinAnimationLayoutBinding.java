/*
 * Binds the check-in animation layout to five typed fields under a CoordinatorLayout root: an
 * animation view, an app bar, a loading text, a toolbar and a toolbar title text. inflate builds
 * the tree and hands its root to bind. bind looks up each child in order and throws, naming the
 * first id it cannot find. The constructor is private, so bind is the only source of instances,
 * and all fields are final and non-null.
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

public final class CheckinAnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library; it is bound like any other child, and nothing
   * here configures or starts an animation.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView checkingInLoadingText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private CheckinAnimationLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull AppBarLayout appbar,
      @NonNull TextView checkingInLoadingText, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.animation = animation;
    this.appbar = appbar;
    this.checkingInLoadingText = checkingInLoadingText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is not attached and gets no layout params from a container; the
   * caller adds it to a hierarchy.
   */
  @NonNull
  public static CheckinAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is added to directly.
   */
  @NonNull
  public static CheckinAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated CoordinatorLayout that bind expects;
    // attaching, if asked, happens on the next line.
    View root = inflater.inflate(R.layout.checkin_animation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast at construction throws ClassCastException
   * after all five lookups succeed.
   */
  @NonNull
  public static CheckinAnimationLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.animation;
      // The generic result is cast on assignment, so a view with this id but of another class
      // throws ClassCastException rather than being reported missing.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.checkingInLoadingText;
      TextView checkingInLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (checkingInLoadingText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The snake-case id R.id.toolbar_title fills the camel-case toolbarTitle field.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CheckinAnimationLayoutBinding((CoordinatorLayout) rootView, animation, appbar,
          checkingInLoadingText, toolbar, toolbarTitle);
    }
    // Reached only through a break; id names the first lookup that failed, expanded to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
