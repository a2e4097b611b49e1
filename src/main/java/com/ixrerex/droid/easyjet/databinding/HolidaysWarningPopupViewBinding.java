/*
 * Binds the warning popup layout, a LinearLayout root holding two text views (ok and
 * warningMessage), to typed references. Either inflate overload builds the layout and hands its
 * root to bind, and bind can also be called on a view tree that already exists. bind looks up each
 * child by id, then either returns an immutable binding or throws, naming the first view it could
 * not find.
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

public final class HolidaysWarningPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ok;

  @NonNull
  public final CustomTextView warningMessage;

  private HolidaysWarningPopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ok, @NonNull CustomTextView warningMessage) {
    this.rootView = rootView;
    this.ok = ok;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidaysWarningPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidaysWarningPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, which is the
    // view bind needs, and passing parent still gives the root layout params that fit it. When
    // attachToParent is true, parent must be non-null, because it receives the addView.
    View root = inflater.inflate(R.layout.holidays_warning_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidaysWarningPopupViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ok;
      CustomTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      CustomTextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after both
      // children were found.
      return new HolidaysWarningPopupViewBinding((LinearLayout) rootView, ok, warningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form package:id/ok.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
