/*
 * Turns the primary_home_scene_light layout into a typed holder for a MotionLayout root and five
 * ImageFilterView children. inflate builds the tree and passes it to bind, which finds the two
 * backgrounds, uses the root itself as sceneLayout, then finds the couple, palm and plane images.
 * The first child not found ends bind with a NullPointerException naming its resource. The ids and
 * structure match the dark variant; only the inflated layout resource differs.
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

public final class PrimaryHomeSceneLightBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageFilterView flightSceneBackground;

  @NonNull
  public final ImageFilterView holidaySceneBackground;

  /**
   * Refers to the same object as rootView: bind assigns the cast root here instead of looking up a
   * child.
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
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * sceneLayout.
   */
  private PrimaryHomeSceneLightBinding(@NonNull MotionLayout rootView,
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
  public static PrimaryHomeSceneLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not resolved against a container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryHomeSceneLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means a true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.primary_home_scene_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryHomeSceneLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run flight background, holiday background, couple, palm, plane. If both backgrounds
    // are missing, the error names flightSceneBackground, because the break comes before id moves
    // on.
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

      // Because the cast sits between lookups, a non-MotionLayout root raises ClassCastException
      // ahead of any missing couple, palm or plane image.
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

      // The first and fourth arguments are the same view, so getRoot() and sceneLayout return one
      // object.
      return new PrimaryHomeSceneLightBinding((MotionLayout) rootView, flightSceneBackground,
          holidaySceneBackground, sceneLayout, coupleImage, palmImage, planeImage);
    }
    // id still holds the failing lookup, and getResourceName gives its "package:type/entry" form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
