/*
 * Gives typed access to the mc_view_inbox layout, whose root is a LinearLayout holding an app bar,
 * two toolbars and the custom MessagesView and NoMessagesView. inflate creates the tree and passes
 * it to bind. bind resolves all five children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.evrevex.android.messagecentre.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evrevex.android.messagecentre.ui.R;
import com.evrevex.android.messagecentre.ui.screens.inbox.view.messages.MessagesView;
import com.evrevex.android.messagecentre.ui.screens.inbox.view.nomessages.NoMessagesView;

public final class McViewInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A second Toolbar, separate from mcToolbar. The two are found by different ids.
   */
  @NonNull
  public final Toolbar fancyToolbar;

  @NonNull
  public final MessagesView mcMessagesListView;

  @NonNull
  public final NoMessagesView mcNoMessagesView;

  @NonNull
  public final Toolbar mcToolbar;

  private McViewInboxBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar fancyToolbar, @NonNull MessagesView mcMessagesListView,
      @NonNull NoMessagesView mcNoMessagesView, @NonNull Toolbar mcToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fancyToolbar = fancyToolbar;
    this.mcMessagesListView = mcMessagesListView;
    this.mcNoMessagesView = mcNoMessagesView;
    this.mcToolbar = mcToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McViewInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McViewInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, so the returned view is the LinearLayout root that bind
    // expects. Attaching happens afterwards only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.mc_view_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McViewInboxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fancy_toolbar;
      Toolbar fancyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fancyToolbar == null) {
        break missingId;
      }

      id = R.id.mc_messages_list_view;
      // The generic lookup is cast to MessagesView on assignment, so a different view class under
      // this id throws ClassCastException instead of falling through to the missing-view error.
      MessagesView mcMessagesListView = ViewBindings.findChildViewById(rootView, id);
      if (mcMessagesListView == null) {
        break missingId;
      }

      id = R.id.mc_no_messages_view;
      NoMessagesView mcNoMessagesView = ViewBindings.findChildViewById(rootView, id);
      if (mcNoMessagesView == null) {
        break missingId;
      }

      id = R.id.mc_toolbar;
      Toolbar mcToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mcToolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new McViewInboxBinding((LinearLayout) rootView, appBarLayout, fancyToolbar,
          mcMessagesListView, mcNoMessagesView, mcToolbar);
    }
    // id still holds the last id tried, which is the missing one, because the loop breaks out
    // right after setting it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
