/*
 * Binds the generic_webview_activity layout: a LinearLayout root holding a WebView, a Toolbar and
 * a TextView that serves as the toolbar title. The inflate overloads inflate the layout and hand
 * its root to bind. bind resolves the three children in order and either returns the binding or
 * throws, naming the first ID it could not find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class GenericWebviewActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot after bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView contentWebview;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; bind is the only path that builds a binding, and only once all three views exist.
   */
  private GenericWebviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull WebView contentWebview, @NonNull Toolbar mainToolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.contentWebview = contentWebview;
    this.mainToolbar = mainToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no layout params from a container; attaching it is
    // the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false lets parent supply layout params without adding the view yet; the manual
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.generic_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericWebviewActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Lookups run in the order web view, toolbar, title; if the web view is present but
    // main_toolbar is not, the exception names main_toolbar and the title is never checked.
    missingId: {
      id = R.id.contentWebview;
      WebView contentWebview = ViewBindings.findChildViewById(rootView, id);
      if (contentWebview == null) {
        break missingId;
      }

      // The ID here is main_toolbar while the field is mainToolbar, so the field name does not
      // have to match the ID spelling.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new GenericWebviewActivityBinding((LinearLayout) rootView, contentWebview, mainToolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
