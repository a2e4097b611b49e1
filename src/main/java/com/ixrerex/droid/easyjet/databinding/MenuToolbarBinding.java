/*
 * Turns the menu_toolbar layout, whose root is an AppBarLayout, into a typed holder for the
 * toolbar, its container, title, help icon and clear-all text. inflate builds the tree and passes
 * the root to bind. bind casts the root first, then resolves the five children by id in a fixed
 * order. The first id that cannot be found ends the lookups, and bind reports that id by name in a
 * NullPointerException instead of returning a partly filled binding.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class MenuToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView; it comes from the cast of the root in bind, not from an id lookup.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomTextView clearAll;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  private MenuToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CustomTextView clearAll, @NonNull ImageView helpIcon, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clearAll = clearAll;
    this.helpIcon = helpIcon;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that only the explicit addView below attaches; with
    // attachToParent true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.menu_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    // The cast above runs before any lookup, so a root that is not an AppBarLayout fails with
    // ClassCastException rather than with the missing-view error.
    int id;
    missingId: {
      // Lookups run in declaration order, and each reassigns id before searching, so if both
      // helpIcon and toolbar are absent only helpIcon is reported.
      id = R.id.clearAll;
      CustomTextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView and appBarLayout are passed the same instance, so getRoot() and the appBarLayout
      // field refer to one view.
      return new MenuToolbarBinding((AppBarLayout) rootView, appBarLayout, clearAll, helpIcon,
          toolbar, toolbarContainer, toolbarTitle);
    }
    // Only reachable by break; the resource name of the failed id, such as "...:id/toolbarTitle",
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
