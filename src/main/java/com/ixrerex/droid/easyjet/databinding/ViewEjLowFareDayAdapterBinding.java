/*
 * Binds the lone day_of_month text view of the view_ej_low_fare_day_adapter layout, which has a
 * LinearLayout root. bind performs a single lookup. It then builds the binding or throws with that
 * id's resource name.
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

public final class ViewEjLowFareDayAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView dayOfMonth;

  @NonNull
  public static ViewEjLowFareDayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEjLowFareDayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than parent, and bind casts
    // that root to LinearLayout.
    View root = inflater.inflate(R.layout.view_ej_low_fare_day_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEjLowFareDayAdapterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.day_of_month;
      CustomTextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      // Reached only after day_of_month was found, so the stored dayOfMonth is never null.
      return new ViewEjLowFareDayAdapterBinding((LinearLayout) rootView, dayOfMonth);
    }
    // Only reachable when day_of_month is absent, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewEjLowFareDayAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView dayOfMonth) {
    this.rootView = rootView;
    this.dayOfMonth = dayOfMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
