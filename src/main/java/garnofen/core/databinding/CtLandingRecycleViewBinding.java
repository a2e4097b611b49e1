/*
 * Wraps the inflated ct_landing_recycle_view layout and its single RecyclerView,
 * landingConcatRecycler. inflate creates the tree, attaches it to parent when asked, and calls
 * bind. bind finds the RecyclerView by id among the root's descendants and throws a
 * NullPointerException naming that id if it is absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

/**
 * Binds the ct_landing_recycle_view layout: a RecyclerView on a LinearLayout root, so its layout
 * params are LinearLayout's.
 */
public final class CtLandingRecycleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView landingConcatRecycler;

  private CtLandingRecycleViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView landingConcatRecycler) {
    this.rootView = rootView;
    this.landingConcatRecycler = landingConcatRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step. When attachToParent is true, the addView
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.ct_landing_recycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingRecycleViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception names the first missing view.
    int id;
    // There is a single lookup, so breaking out of this block can only mean landingConcatRecycler
    // was not found, and the message names that id.
    missingId: {
      id = R.id.landingConcatRecycler;
      RecyclerView landingConcatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (landingConcatRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CtLandingRecycleViewBinding((LinearLayout) rootView, landingConcatRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
