/*
 * Gives typed references to the splash screen's views: a ConstraintLayout root holding a
 * MotionLayout container, a logo, an airplane image and four cloud images. Both inflate overloads
 * end in bind. bind looks up all seven views in a fixed order and builds the binding only when
 * none is missing. Otherwise it throws a NullPointerException naming the missing ID.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The root is the ConstraintLayout that bind casts from its argument; the MotionLayout is a
   * separate child, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airplane;

  @NonNull
  public final ImageView leftBottomCloud;

  @NonNull
  public final ImageView leftTopCloud;

  /**
   * Found under the root like the images, so the root itself is never treated as the MotionLayout.
   */
  @NonNull
  public final MotionLayout motionLayoutContainer;

  @NonNull
  public final ImageView rightBottomCloud;

  @NonNull
  public final ImageView rightTopCloud;

  @NonNull
  public final ImageView splashLogo;

  /**
   * Only bind calls this constructor, and only after all seven lookups have succeeded.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView airplane,
      @NonNull ImageView leftBottomCloud, @NonNull ImageView leftTopCloud,
      @NonNull MotionLayout motionLayoutContainer, @NonNull ImageView rightBottomCloud,
      @NonNull ImageView rightTopCloud, @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.airplane = airplane;
    this.leftBottomCloud = leftBottomCloud;
    this.leftTopCloud = leftTopCloud;
    this.motionLayoutContainer = motionLayoutContainer;
    this.rightBottomCloud = rightBottomCloud;
    this.rightTopCloud = rightTopCloud;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that the root gets parent-built layout parameters; attachment is left
    // to addView below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // id changes before every lookup, so a break leaves it at the failing ID. For example, if
    // airplane and both left clouds are found but motionLayoutContainer is not, the reported ID is
    // R.id.motionLayoutContainer.
    missingId: {
      id = R.id.airplane;
      // The result is cast to ImageView at this assignment, so a view of another class under this
      // ID throws ClassCastException rather than breaking out.
      ImageView airplane = ViewBindings.findChildViewById(rootView, id);
      if (airplane == null) {
        break missingId;
      }

      id = R.id.leftBottomCloud;
      ImageView leftBottomCloud = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomCloud == null) {
        break missingId;
      }

      id = R.id.leftTopCloud;
      ImageView leftTopCloud = ViewBindings.findChildViewById(rootView, id);
      if (leftTopCloud == null) {
        break missingId;
      }

      id = R.id.motionLayoutContainer;
      MotionLayout motionLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutContainer == null) {
        break missingId;
      }

      id = R.id.rightBottomCloud;
      ImageView rightBottomCloud = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomCloud == null) {
        break missingId;
      }

      id = R.id.rightTopCloud;
      ImageView rightTopCloud = ViewBindings.findChildViewById(rootView, id);
      if (rightTopCloud == null) {
        break missingId;
      }

      id = R.id.splashLogo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast of rootView to
      // ConstraintLayout is applied here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, airplane, leftBottomCloud,
          leftTopCloud, motionLayoutContainer, rightBottomCloud, rightTopCloud, splashLogo);
    }
    // Turns the numeric ID into its package:type/entry name so that the exception identifies the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
