/*
 * Holds typed references to the views of the mc_view_messages layout: a RecyclerView for the
 * message list and a SwipeRefreshLayout for pull-to-refresh. inflate builds the views and hands
 * the root to bind. bind finds both children by id and returns the binding, or throws naming the
 * first id it could not find.
 */
package com.evrevex.android.messagecentre.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.android.messagecentre.ui.R;

public final class McViewMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mcMessages;

  @NonNull
  public final SwipeRefreshLayout mcPullToRefresh;

  private McViewMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mcMessages, @NonNull SwipeRefreshLayout mcPullToRefresh) {
    this.rootView = rootView;
    this.mcMessages = mcMessages;
    this.mcPullToRefresh = mcPullToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McViewMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McViewMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards when requested; attachToParent true with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.mc_view_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McViewMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.mc_messages;
      // The search covers the root's descendants but not the root, so both views may sit at any
      // depth below it.
      RecyclerView mcMessages = ViewBindings.findChildViewById(rootView, id);
      if (mcMessages == null) {
        break missingId;
      }

      id = R.id.mc_pull_to_refresh;
      SwipeRefreshLayout mcPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mcPullToRefresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new McViewMessagesBinding((ConstraintLayout) rootView, mcMessages, mcPullToRefresh);
    }
    // Reached only after a break; id still holds the first failing lookup, so a missing
    // mc_messages is reported even if mc_pull_to_refresh is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
