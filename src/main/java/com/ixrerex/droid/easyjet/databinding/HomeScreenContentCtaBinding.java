/*
 * Binds a call-to-action item layout, a ConstraintLayout root holding two image views, an inner
 * ConstraintLayout and three text views, to typed references. inflate creates the layout and
 * passes its root to bind. bind looks up each child by id in a fixed order and throws on the first
 * absent one. Unlike the other lookups, the item layout reference is the root view itself, so that
 * field and getRoot return the same object.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class HomeScreenContentCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * An inner container looked up by id, distinct from home_screen_cta_item_layout, which is the
   * root.
   */
  @NonNull
  public final ConstraintLayout home_screen_cta;

  @NonNull
  public final CustomTextView home_screen_cta_body_text;

  @NonNull
  public final AppCompatImageView home_screen_cta_image;

  /**
   * The same object as rootView, exposed under its layout id as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout home_screen_cta_item_layout;

  @NonNull
  public final CustomTextView home_screen_cta_subtitle_text;

  @NonNull
  public final CustomTextView home_screen_cta_title_text;

  private HomeScreenContentCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout home_screen_cta,
      @NonNull CustomTextView home_screen_cta_body_text,
      @NonNull AppCompatImageView home_screen_cta_image,
      @NonNull ConstraintLayout home_screen_cta_item_layout,
      @NonNull CustomTextView home_screen_cta_subtitle_text,
      @NonNull CustomTextView home_screen_cta_title_text) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.home_screen_cta = home_screen_cta;
    this.home_screen_cta_body_text = home_screen_cta_body_text;
    this.home_screen_cta_image = home_screen_cta_image;
    this.home_screen_cta_item_layout = home_screen_cta_item_layout;
    this.home_screen_cta_subtitle_text = home_screen_cta_subtitle_text;
    this.home_screen_cta_title_text = home_screen_cta_title_text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenContentCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenContentCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this item's root rather than the parent, which
    // bind requires. A non-null parent is needed only when attachToParent is true, since it
    // receives the addView.
    View root = inflater.inflate(R.layout.home_screen_content_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenContentCtaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.home_screen_cta;
      ConstraintLayout home_screen_cta = ViewBindings.findChildViewById(rootView, id);
      if (home_screen_cta == null) {
        break missingId;
      }

      id = R.id.home_screen_cta_body_text;
      CustomTextView home_screen_cta_body_text = ViewBindings.findChildViewById(rootView, id);
      if (home_screen_cta_body_text == null) {
        break missingId;
      }

      id = R.id.home_screen_cta_image;
      AppCompatImageView home_screen_cta_image = ViewBindings.findChildViewById(rootView, id);
      if (home_screen_cta_image == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the view carrying the root's
      // own id is taken by casting rootView. id is not reassigned here, and a root that is not a
      // ConstraintLayout throws ClassCastException at this point, before the subtitle and title
      // checks run.
      ConstraintLayout home_screen_cta_item_layout = (ConstraintLayout) rootView;

      id = R.id.home_screen_cta_subtitle_text;
      CustomTextView home_screen_cta_subtitle_text = ViewBindings.findChildViewById(rootView, id);
      if (home_screen_cta_subtitle_text == null) {
        break missingId;
      }

      id = R.id.home_screen_cta_title_text;
      CustomTextView home_screen_cta_title_text = ViewBindings.findChildViewById(rootView, id);
      if (home_screen_cta_title_text == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as home_screen_cta_item_layout, so
      // both fields hold one instance.
      return new HomeScreenContentCtaBinding((ConstraintLayout) rootView, appCompatImageView,
          home_screen_cta, home_screen_cta_body_text, home_screen_cta_image,
          home_screen_cta_item_layout, home_screen_cta_subtitle_text, home_screen_cta_title_text);
    }
    // id holds the last id assigned before the break, which identifies the missing view, for
    // example home_screen_cta_title_text when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
