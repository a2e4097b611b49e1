/*
 * Holds typed references to the views of the mc_view_no_messages layout, an image and a text for
 * the empty state. inflate builds the views and passes the root to bind. bind looks up both
 * children and returns the binding, or throws naming the missing id.
 */
package com.evrevex.android.messagecentre.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.android.messagecentre.ui.R;

public final class McViewNoMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private McViewNoMessagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McViewNoMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McViewNoMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when asked; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.mc_view_no_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McViewNoMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Checked only after imageView is found, so when both views are missing the error names
      // imageView.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new McViewNoMessagesBinding((ConstraintLayout) rootView, imageView, textView);
    }
    // getResourceName renders the id as package:type/name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
