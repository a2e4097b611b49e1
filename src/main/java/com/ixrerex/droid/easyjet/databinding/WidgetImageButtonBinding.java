/*
 * Gives typed access to the widget_image_button layout, whose LinearLayout root holds an image
 * view and a custom text view. The root is exposed twice, through getRoot and through container,
 * both the same object. inflate builds a detached tree, optionally attaches it, and passes the
 * root to bind, which finds the two children and throws naming the first missing id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class WidgetImageButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No id lookup backs this field, so it can never be the cause of the missing-id exception.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CustomTextView txtTitle;

  private WidgetImageButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imgIcon,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attachment, when requested,
    // follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImageButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the container view
      LinearLayout container = (LinearLayout) rootView;

      // The root cast above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-id path can be reached.
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached once both imgIcon and txtTitle were found.
      return new WidgetImageButtonBinding((LinearLayout) rootView, container, imgIcon, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
