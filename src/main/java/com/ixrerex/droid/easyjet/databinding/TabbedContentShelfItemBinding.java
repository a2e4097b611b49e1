/*
 * Wraps the inflated tabbed content shelf item layout and gives callers typed references to its
 * image, title, subtitle and the container that holds the text. Both inflate overloads lead into
 * bind. bind looks up every required child by id and builds the instance only when all four are
 * found; otherwise it throws, naming the first absent id. The binding holds no state beyond final
 * view references fixed at construction.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class TabbedContentShelfItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final LinearLayoutCompat textParent;

  @NonNull
  public final CustomTextView title;

  private TabbedContentShelfItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull CustomTextView subtitle,
      @NonNull LinearLayoutCompat textParent, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.textParent = textParent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedContentShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedContentShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.tabbed_content_shelf_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call fails before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedContentShelfItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if it is missing.
    int id;
    missingId: {
      // Lookups run image, subtitle, text parent, title. If, say, the first two are found but the
      // text parent is absent, id holds tabbedShelfItemTextParent and that name is reported.
      id = R.id.tabbedShelfItemImageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tabbedShelfItemSubtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tabbedShelfItemTextParent;
      LinearLayoutCompat textParent = ViewBindings.findChildViewById(rootView, id);
      if (textParent == null) {
        break missingId;
      }

      id = R.id.tabbedShelfItemTitle;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TabbedContentShelfItemBinding((ConstraintLayout) rootView, imageView, subtitle,
          textParent, title);
    }
    // getResourceName turns the int id into a readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
