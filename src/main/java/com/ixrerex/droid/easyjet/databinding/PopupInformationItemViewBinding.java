/*
 * Turns the popup_information_item_view layout into a typed holder for a title, a content text and
 * an image under a ConstraintLayout root. inflate builds the view tree and passes it to bind,
 * which searches for the three required children in a fixed order. The first one not found stops
 * the search and causes a NullPointerException naming that resource. Otherwise bind wraps the
 * three children and the root in a new instance.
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

public final class PopupInformationItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView contentText;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Private, so the only way to get an instance is through bind after all three lookups have
   * succeeded.
   */
  private PopupInformationItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView contentText, @NonNull ImageView itemImage,
      @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.itemImage = itemImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInformationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInformationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params; the inflated view is attached
    // manually below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_information_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInformationItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run content, image, title. For example, if the image is absent, id still holds
    // informationPopupItemImage at the break, so the message names it and the title is never
    // searched for.
    missingId: {
      id = R.id.informationPopupContent;
      CustomTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.informationPopupItemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.informationPopupTitle;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass, so a missing child is
      // reported before any wrong root type would raise ClassCastException.
      return new PopupInformationItemViewBinding((ConstraintLayout) rootView, contentText,
          itemImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
