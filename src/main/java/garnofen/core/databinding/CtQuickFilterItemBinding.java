/*
 * Gives typed access to the Chip inside the ct_quick_filter_item layout, whose root is a
 * FrameLayout. Both inflate overloads create the view tree and pass it to bind. bind looks up the
 * chip, fails if it is absent, and only then calls the private constructor. bind also works on a
 * tree that was inflated elsewhere.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.chip.Chip;

public final class CtQuickFilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip chipQuickFilter;

  @NonNull
  public static CtQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params, because
    // there is no container to resolve them against.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_quick_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtQuickFilterItemBinding(@NonNull FrameLayout rootView, @NonNull Chip chipQuickFilter) {
    this.rootView = rootView;
    this.chipQuickFilter = chipQuickFilter;
  }

  @NonNull
  public static CtQuickFilterItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id keeps the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.chipQuickFilter;
      Chip chipQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipQuickFilter == null) {
        break missingId;
      }

      return new CtQuickFilterItemBinding((FrameLayout) rootView, chipQuickFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
