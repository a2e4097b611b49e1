/*
 * Binds the help message layout, a linear layout holding a text view and an icon. bind finds the
 * text and the icon by id, treats the root itself as the container, and throws naming the first
 * missing id. inflate only creates the layout and routes it through bind.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class ArHelpMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView helpMessage;

  @NonNull
  public final ImageView messageIcon;

  private ArHelpMessageViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView helpMessage, @NonNull ImageView messageIcon) {
    this.rootView = rootView;
    this.container = container;
    this.helpMessage = helpMessage;
    this.messageIcon = messageIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArHelpMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArHelpMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ar_help_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArHelpMessageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run text first, then icon, so if both are missing the error names helpMessage.
      id = R.id.helpMessage;
      TextView helpMessage = ViewBindings.findChildViewById(rootView, id);
      if (helpMessage == null) {
        break missingId;
      }

      // The container is the root cast rather than a lookup, so it cannot cause the missing-view
      // error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      return new ArHelpMessageViewBinding((LinearLayout) rootView, container, helpMessage,
          messageIcon);
    }
    // id still holds the id of the lookup that failed, which getResourceName turns into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
