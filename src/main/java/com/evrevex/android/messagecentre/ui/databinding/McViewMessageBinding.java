/*
 * Holds typed references to the views of the mc_view_message layout: a message row with a content
 * text, a date, a "more" action and a selection checkbox inside a container. Both inflate
 * overloads turn the layout into views and pass the root to bind. bind looks up each required
 * child by id and either builds the binding or throws, naming the first id it could not find.
 * mainContainer is the root itself cast to LinearLayout, so mainContainer and getRoot return the
 * same object.
 */
package com.evrevex.android.messagecentre.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.android.messagecentre.ui.R;
import com.evrevex.android.messagecentre.ui.utils.ui.view.EllipsisTextView;

public final class McViewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as rootView, because bind fills it from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView mcMessageActionMore;

  @NonNull
  public final EllipsisTextView mcMessageContent;

  @NonNull
  public final AppCompatTextView mcMessageDate;

  @NonNull
  public final CheckBox selectItem;

  private McViewMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout mainContainer, @NonNull TextView mcMessageActionMore,
      @NonNull EllipsisTextView mcMessageContent, @NonNull AppCompatTextView mcMessageDate,
      @NonNull CheckBox selectItem) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mainContainer = mainContainer;
    this.mcMessageActionMore = mcMessageActionMore;
    this.mcMessageContent = mcMessageContent;
    this.mcMessageDate = mcMessageDate;
    this.selectItem = selectItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McViewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not resolved against any container, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so bind receives the
    // same root either way; parent must be non-null when attachToParent is true, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.mc_view_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McViewMessageBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, so a view nested inside contentLayout is still found.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws a
      // ClassCastException.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.mc_message_action_more;
      TextView mcMessageActionMore = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageActionMore == null) {
        break missingId;
      }

      id = R.id.mc_message_content;
      EllipsisTextView mcMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageContent == null) {
        break missingId;
      }

      id = R.id.mc_message_date;
      AppCompatTextView mcMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageDate == null) {
        break missingId;
      }

      id = R.id.selectItem;
      CheckBox selectItem = ViewBindings.findChildViewById(rootView, id);
      if (selectItem == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing view is reported: if both
      // mc_message_date and selectItem are absent, the message names mc_message_date.
      return new McViewMessageBinding((LinearLayout) rootView, contentLayout, mainContainer,
          mcMessageActionMore, mcMessageContent, mcMessageDate, selectItem);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
