/*
 * Wraps the views of the ct_locations_search layout so callers reach them through typed final
 * fields instead of repeated lookups. Callers get an instance in one of two ways: an inflate
 * overload inflates the layout and hands its root to bind, or they call bind directly on a view
 * already inflated from that layout. bind casts the root and looks up each required child by id in
 * a fixed order. It then either builds the binding or throws naming the first id it did not find.
 * Every reference is set once in the private constructor, so a binding stays tied to the view tree
 * it was created from.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtLocationsSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, so the layout's root is reachable under this name as well as through
   * getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final ProgressBar currentLocationProgress;

  @NonNull
  public final FrameLayout frameCurrentLocation;

  @NonNull
  public final RecyclerView locationsRv;

  @NonNull
  public final LinearLayout toolbarSearch;

  @NonNull
  public final ImageView toolbarSearchBack;

  @NonNull
  public final EditText toolbarSearchInput;

  private CtLocationsSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView currentLocation,
      @NonNull ProgressBar currentLocationProgress, @NonNull FrameLayout frameCurrentLocation,
      @NonNull RecyclerView locationsRv, @NonNull LinearLayout toolbarSearch,
      @NonNull ImageView toolbarSearchBack, @NonNull EditText toolbarSearchInput) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.currentLocation = currentLocation;
    this.currentLocationProgress = currentLocationProgress;
    this.frameCurrentLocation = frameCurrentLocation;
    this.locationsRv = locationsRv;
    this.toolbarSearch = toolbarSearch;
    this.toolbarSearchBack = toolbarSearchBack;
    this.toolbarSearchInput = toolbarSearchInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLocationsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLocationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent. The inflater still returns the layout's own root rather than parent, and attaching
    // is then done by hand. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ct_locations_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLocationsSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails here with
      // ClassCastException rather than with a missing-id error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.currentLocation;
      // findChildViewById searches the root's descendants. A null result means the layout lacks
      // this view, which is treated as fatal.
      TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.currentLocationProgress;
      ProgressBar currentLocationProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationProgress == null) {
        break missingId;
      }

      id = R.id.frameCurrentLocation;
      FrameLayout frameCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (frameCurrentLocation == null) {
        break missingId;
      }

      id = R.id.locationsRv;
      RecyclerView locationsRv = ViewBindings.findChildViewById(rootView, id);
      if (locationsRv == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      LinearLayout toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbarSearchBack;
      ImageView toolbarSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchBack == null) {
        break missingId;
      }

      id = R.id.toolbarSearchInput;
      EditText toolbarSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchInput == null) {
        break missingId;
      }

      return new CtLocationsSearchBinding((CoordinatorLayout) rootView, coordinatorLayout,
          currentLocation, currentLocationProgress, frameCurrentLocation, locationsRv,
          toolbarSearch, toolbarSearchBack, toolbarSearchInput);
    }
    // Reached only through a break. The checks run in declaration order, so if both
    // currentLocationProgress and locationsRv are absent, id still equals
    // R.id.currentLocationProgress and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
