/*
 * Binds disruption_dialog_dialog_view, a LinearLayout root with three CustomTextView children
 * stored as back button, body text and title. inflate creates the tree and forwards it to bind,
 * which finds each child by id in that order. The first missing child ends the search and is named
 * in a NullPointerException, so a returned binding always has all three views.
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

public final class DisruptionDialogDialogViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind's constructor call requires the layout's top element to
   * be a LinearLayout, or it throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView disruptionActionBackButton;

  @NonNull
  public final CustomTextView disruptionDialogBodyText;

  @NonNull
  public final CustomTextView disruptionDialogTitle;

  private DisruptionDialogDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView disruptionActionBackButton,
      @NonNull CustomTextView disruptionDialogBodyText,
      @NonNull CustomTextView disruptionDialogTitle) {
    this.rootView = rootView;
    this.disruptionActionBackButton = disruptionActionBackButton;
    this.disruptionDialogBodyText = disruptionDialogBodyText;
    this.disruptionDialogTitle = disruptionDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisruptionDialogDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisruptionDialogDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so parent only supplies layout params; when attachToParent
    // is true, the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.disruption_dialog_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisruptionDialogDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves the block with id still naming the lookup that failed, so the code after
    // the block reports that view. Reaching the return means all three views were found.
    missingId: {
      id = R.id.disruptionActionBackButton;
      CustomTextView disruptionActionBackButton = ViewBindings.findChildViewById(rootView, id);
      if (disruptionActionBackButton == null) {
        break missingId;
      }

      id = R.id.disruptionDialogBodyText;
      CustomTextView disruptionDialogBodyText = ViewBindings.findChildViewById(rootView, id);
      if (disruptionDialogBodyText == null) {
        break missingId;
      }

      id = R.id.disruptionDialogTitle;
      CustomTextView disruptionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (disruptionDialogTitle == null) {
        break missingId;
      }

      return new DisruptionDialogDialogViewBinding((LinearLayout) rootView,
          disruptionActionBackButton, disruptionDialogBodyText, disruptionDialogTitle);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
