/*
 * Binds the flighttracker_results layout, a LinearLayout root holding a ListView and the app's
 * CustomToolbar, to two fields. inflate builds the tree and passes it to bind. bind looks up the
 * list first and then the toolbar, and returns a binding only when both exist; otherwise it throws
 * a NullPointerException naming the missing id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomToolbar;

public final class FlighttrackerResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CustomToolbar toolbar;

  private FlighttrackerResultsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlighttrackerResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlighttrackerResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done after inflation, so bind gets the
    // LinearLayout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.flighttracker_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlighttrackerResultsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The toolbar field comes from the toolbarFlightTrackerResults id, not from an id named
      // toolbar.
      id = R.id.toolbarFlightTrackerResults;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout top element, or it throws ClassCastException.
      return new FlighttrackerResultsBinding((LinearLayout) rootView, listView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
