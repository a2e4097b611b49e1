/*
 * Wraps the inflated boarding-pass list layout and hands out typed references to its seven
 * required child views. A caller gets an instance either from inflate, which inflates the layout
 * resource and then calls bind, or from bind on a root that is already inflated. bind looks up
 * each view once and stops at the first id it cannot find. The private constructor only stores
 * what bind found, and every field is final, so a binding reflects the view tree as it stood when
 * bind ran.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

import me.relex.circleindicator.CircleIndicator2;

public final class FragmentBoardingPassListBinding implements ViewBinding {
  /**
   * Private, so callers reach the top view only through getRoot; it is the same object bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView NoBpsSubtitle;

  @NonNull
  public final TextView NoBpsTitle;

  @NonNull
  public final CircleIndicator2 boardingPassCircleIndicator;

  @NonNull
  public final ProgressBar boardingPassProgressBar;

  @NonNull
  public final RecyclerView boardingPassRecyclerView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Button goToTripsBtn;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * is set and non-null from the start.
   */
  private FragmentBoardingPassListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView NoBpsSubtitle, @NonNull TextView NoBpsTitle,
      @NonNull CircleIndicator2 boardingPassCircleIndicator,
      @NonNull ProgressBar boardingPassProgressBar,
      @NonNull RecyclerView boardingPassRecyclerView, @NonNull LinearLayout emptyView,
      @NonNull Button goToTripsBtn) {
    this.rootView = rootView;
    this.NoBpsSubtitle = NoBpsSubtitle;
    this.NoBpsTitle = NoBpsTitle;
    this.boardingPassCircleIndicator = boardingPassCircleIndicator;
    this.boardingPassProgressBar = boardingPassProgressBar;
    this.boardingPassRecyclerView = boardingPassRecyclerView;
    this.emptyView = emptyView;
    this.goToTripsBtn = goToTripsBtn;
  }

  /**
   * Returns the view passed to bind, narrowed from the interface's View return type to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardingPassListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params by a parent; the
    // caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardingPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because LayoutInflater returns the parent rather than the new view
    // when attaching, and bind needs the new root. The parent is still passed so that the root's
    // layout params come from it.
    View root = inflater.inflate(R.layout.fragment_boarding_pass_list, parent, false);
    // attachToParent true with a null parent fails on the next line with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardingPassListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the earliest one is
      // reported; with both titles absent the error names NoBpsSubtitle.
      id = R.id.NoBpsSubtitle;
      // findChildViewById searches the descendants of rootView but not rootView itself. It returns
      // null when no descendant carries the id, and also when rootView is not a ViewGroup, so such
      // a root fails here on the first id.
      TextView NoBpsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (NoBpsSubtitle == null) {
        break missingId;
      }

      id = R.id.NoBpsTitle;
      TextView NoBpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (NoBpsTitle == null) {
        break missingId;
      }

      id = R.id.boardingPassCircleIndicator;
      CircleIndicator2 boardingPassCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassCircleIndicator == null) {
        break missingId;
      }

      id = R.id.boardingPassProgressBar;
      ProgressBar boardingPassProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassProgressBar == null) {
        break missingId;
      }

      id = R.id.boardingPassRecyclerView;
      RecyclerView boardingPassRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goToTripsBtn;
      Button goToTripsBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToTripsBtn == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other root type throws
      // ClassCastException here even after all seven lookups passed.
      return new FragmentBoardingPassListBinding((RelativeLayout) rootView, NoBpsSubtitle,
          NoBpsTitle, boardingPassCircleIndicator, boardingPassProgressBar,
          boardingPassRecyclerView, emptyView, goToTripsBtn);
    }
    // Reached only through a break, so id holds the first missing view's id; if goToTripsBtn is
    // absent, for example, the resource name and the message end in "id/goToTripsBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
