/*
 * Gives typed access to a dialog body made of title, message, cancel and done texts. inflate loads
 * R.layout.styled_dialog_view, and bind finds the four texts by ID before casting the root to
 * LinearLayoutCompat. A missing text stops binding with a NullPointerException that names its ID.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class StyledDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The cancel and done actions are plain text views found under R.id.cancel and R.id.done, not
   * buttons.
   */
  @NonNull
  public final CustomTextView cancelText;

  @NonNull
  public final CustomTextView doneText;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final CustomTextView titleText;

  private StyledDialogViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTextView cancelText, @NonNull CustomTextView doneText,
      @NonNull CustomTextView messageText, @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.doneText = doneText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StyledDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyledDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.styled_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyledDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cancel, done, message, title, so when several are missing only the first in
      // that order is reported.
      id = R.id.cancel;
      CustomTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.done;
      CustomTextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.message;
      CustomTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The field is titleText but the ID is R.id.title, the same ID name the shelf bindings use
      // within their own layouts.
      id = R.id.title;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Argument order follows the constructor parameters: cancel, done, message, title.
      return new StyledDialogViewBinding((LinearLayoutCompat) rootView, cancelText, doneText,
          messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
