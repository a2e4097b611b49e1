/*
 * Turns the primary_home_scene_dark layout into a typed holder for a MotionLayout root and five
 * ImageFilterView children. inflate creates the tree and passes it to bind, which looks up the two
 * backgrounds, takes the root itself as sceneLayout, then looks up the couple, palm and plane
 * images. The first child not found stops bind with a NullPointerException naming its resource.
 * The light variant has the same structure and ids and differs only in the layout resource it
 * inflates.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class PrimaryHomeSceneDarkBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageFilterView flightSceneBackground;

  @NonNull
  public final ImageFilterView holidaySceneBackground;

  /**
   * Always the same object as rootView, because bind fills it with the cast root rather than a
   * child lookup.
   */
  @NonNull
  public final MotionLayout sceneLayout;

  @NonNull
  public final ImageFilterView coupleImage;

  @NonNull
  public final ImageFilterView palmImage;

  @NonNull
  public final ImageFilterView planeImage;

  /**
   * Private, so every instance comes from bind with all five images found and sceneLayout equal to
   * the root.
   */
  private PrimaryHomeSceneDarkBinding(@NonNull MotionLayout rootView,
      @NonNull ImageFilterView flightSceneBackground,
      @NonNull ImageFilterView holidaySceneBackground, @NonNull MotionLayout sceneLayout,
      @NonNull ImageFilterView coupleImage, @NonNull ImageFilterView palmImage,
      @NonNull ImageFilterView planeImage) {
    this.rootView = rootView;
    this.flightSceneBackground = flightSceneBackground;
    this.holidaySceneBackground = holidaySceneBackground;
    this.sceneLayout = sceneLayout;
    this.coupleImage = coupleImage;
    this.palmImage = palmImage;
    this.planeImage = planeImage;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryHomeSceneDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root's XML layout params are not resolved against a container and the
    // scene is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryHomeSceneDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root only; addView below attaches it, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.primary_home_scene_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryHomeSceneDarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups in the order flight background, holiday background, couple, palm, plane. For
    // example, with only the palm missing, id is primaryPalm at the break and the plane is never
    // searched for.
    missingId: {
      id = R.id.flightSceneBackground;
      ImageFilterView flightSceneBackground = ViewBindings.findChildViewById(rootView, id);
      if (flightSceneBackground == null) {
        break missingId;
      }

      id = R.id.holidaySceneBackground;
      ImageFilterView holidaySceneBackground = ViewBindings.findChildViewById(rootView, id);
      if (holidaySceneBackground == null) {
        break missingId;
      }

      // This cast runs between the lookups, so a root that is not a MotionLayout raises
      // ClassCastException even if one of the three later images is also missing.
      MotionLayout sceneLayout = (MotionLayout) rootView;

      id = R.id.primaryCouple;
      ImageFilterView coupleImage = ViewBindings.findChildViewById(rootView, id);
      if (coupleImage == null) {
        break missingId;
      }

      id = R.id.primaryPalm;
      ImageFilterView palmImage = ViewBindings.findChildViewById(rootView, id);
      if (palmImage == null) {
        break missingId;
      }

      id = R.id.primaryPlane;
      ImageFilterView planeImage = ViewBindings.findChildViewById(rootView, id);
      if (planeImage == null) {
        break missingId;
      }

      // sceneLayout and the cast root passed here are the same view, so getRoot() and sceneLayout
      // return one object.
      return new PrimaryHomeSceneDarkBinding((MotionLayout) rootView, flightSceneBackground,
          holidaySceneBackground, sceneLayout, coupleImage, palmImage, planeImage);
    }
    // getResourceName renders the failing id as "package:type/entry" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
