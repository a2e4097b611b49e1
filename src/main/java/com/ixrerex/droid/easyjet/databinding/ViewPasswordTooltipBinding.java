/*
 * Binds a layout whose root is itself a single TextView, so the binding holds no child fields and
 * getRoot returns the text view directly. inflate builds the view, optionally attaches it to
 * parent, and passes it to bind, which only checks for null and casts.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;

public final class ViewPasswordTooltipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewPasswordTooltipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_password_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordTooltipBinding bind(@NonNull View rootView) {
    // No id lookups are needed here, so the null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPasswordTooltipBinding((TextView) rootView);
  }
}
