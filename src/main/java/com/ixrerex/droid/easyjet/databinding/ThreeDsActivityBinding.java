/*
 * Binds a screen layout holding a toolbar and a ThreeDSChallengeView. The toolbar child is an
 * included layout: bind finds its root view and hands it to ToolbarBinding.bind, so appToolbar is
 * itself a full binding with its own checked children. The challenge view is looked up after the
 * toolbar, and the binding is built only when both succeed.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.payment.threedsone.ThreeDSChallengeView;

public final class ThreeDsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final ThreeDSChallengeView webView;

  private ThreeDsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appToolbar, @NonNull ThreeDSChallengeView webView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeDsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeDsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with parent's layout params; attaching is done by addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.three_ds_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeDsActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if it is missing.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // This runs before the webview lookup. If the included toolbar lacks one of its own
      // children, ToolbarBinding.bind throws naming that inner id and webview is never checked; it
      // also casts the found view to AppBarLayout.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.webview;
      ThreeDSChallengeView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ThreeDsActivityBinding((LinearLayout) rootView, binding_appToolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
