/*
 * Holds typed references to the views of the live_update_item_view layout, whose root must be a
 * RelativeLayout. bind finds six children by underscore-style ids mapped to camel-case fields, for
 * example eventBullet from R.id.event_bullet. itemContainer comes from the root itself. The first
 * absent id ends bind with a NullPointerException naming it. Otherwise all views pass to the
 * private constructor, reached only through bind and the inflate methods.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class LiveUpdateItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView eventBullet;

  @NonNull
  public final View eventLine;

  /**
   * The same object as the root, so itemContainer and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final RelativeLayout timelineContent;

  @NonNull
  public final RelativeLayout timelineLayout;

  @NonNull
  public final EJTextView updateCreatedText;

  @NonNull
  public final EJTextView updateText;

  /**
   * Parameter order differs from field order, with itemContainer placed after updateCreatedText.
   * bind's call follows this parameter order, so the assignments go by name and the field order
   * does not matter.
   */
  private LiveUpdateItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView eventBullet,
      @NonNull View eventLine, @NonNull RelativeLayout timelineContent,
      @NonNull RelativeLayout timelineLayout, @NonNull EJTextView updateCreatedText,
      @NonNull RelativeLayout itemContainer, @NonNull EJTextView updateText) {
    this.rootView = rootView;
    this.eventBullet = eventBullet;
    this.eventLine = eventLine;
    this.itemContainer = itemContainer;
    this.timelineContent = timelineContent;
    this.timelineLayout = timelineLayout;
    this.updateCreatedText = updateCreatedText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveUpdateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveUpdateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_update_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveUpdateItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.event_bullet;
      ImageView eventBullet = ViewBindings.findChildViewById(rootView, id);
      if (eventBullet == null) {
        break missingId;
      }

      id = R.id.event_line;
      View eventLine = ViewBindings.findChildViewById(rootView, id);
      if (eventLine == null) {
        break missingId;
      }

      id = R.id.timeline_content;
      RelativeLayout timelineContent = ViewBindings.findChildViewById(rootView, id);
      if (timelineContent == null) {
        break missingId;
      }

      id = R.id.timeline_layout;
      RelativeLayout timelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineLayout == null) {
        break missingId;
      }

      id = R.id.update_created_text;
      EJTextView updateCreatedText = ViewBindings.findChildViewById(rootView, id);
      if (updateCreatedText == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be reported missing. The cast runs
      // before update_text is checked, so a root that is not a RelativeLayout throws
      // ClassCastException even if update_text is also absent.
      RelativeLayout itemContainer = (RelativeLayout) rootView;

      id = R.id.update_text;
      EJTextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // rootView is cast again here, so the root and itemContainer arguments are the same
      // RelativeLayout.
      return new LiveUpdateItemViewBinding((RelativeLayout) rootView, eventBullet, eventLine,
          timelineContent, timelineLayout, updateCreatedText, itemContainer, updateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
