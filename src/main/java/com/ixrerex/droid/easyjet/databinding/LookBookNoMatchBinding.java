/*
 * Wraps the look_book_no_match layout, which exposes no child views, only its LinearLayout root;
 * inflate and bind both produce a binding around that root.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;

public final class LookBookNoMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LookBookNoMatchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookBookNoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookBookNoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.look_book_no_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookBookNoMatchBinding bind(@NonNull View rootView) {
    // With no lookups to fail, the only checks are this explicit null test, which throws with the
    // message "rootView", and the cast below, which throws ClassCastException if the root is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LookBookNoMatchBinding((LinearLayout) rootView);
  }
}
