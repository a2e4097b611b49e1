/*
 * Binds a layout whose FrameLayout root holds a single required CustomTextView,
 * noteReferenceValue. The inflate overloads hand the inflated root to bind, which looks that one
 * view up and either wraps it or throws.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CheckinNoticeofrightsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView noteReferenceValue;

  private CheckinNoticeofrightsViewBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView noteReferenceValue) {
    this.rootView = rootView;
    this.noteReferenceValue = noteReferenceValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinNoticeofrightsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinNoticeofrightsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, the FrameLayout that bind
    // casts; attaching happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.checkin_noticeofrights_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinNoticeofrightsViewBinding bind(@NonNull View rootView) {
    // With a single view to check there is no labeled block: the id is reported straight from the
    // failed lookup, and the FrameLayout cast runs only after it succeeds.
    int id = R.id.noteReferenceValue;
    CustomTextView noteReferenceValue = ViewBindings.findChildViewById(rootView, id);
    if (noteReferenceValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CheckinNoticeofrightsViewBinding((FrameLayout) rootView, noteReferenceValue);
  }
}
