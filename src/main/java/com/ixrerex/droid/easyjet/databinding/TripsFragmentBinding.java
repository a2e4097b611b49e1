/*
 * Binds the trips_fragment layout, whose root is a RelativeLayout, to typed fields for its
 * indicator, empty view, progress bar, query text, search bar and recycler view. inflate builds
 * the hierarchy and hands its root to bind. bind looks up the six child IDs in order, then either
 * constructs the binding or throws, naming the first ID it could not find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomSearchBar;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

import me.relex.circleindicator.CircleIndicator2;

public final class TripsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CircleIndicator2 circleIndicator;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView queryText;

  @NonNull
  public final CustomSearchBar searchBar;

  @NonNull
  public final RecyclerView tripsRecyclerView;

  /**
   * Only bind calls this, after confirming that each of the six views exists. Arguments are
   * matched by position.
   */
  private TripsFragmentBinding(@NonNull RelativeLayout root,
      @NonNull CircleIndicator2 circleIndicator, @NonNull LinearLayout emptyView,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView queryText,
      @NonNull CustomSearchBar searchBar, @NonNull RecyclerView tripsRecyclerView) {
    this.root = root;
    this.circleIndicator = circleIndicator;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.queryText = queryText;
    this.searchBar = searchBar;
    this.tripsRecyclerView = tripsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TripsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, not parent. parent is
    // only used to derive LayoutParams, and the attach step follows separately.
    View root = inflater.inflate(R.layout.trips_fragment, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the ID that failed. The return at the block's end
    // runs only when all six lookups succeed.
    missingId: {
      id = R.id.circleIndicator;
      CircleIndicator2 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.queryText;
      CustomTextView queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CustomSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tripsRecyclerView;
      RecyclerView tripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tripsRecyclerView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new TripsFragmentBinding((RelativeLayout) rootView, circleIndicator, emptyView,
          progressBar, queryText, searchBar, tripsRecyclerView);
    }
    // Converts the failing ID into its resource name, so the NullPointerException message
    // identifies the missing view, for example ending in id/searchBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
