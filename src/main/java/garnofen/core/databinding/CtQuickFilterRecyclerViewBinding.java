/*
 * Gives typed access to the RecyclerView inside the ct_quick_filter_recycler_view layout, whose
 * root is a FrameLayout. inflate creates the tree and delegates to bind. bind returns a binding
 * only when the RecyclerView is found and otherwise throws, so a returned instance never holds a
 * null field.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtQuickFilterRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBaseHorizontal;

  @NonNull
  public static CtQuickFilterRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's XML layout attributes are not turned into layout params,
    // since there is no container to resolve them against.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtQuickFilterRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_quick_filter_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtQuickFilterRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBaseHorizontal) {
    this.rootView = rootView;
    this.rvBaseHorizontal = rvBaseHorizontal;
  }

  @NonNull
  public static CtQuickFilterRecyclerViewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvBaseHorizontal;
      RecyclerView rvBaseHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvBaseHorizontal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type makes bind
      // throw ClassCastException.
      return new CtQuickFilterRecyclerViewBinding((FrameLayout) rootView, rvBaseHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
