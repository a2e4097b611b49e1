/*
 * Binds the toolbar layout: an AppBarLayout root containing a container, a Toolbar with a title,
 * and cancel, clear-all, add and help controls. bind checks seven children in a fixed order and
 * stops at the first absent one, throwing with its resource name. The binding is created only when
 * all are found. ThreeDsActivityBinding reuses it for an included toolbar by passing the included
 * root view, so the same checks and the AppBarLayout cast apply there.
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

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same AppBarLayout as the root, stored under a second field; getRoot() and appBar return one
   * object.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomTextView addButton;

  @NonNull
  public final CustomTextView clearAll;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarCancel;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; instances come only from bind, which passes a found view for each argument.
   */
  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CustomTextView addButton, @NonNull CustomTextView clearAll, @NonNull ImageView helpIcon, @NonNull Toolbar toolbar,
      @NonNull CustomTextView toolbarCancel, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.addButton = addButton;
    this.clearAll = clearAll;
    this.helpIcon = helpIcon;
    this.toolbar = toolbar;
    this.toolbarCancel = toolbarCancel;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached; if attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not an AppBarLayout throws
    // ClassCastException even when all children exist.
    AppBarLayout appBar = (AppBarLayout) rootView;

    // id holds the last looked-up view, named in the error if it is missing.
    int id;
    // Children are checked in the order addButton, clearAll, helpIcon, toolbar, toolbarCancel,
    // toolbarContainer, toolbarTitle. The first missing one is the one reported.
    missingId: {
      id = R.id.addButton;
      // The generic lookup result is cast to CustomTextView on assignment, so a view of another
      // type under this id throws ClassCastException instead of reaching the missing-id path.
      CustomTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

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
      // This is the androidx Toolbar type, so a platform Toolbar under this id fails the
      // assignment cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarCancel;
      CustomTextView toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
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

      // All seven children must be present; none of them is optional.
      return new ToolbarBinding((AppBarLayout) rootView, appBar, addButton, clearAll, helpIcon, toolbar,
          toolbarCancel, toolbarContainer, toolbarTitle);
    }
    // Reached only by a break. For example, with addButton through toolbar present but
    // toolbarCancel absent, id equals R.id.toolbarCancel here and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
