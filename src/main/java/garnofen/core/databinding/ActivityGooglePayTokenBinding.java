/*
 * Wraps the activity_google_pay_token layout, whose root is a FrameLayout. No child views are
 * bound, so bind only checks for null and casts the root, and inflate adds the root to the parent
 * when asked.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class ActivityGooglePayTokenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static ActivityGooglePayTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGooglePayTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the FrameLayout itself. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_google_pay_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityGooglePayTokenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityGooglePayTokenBinding bind(@NonNull View rootView) {
    // The check is done by hand because no child lookup runs that would fail first. A root that is
    // not a FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGooglePayTokenBinding((FrameLayout) rootView);
  }
}
