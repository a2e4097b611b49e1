/*
 * Wraps R.layout.sports_equip_booking_options_inc, whose binding exposes only its LinearLayout
 * root. With no child lookups, binding fails only on a null root or a root of the wrong type.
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

public final class SportsEquipBookingOptionsIncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SportsEquipBookingOptionsIncBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsEquipBookingOptionsIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsEquipBookingOptionsIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sports_equip_booking_options_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsEquipBookingOptionsIncBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView even though the
    // parameter is marked @NonNull, because the annotation itself is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new SportsEquipBookingOptionsIncBinding((LinearLayout) rootView);
  }
}
