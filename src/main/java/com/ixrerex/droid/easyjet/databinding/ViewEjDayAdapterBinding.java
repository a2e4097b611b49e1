/*
 * Binds the dayOfMonth and subtitle text views of the view_ej_day_adapter layout, which has a
 * LinearLayout root. The inflate overloads route to bind. bind looks up day_of_month first and
 * subtitle second, then throws with the resource name of whichever is missing first.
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

public final class ViewEjDayAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView dayOfMonth;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public static ViewEjDayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEjDayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because it is added to explicitly. With
    // false, parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_ej_day_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEjDayAdapterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // The layout id here is day_of_month while the field is dayOfMonth. Renaming the id in the
      // layout without changing this line makes every bind fail with this name.
      id = R.id.day_of_month;
      CustomTextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Casting to LinearLayout means the layout root must be one, and getRoot then returns it
      // with that narrower type.
      return new ViewEjDayAdapterBinding((LinearLayout) rootView, dayOfMonth, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewEjDayAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView dayOfMonth, @NonNull CustomTextView subtitle) {
    this.rootView = rootView;
    this.dayOfMonth = dayOfMonth;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
