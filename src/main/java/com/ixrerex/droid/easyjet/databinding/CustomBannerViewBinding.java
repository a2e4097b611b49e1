/*
 * Binds the custom_banner_view layout to typed fields. The layout is a ConstraintLayout holding
 * the banner text, an info icon and a RelativeLayout for more information. The inflate overloads
 * create the banner detached or attached to a parent, and both pass the result to bind. bind
 * checks the three children in order and throws on the first one that is absent. A binding is
 * created only when every field can be filled.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CustomBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView bannerContent;

  @NonNull
  public final ImageView bannerInfoIcon;

  @NonNull
  public final RelativeLayout bannerMoreInformationContainer;

  private CustomBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView bannerContent, @NonNull ImageView bannerInfoIcon,
      @NonNull RelativeLayout bannerMoreInformationContainer) {
    this.rootView = rootView;
    this.bannerContent = bannerContent;
    this.bannerInfoIcon = bannerInfoIcon;
    this.bannerMoreInformationContainer = bannerMoreInformationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching the view. Only a true attachToParent
    // adds the root, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBannerViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    // Checks run content, icon, container. A banner that lacks both the icon and the container is
    // reported as missing bannerInfoIcon, because the first failure ends the block.
    missingId: {
      id = R.id.bannerContent;
      CustomTextView bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
        break missingId;
      }

      id = R.id.bannerInfoIcon;
      ImageView bannerInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoIcon == null) {
        break missingId;
      }

      id = R.id.bannerMoreInformationContainer;
      // The container is assigned as a RelativeLayout, so a view of another type under this id
      // throws ClassCastException.
      RelativeLayout bannerMoreInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerMoreInformationContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new CustomBannerViewBinding((ConstraintLayout) rootView, bannerContent, bannerInfoIcon,
          bannerMoreInformationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
