/*
 * Binds the single title view of the view_flight_extras_pay_later_label layout. The layout is
 * inflated directly into a required parent, which becomes the root that getRoot returns.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ViewFlightExtrasPayLaterLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView title;

  private ViewFlightExtrasPayLaterLabelBinding(@NonNull View rootView,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightExtrasPayLaterLabelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when title is found, so the stored title is never null.
      return new ViewFlightExtrasPayLaterLabelBinding(rootView, title);
    }
    // Only reachable when title is missing, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFlightExtrasPayLaterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // This explicit check stops a null parent before it reaches the inflater, failing with the
      // message parent.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_flight_extras_pay_later_label, parent);
    // Binding starts at parent because the layout's views are added to it rather than under a root
    // of their own.
    return bind(parent);
  }
}
