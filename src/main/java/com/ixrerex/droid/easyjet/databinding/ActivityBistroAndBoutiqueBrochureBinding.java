/*
 * Holds typed references to the brochure screen's views: a WebView, a Toolbar with its title text
 * and the surrounding app bar containers, all under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order. If any child
 * is absent, bind throws a NullPointerException naming the first missing id. Once built, the
 * object does not change, and callers read the views from its public fields and getRoot.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ActivityBistroAndBoutiqueBrochureBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed view to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final WebView brochureWebView;

  @NonNull
  public final Toolbar toolbarBuyOnBoard;

  @NonNull
  public final CoordinatorLayout toolbarContainer;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * Private, so instances come from bind, which has null-checked every argument before calling
   * this.
   */
  private ActivityBistroAndBoutiqueBrochureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull WebView brochureWebView,
      @NonNull Toolbar toolbarBuyOnBoard, @NonNull CoordinatorLayout toolbarContainer,
      @NonNull CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.brochureWebView = brochureWebView;
    this.toolbarBuyOnBoard = toolbarBuyOnBoard;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBistroAndBoutiqueBrochureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the parent's layout params
   * are applied to the root without adding it. The add is then done by hand when attachToParent is
   * true, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityBistroAndBoutiqueBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bistro_and_boutique_brochure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBistroAndBoutiqueBrochureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is spelled appbar while the field is appBar, so renaming the id in the layout means
      // changing this line rather than the field.
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.brochureWebView;
      WebView brochureWebView = ViewBindings.findChildViewById(rootView, id);
      if (brochureWebView == null) {
        break missingId;
      }

      id = R.id.toolbarBuyOnBoard;
      Toolbar toolbarBuyOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBuyOnBoard == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      CoordinatorLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reaching this return means all five lookups succeeded; the labeled block is left early
      // only through a break.
      return new ActivityBistroAndBoutiqueBrochureBinding((ConstraintLayout) rootView, appBar,
          brochureWebView, toolbarBuyOnBoard, toolbarContainer, toolbarTitle);
    }
    // Example: if the app bar is found but the web view is not, id still holds
    // R.id.brochureWebView, so the message ends with that id's full resource name in the
    // package:id/brochureWebView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
