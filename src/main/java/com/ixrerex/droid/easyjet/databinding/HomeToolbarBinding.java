/*
 * Holds typed references to the six views of the home toolbar layout, whose root is a
 * RelativeLayout, so callers reach them as fields instead of repeating id lookups. Both inflate
 * overloads end in bind. bind resolves each view by id in a fixed order and builds the holder only
 * when every view is found. A missing view stops the lookups at the first absent id and surfaces
 * as a NullPointerException naming that id's resource name.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class HomeToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView homeToolbarLogo;

  @NonNull
  public final TextView homeToolbarTitle;

  @NonNull
  public final AppCompatImageButton lookAndBookButton;

  @NonNull
  public final AppCompatImageButton messageCenterBadge;

  /**
   * Bound from the id settingsBtn, not settingsButton, so a search of the layout for the field
   * name will not find it.
   */
  @NonNull
  public final ImageButton settingsButton;

  private HomeToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView homeImage,
      @NonNull ImageView homeToolbarLogo, @NonNull TextView homeToolbarTitle,
      @NonNull AppCompatImageButton lookAndBookButton,
      @NonNull AppCompatImageButton messageCenterBadge, @NonNull ImageButton settingsButton) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.homeToolbarLogo = homeToolbarLogo;
    this.homeToolbarTitle = homeToolbarTitle;
    this.lookAndBookButton = lookAndBookButton;
    this.messageCenterBadge = messageCenterBadge;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the returned root has no parent until the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand afterward, so bind
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.homeToolbarLogo;
      ImageView homeToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbarLogo == null) {
        break missingId;
      }

      id = R.id.homeToolbarTitle;
      TextView homeToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbarTitle == null) {
        break missingId;
      }

      id = R.id.lookAndBookButton;
      AppCompatImageButton lookAndBookButton = ViewBindings.findChildViewById(rootView, id);
      if (lookAndBookButton == null) {
        break missingId;
      }

      id = R.id.messageCenterBadge;
      AppCompatImageButton messageCenterBadge = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterBadge == null) {
        break missingId;
      }

      id = R.id.settingsBtn;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all six lookups have succeeded.
      return new HomeToolbarBinding((RelativeLayout) rootView, homeImage, homeToolbarLogo,
          homeToolbarTitle, lookAndBookButton, messageCenterBadge, settingsButton);
    }
    // Example: if homeImage and homeToolbarLogo are found but homeToolbarTitle is not, id still
    // holds R.id.homeToolbarTitle. The message then names that entry, and the last three ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
