/*
 * Binds the main car block screen. Its CoordinatorLayout root holds an app bar with a collapsing
 * toolbar, a header frame, and three included sub-layouts: one-way details, the result list with
 * its empty state, and return details. inflate builds the layout and calls bind, which resolves
 * each child in a fixed order, binds the included layouts through their own bind methods, and
 * stores everything in final fields. Binding ends with an exception at the first absent view or at
 * any exception from a nested bind, so a returned holder always has every field set.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class CtCarBlockMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView; the root carries this id, so bind assigns it by a cast instead of a
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout header;

  /**
   * Included layouts are exposed as their own binding objects rather than raw views, so callers
   * reach their children through these.
   */
  @NonNull
  public final CtCarBlockHeaderPickupItemBinding oneWayDetails;

  @NonNull
  public final LayoutRecyclerviewWithEmptyStateBinding recyclerViewResults;

  @NonNull
  public final CtCarBlockReturnItemBinding returnDetails;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private CtCarBlockMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout header, @NonNull CtCarBlockHeaderPickupItemBinding oneWayDetails,
      @NonNull LayoutRecyclerviewWithEmptyStateBinding recyclerViewResults,
      @NonNull CtCarBlockReturnItemBinding returnDetails, @NonNull MaterialToolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.header = header;
    this.oneWayDetails = oneWayDetails;
    this.recyclerViewResults = recyclerViewResults;
    this.returnDetails = returnDetails;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView call below. If attachToParent is true and
    // parent is null, the call fails there.
    View root = inflater.inflate(R.layout.ct_car_block_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockMainBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Placed between lookups, this step can fail only on the cast. A root that is not a
      // CoordinatorLayout raises ClassCastException here, before header is searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.oneWayDetails;
      View oneWayDetails = ViewBindings.findChildViewById(rootView, id);
      if (oneWayDetails == null) {
        break missingId;
      }
      // The nested bind runs before returnDetails and the toolbar are looked up, so an error
      // inside the included layout surfaces first, under its own id.
      CtCarBlockHeaderPickupItemBinding binding_oneWayDetails = CtCarBlockHeaderPickupItemBinding.bind(oneWayDetails);

      id = R.id.recyclerViewResults;
      View recyclerViewResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResults == null) {
        break missingId;
      }
      LayoutRecyclerviewWithEmptyStateBinding binding_recyclerViewResults = LayoutRecyclerviewWithEmptyStateBinding.bind(recyclerViewResults);

      id = R.id.returnDetails;
      View returnDetails = ViewBindings.findChildViewById(rootView, id);
      if (returnDetails == null) {
        break missingId;
      }
      CtCarBlockReturnItemBinding binding_returnDetails = CtCarBlockReturnItemBinding.bind(returnDetails);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar_layout is checked last, so the error names it only when every earlier view,
      // including the three included layouts, was found.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new CtCarBlockMainBinding((CoordinatorLayout) rootView, appBar, coordinatorLayout,
          header, binding_oneWayDetails, binding_recyclerViewResults, binding_returnDetails,
          toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
