/*
 * Binds the delayed_toast_message layout: a RelativeLayout root holding a dismiss TextView, an
 * inner RelativeLayout and a TextView for the message. inflate produces the tree and delegates to
 * bind, which looks up three children by id. bind throws a NullPointerException naming the first
 * missing child; otherwise it returns a binding whose rootLayout and root are the same view.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class DelayedToastMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dismiss;

  /**
   * Found under the id flight_tracker_result_popup_animation_wrapper, not under an id that matches
   * this field's name.
   */
  @NonNull
  public final RelativeLayout popupAnimationWrapper;

  /**
   * Found under the id flight_tracker_result_popup_text.
   */
  @NonNull
  public final TextView popupText;

  @NonNull
  public final RelativeLayout rootLayout;

  private DelayedToastMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView dismiss,
      @NonNull RelativeLayout popupAnimationWrapper, @NonNull TextView popupText,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.popupAnimationWrapper = popupAnimationWrapper;
    this.popupText = popupText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayedToastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayedToastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching; if attachToParent is true, the root is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.delayed_toast_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayedToastMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.flight_tracker_result_popup_animation_wrapper;
      RelativeLayout popupAnimationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (popupAnimationWrapper == null) {
        break missingId;
      }

      id = R.id.flight_tracker_result_popup_text;
      TextView popupText = ViewBindings.findChildViewById(rootView, id);
      if (popupText == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because findChildViewById only searches the root's
      // descendants. The same object is stored as both rootView and rootLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DelayedToastMessageBinding((RelativeLayout) rootView, dismiss,
          popupAnimationWrapper, popupText, rootLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
