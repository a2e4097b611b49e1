/*
 * Gives typed access to the widget_number_selector layout: a ConstraintLayout root with two image
 * buttons and a custom text view. The inflate overloads create a detached tree, optionally attach
 * it to a parent, and pass its root to bind. bind finds the three children in order, casts the
 * root to ConstraintLayout, and throws naming the first id it cannot find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class WidgetNumberSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final CustomTextView numberText;

  @NonNull
  public final ImageButton plusButton;

  private WidgetNumberSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton minusButton, @NonNull CustomTextView numberText,
      @NonNull ImageButton plusButton) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.numberText = numberText;
    this.plusButton = plusButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNumberSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the tree stays detached and its root has no
    // container to resolve layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNumberSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that inflate returns the layout root, which is what
    // bind expects; attaching happens afterwards when requested.
    View root = inflater.inflate(R.layout.widget_number_selector, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNumberSelectorBinding bind(@NonNull View rootView) {
    int id;
    // If minusButton and numberText are found but plusButton is not, the break leaves id as
    // R.id.plusButton and the message names that id.
    missingId: {
      id = R.id.minusButton;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.numberText;
      CustomTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root of the wrong type only fails with
      // ClassCastException once every child was found.
      return new WidgetNumberSelectorBinding((ConstraintLayout) rootView, minusButton, numberText,
          plusButton);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
