/*
 * Binds a layout whose whole content is one AppCompatImageButton, exposed only through getRoot.
 * With no children to look up, bind reduces to a null check and a cast.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;

public final class ToolbarAdditionalButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageButton rootView;

  private ToolbarAdditionalButtonBinding(@NonNull AppCompatImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAdditionalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAdditionalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching to it happens below and needs parent non-null.
    View root = inflater.inflate(R.layout.toolbar_additional_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAdditionalButtonBinding bind(@NonNull View rootView) {
    // Null input throws with message rootView; non-null input that is not an AppCompatImageButton
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarAdditionalButtonBinding((AppCompatImageButton) rootView);
  }
}
