/*
 * Gives typed access to the four required views of the mc_view_extra layout, which is rooted in a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind resolves the app bar,
 * content text, toolbar and message container by id, or throws naming the first id it cannot find.
 */
package com.evrevex.android.messagecentre.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evrevex.android.messagecentre.ui.R;

public final class McViewExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView mcMessageContent;

  @NonNull
  public final Toolbar mcToolbar;

  @NonNull
  public final LinearLayout messageLayout;

  private McViewExtraBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView mcMessageContent, @NonNull Toolbar mcToolbar,
      @NonNull LinearLayout messageLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.mcMessageContent = mcMessageContent;
    this.mcToolbar = mcToolbar;
    this.messageLayout = messageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McViewExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McViewExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's own top view, then adds it to parent only
    // when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.mc_view_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McViewExtraBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.mc_message_content;
      // Declared as a plain TextView here, so any TextView subclass in the layout under this id
      // binds.
      TextView mcMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageContent == null) {
        break missingId;
      }

      id = R.id.mc_toolbar;
      Toolbar mcToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mcToolbar == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      // Here messageLayout must be a LinearLayout. The generic lookup's implicit cast throws
      // ClassCastException if the layout holds another type under this id.
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new McViewExtraBinding((ConstraintLayout) rootView, appBarLayout, mcMessageContent,
          mcToolbar, messageLayout);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
