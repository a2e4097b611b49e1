/*
 * Turns the menu_item_view layout into a typed holder for its arrow, checkbox and title views. The
 * inflate overloads build the view tree and pass its root to bind, which finds each child by id
 * and hands them, with the root, to the private constructor. The root must be a ConstraintLayout
 * and is returned by getRoot and also exposed as menuItemLayout. bind throws a
 * NullPointerException naming the first id it cannot find, so a binding that is returned has every
 * field set.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class MenuItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionArrow;

  @NonNull
  public final CheckBox actionCheckBox;

  /**
   * Same object as rootView, because bind takes it from the cast root rather than from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout menuItemLayout;

  @NonNull
  public final CustomTextView menuItemTitle;

  private MenuItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionArrow,
      @NonNull CheckBox actionCheckBox, @NonNull ConstraintLayout menuItemLayout,
      @NonNull CustomTextView menuItemTitle) {
    this.rootView = rootView;
    this.actionArrow = actionArrow;
    this.actionCheckBox = actionCheckBox;
    this.menuItemLayout = menuItemLayout;
    this.menuItemTitle = menuItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view; the add happens only below, and a null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionArrow;
      ImageView actionArrow = ViewBindings.findChildViewById(rootView, id);
      if (actionArrow == null) {
        break missingId;
      }

      id = R.id.actionCheckBox;
      CheckBox actionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (actionCheckBox == null) {
        break missingId;
      }

      // The root carries this id itself, and findChildViewById searches only beneath the root, so
      // the root is cast instead; a root of another type throws ClassCastException.
      ConstraintLayout menuItemLayout = (ConstraintLayout) rootView;

      id = R.id.menuItemTitle;
      CustomTextView menuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitle == null) {
        break missingId;
      }

      return new MenuItemViewBinding((ConstraintLayout) rootView, actionArrow, actionCheckBox,
          menuItemLayout, menuItemTitle);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into a "package:id/name" string such as "...:id/actionCheckBox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
