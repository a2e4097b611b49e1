/*
 * Wraps the ct_payment_page_loading_view layout, whose LinearLayout root is also its only bound
 * view, userSpinner. No child lookup happens, so bind fails only on a null root or a root of the
 * wrong type.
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

public final class CtPaymentPageLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userSpinner;

  private CtPaymentPageLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userSpinner) {
    this.rootView = rootView;
    this.userSpinner = userSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentPageLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPaymentPageLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_payment_page_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentPageLoadingViewBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same cast root; a root that is not a LinearLayout throws
    // ClassCastException.
    return new CtPaymentPageLoadingViewBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
