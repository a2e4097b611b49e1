/*
 * Wraps the inflated ct_landing_recent_searches_item_view layout and exposes only its LinearLayout
 * root. inflate creates the tree, optionally attaches it, and returns bind's result.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

/**
 * Binds the ct_landing_recent_searches_item_view layout: its root.
 */
public final class CtLandingRecentSearchesItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CtLandingRecentSearchesItemViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingRecentSearchesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingRecentSearchesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent shape the layout params, while the addView below
    // does the attaching. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_landing_recent_searches_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingRecentSearchesItemViewBinding bind(@NonNull View rootView) {
    // With no child views to find, binding fails only on a null root here or on a root of another
    // type at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CtLandingRecentSearchesItemViewBinding((LinearLayout) rootView);
  }
}
