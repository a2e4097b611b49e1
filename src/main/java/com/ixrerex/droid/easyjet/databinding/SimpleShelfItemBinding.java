/*
 * Gives typed access to one shelf item: a background image with a title over it. inflate loads
 * R.layout.simple_shelf_item, and bind casts the root to ConstraintLayout, exposes it as
 * itemLayout, then finds the image and title by ID. The first child not found stops binding with a
 * NullPointerException naming its ID.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class SimpleShelfItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final CustomTextView title;

  /**
   * The parameter order puts itemLayout before backgroundImage, unlike the field order, so a call
   * must follow this order, not the fields'.
   */
  private SimpleShelfItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView backgroundImage,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.itemLayout = itemLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_shelf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleShelfItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup: a root that is not a ConstraintLayout throws
      // ClassCastException before id is ever set. Every break below comes after an assignment to
      // id.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.shelfItemBackgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.shelfItemTitle;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SimpleShelfItemBinding((ConstraintLayout) rootView, itemLayout, backgroundImage,
          title);
    }
    // id names the first missing ID, either R.id.shelfItemBackgroundImage or R.id.shelfItemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
