/*
 * Binds the views of the activity_looknbook_loading layout to typed final fields, so callers can
 * reach them without looking each one up. Either inflate overload inflates the layout, can add it
 * to a parent, and then hands the root to bind. bind looks up each required child by id, in a
 * fixed order, inside a labelled block. The first lookup that returns null breaks out of that
 * block, and the id held in the shared local at that moment names the missing view in the thrown
 * exception. The included toolbar is found as a plain View, passed to LookBookToolbarBinding.bind,
 * and that result is kept as a field.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

/**
 * The constructor is private, so instances come only from bind, and each field is set once there.
 */
public final class ActivityLooknbookLoadingBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot returns.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * groupDone and groupLoading are ConstraintLayout Groups, which apply visibility changes to
   * every view they reference.
   */
  @NonNull
  public final Group groupDone;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LottieAnimationView imgDone;

  @NonNull
  public final LottieAnimationView imgDots1;

  @NonNull
  public final LottieAnimationView imgDots2;

  @NonNull
  public final LottieAnimationView imgTick1;

  @NonNull
  public final LottieAnimationView imgTick2;

  @NonNull
  public final LottieAnimationView imgTick3;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * Holds a binding for the included toolbar layout rather than the plain View found for it.
   */
  @NonNull
  public final LookBookToolbarBinding lookBookToolbar;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final CustomTextView txtAnalysing;

  @NonNull
  public final CustomTextView txtDone;

  @NonNull
  public final CustomTextView txtSearching;

  @NonNull
  public final CustomTextView txtUploading;

  private ActivityLooknbookLoadingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Group groupDone,
      @NonNull Group groupLoading, @NonNull ImageView imageView2,
      @NonNull LottieAnimationView imgDone, @NonNull LottieAnimationView imgDots1,
      @NonNull LottieAnimationView imgDots2, @NonNull LottieAnimationView imgTick1,
      @NonNull LottieAnimationView imgTick2, @NonNull LottieAnimationView imgTick3,
      @NonNull Guideline leftGuideline, @NonNull ConstraintLayout loadingLayout,
      @NonNull LookBookToolbarBinding lookBookToolbar, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull CustomTextView txtAnalysing,
      @NonNull CustomTextView txtDone, @NonNull CustomTextView txtSearching,
      @NonNull CustomTextView txtUploading) {
    // Stores each reference as given, with no null checks, because bind calls this only after
    // every lookup has succeeded.
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.groupDone = groupDone;
    this.groupLoading = groupLoading;
    this.imageView2 = imageView2;
    this.imgDone = imgDone;
    this.imgDots1 = imgDots1;
    this.imgDots2 = imgDots2;
    this.imgTick1 = imgTick1;
    this.imgTick2 = imgTick2;
    this.imgTick3 = imgTick3;
    this.leftGuideline = leftGuideline;
    this.loadingLayout = loadingLayout;
    this.lookBookToolbar = lookBookToolbar;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.txtAnalysing = txtAnalysing;
    this.txtDone = txtDone;
    this.txtSearching = txtSearching;
    this.txtUploading = txtUploading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLooknbookLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLooknbookLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root and not
    // the parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_looknbook_loading, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLooknbookLoadingBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails here with a
    // ClassCastException, not with the missing-view error.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // A break skips the return and falls through to the throw after the block, so only a complete
    // set of views reaches the constructor.
    missingId: {
      id = R.id.groupDone;
      // findChildViewById returns null when no child has this id, and that null is what each step
      // tests to break out.
      Group groupDone = ViewBindings.findChildViewById(rootView, id);
      if (groupDone == null) {
        break missingId;
      }

      id = R.id.groupLoading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgDone;
      LottieAnimationView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.imgDots1;
      LottieAnimationView imgDots1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDots1 == null) {
        break missingId;
      }

      id = R.id.imgDots2;
      LottieAnimationView imgDots2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDots2 == null) {
        break missingId;
      }

      id = R.id.imgTick1;
      LottieAnimationView imgTick1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick1 == null) {
        break missingId;
      }

      id = R.id.imgTick2;
      LottieAnimationView imgTick2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick2 == null) {
        break missingId;
      }

      id = R.id.imgTick3;
      LottieAnimationView imgTick3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick3 == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.lookBookToolbar;
      // Fetched as a plain View because the included layout is wrapped by its own binding class on
      // the next line.
      View lookBookToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lookBookToolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind passes out of here unchanged, before the remaining ids
      // are checked.
      LookBookToolbarBinding binding_lookBookToolbar = LookBookToolbarBinding.bind(lookBookToolbar);

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.txtAnalysing;
      CustomTextView txtAnalysing = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalysing == null) {
        break missingId;
      }

      id = R.id.txtDone;
      CustomTextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtSearching;
      CustomTextView txtSearching = ViewBindings.findChildViewById(rootView, id);
      if (txtSearching == null) {
        break missingId;
      }

      id = R.id.txtUploading;
      CustomTextView txtUploading = ViewBindings.findChildViewById(rootView, id);
      if (txtUploading == null) {
        break missingId;
      }

      // rootView is passed twice, once directly and once through the coordinatorLayout local, so
      // getRoot() and coordinatorLayout return the same view.
      return new ActivityLooknbookLoadingBinding((CoordinatorLayout) rootView, coordinatorLayout,
          groupDone, groupLoading, imageView2, imgDone, imgDots1, imgDots2, imgTick1, imgTick2,
          imgTick3, leftGuideline, loadingLayout, binding_lookBookToolbar, rightGuideline,
          topGuideline, txtAnalysing, txtDone, txtSearching, txtUploading);
    }
    // For example, if txtDone is absent, id still equals R.id.txtDone, so the resource name in the
    // message ends in id/txtDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
