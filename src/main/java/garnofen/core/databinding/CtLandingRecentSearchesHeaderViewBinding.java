/*
 * Wraps the inflated ct_landing_recent_searches_header_view layout and exposes only its root.
 * inflate builds the tree, attaches it to parent when asked, and passes it to bind, which needs no
 * child lookups.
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
 * Binds the ct_landing_recent_searches_header_view layout: its root.
 */
public final class CtLandingRecentSearchesHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CtLandingRecentSearchesHeaderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingRecentSearchesHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingRecentSearchesHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.ct_landing_recent_searches_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingRecentSearchesHeaderViewBinding bind(@NonNull View rootView) {
    // The only checks are this null test, which names the argument in the exception, and the cast
    // below, which throws ClassCastException for any root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CtLandingRecentSearchesHeaderViewBinding((LinearLayout) rootView);
  }
}
