/*
 * Binds the cta_home_image_button layout to a layout field and a title text view. The layout field
 * is the root LinearLayout itself. Callers inflate the layout detached or attached through the
 * overloads, or bind an existing tree. Only the title needs a child lookup, so it is the only view
 * that can be reported missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CtaHomeImageButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CustomTextView txtTitle;

  private CtaHomeImageButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaHomeImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtaHomeImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the new root. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cta_home_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtaHomeImageButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    missingId: {
      // The layout field is taken from the root by a cast instead of a lookup, so it can never be
      // missing. A root that is not a LinearLayout throws ClassCastException here, before txtTitle
      // is searched.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.txtTitle;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and layout refer to the same object, so either one gives access to the root.
      return new CtaHomeImageButtonBinding((LinearLayout) rootView, layout, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
