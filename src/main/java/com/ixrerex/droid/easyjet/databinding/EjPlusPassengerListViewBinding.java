/*
 * Binds a layout that has no required children. The root LinearLayout is exposed both through
 * getRoot and as parentLayout, so bind only checks for null and casts.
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

public final class EjPlusPassengerListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; no child lookup fills it.
   */
  @NonNull
  public final LinearLayout parentLayout;

  private EjPlusPassengerListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EjPlusPassengerListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EjPlusPassengerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ej_plus_passenger_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EjPlusPassengerListViewBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup follows that would otherwise fail on a
    // null root. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException. Both fields end up
    // pointing at this one view.
    LinearLayout parentLayout = (LinearLayout) rootView;

    return new EjPlusPassengerListViewBinding((LinearLayout) rootView, parentLayout);
  }
}
