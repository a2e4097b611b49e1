/*
 * Gives typed access to the views of the mc_view_details layout, whose root is a ConstraintLayout.
 * inflate builds the view tree and passes it to bind. bind looks up all ten required children by
 * id and throws a NullPointerException naming the first one it cannot find. Callers then read the
 * public view fields directly and use getRoot to place the tree on screen.
 */
package com.evrevex.android.messagecentre.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evrevex.android.messagecentre.ui.R;

public final class McViewDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatTextView mcMessageContent;

  @NonNull
  public final TextView mcMessageDate;

  @NonNull
  public final ImageView mcMessageImage;

  @NonNull
  public final TextView mcMessageSubtitle;

  @NonNull
  public final TextView mcMessageTitle;

  @NonNull
  public final Button mcShowMeButton;

  @NonNull
  public final Toolbar mcToolbar;

  @NonNull
  public final ScrollView messageLayout;

  private McViewDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout buttonLayout, @NonNull AppCompatTextView mcMessageContent,
      @NonNull TextView mcMessageDate, @NonNull ImageView mcMessageImage,
      @NonNull TextView mcMessageSubtitle, @NonNull TextView mcMessageTitle,
      @NonNull Button mcShowMeButton, @NonNull Toolbar mcToolbar, @NonNull ScrollView messageLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonLayout = buttonLayout;
    this.mcMessageContent = mcMessageContent;
    this.mcMessageDate = mcMessageDate;
    this.mcMessageImage = mcMessageImage;
    this.mcMessageSubtitle = mcMessageSubtitle;
    this.mcMessageTitle = mcMessageTitle;
    this.mcShowMeButton = mcShowMeButton;
    this.mcToolbar = mcToolbar;
    this.messageLayout = messageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the layout's own root rather
    // than the parent. bind relies on that, and the optional attach is then done by hand.
    View root = inflater.inflate(R.layout.mc_view_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McViewDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when rootView is not a ViewGroup.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.mc_message_content;
      AppCompatTextView mcMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageContent == null) {
        break missingId;
      }

      id = R.id.mc_message_date;
      TextView mcMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageDate == null) {
        break missingId;
      }

      id = R.id.mc_message_image;
      ImageView mcMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageImage == null) {
        break missingId;
      }

      id = R.id.mc_message_subtitle;
      TextView mcMessageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageSubtitle == null) {
        break missingId;
      }

      id = R.id.mc_message_title;
      TextView mcMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageTitle == null) {
        break missingId;
      }

      id = R.id.mc_show_me_button;
      Button mcShowMeButton = ViewBindings.findChildViewById(rootView, id);
      if (mcShowMeButton == null) {
        break missingId;
      }

      id = R.id.mc_toolbar;
      Toolbar mcToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mcToolbar == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ScrollView messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a ConstraintLayout.
      return new McViewDetailsBinding((ConstraintLayout) rootView, appBarLayout, buttonLayout,
          mcMessageContent, mcMessageDate, mcMessageImage, mcMessageSubtitle, mcMessageTitle,
          mcShowMeButton, mcToolbar, messageLayout);
    }
    // Turns the numeric id into its full resource name, in package:type/name form, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
