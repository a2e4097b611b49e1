/*
 * Binds the requested special assistance row, a LinearLayout with a name text and a view/edit
 * text, into two final fields. inflate creates the view tree and passes it to bind, and bind can
 * also wrap a root inflated elsewhere. In both cases it looks the two children up by id and throws
 * a NullPointerException with the resource name of the first one it cannot find.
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

public final class RequestedSpecialAssistanceViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomTextView specialAssistanceName;

  /**
   * Typed as CustomTextView; if the layout declares a view of another type under this id, bind
   * fails with a ClassCastException.
   */
  public final CustomTextView viewEditButton;

  private RequestedSpecialAssistanceViewBinding(LinearLayout rootView,
      CustomTextView specialAssistanceName, CustomTextView viewEditButton) {
    this.rootView = rootView;
    this.specialAssistanceName = specialAssistanceName;
    this.viewEditButton = viewEditButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestedSpecialAssistanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestedSpecialAssistanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.requested_special_assistance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestedSpecialAssistanceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.specialAssistanceName;
      CustomTextView specialAssistanceName = ViewBindings.findChildViewById(rootView, id);
      if (specialAssistanceName == null) {
        break missingId;
      }

      id = R.id.viewEditButton;
      CustomTextView viewEditButton = ViewBindings.findChildViewById(rootView, id);
      if (viewEditButton == null) {
        break missingId;
      }

      return new RequestedSpecialAssistanceViewBinding((LinearLayout) rootView,
          specialAssistanceName, viewEditButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
