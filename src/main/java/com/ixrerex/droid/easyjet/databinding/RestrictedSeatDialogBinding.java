/*
 * Binds the restricted seat dialog layout: a ConstraintLayout root with a title, a body text and
 * positive and negative actions, all typed as CustomTextView. The inflate overloads create the
 * tree from R.layout.restricted_seat_dialog and funnel into bind. bind resolves the four children
 * in the order body, buttonNegative, buttonPositive, title and returns a binding only when all are
 * present. A missing child stops the lookup at once and surfaces as a NullPointerException
 * carrying that child's resource name.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class RestrictedSeatDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CustomTextView body;

  public final CustomTextView buttonNegative;

  public final CustomTextView buttonPositive;

  public final CustomTextView title;

  private RestrictedSeatDialogBinding(ConstraintLayout rootView,
      CustomTextView body, CustomTextView buttonNegative,
      CustomTextView buttonPositive, CustomTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestrictedSeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestrictedSeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false means the returned root is the layout's own
    // root view, which bind then casts and binds.
    View root = inflater.inflate(R.layout.restricted_seat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestrictedSeatDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.body;
      CustomTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.buttonNegative;
      CustomTextView buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      CustomTextView buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new RestrictedSeatDialogBinding((ConstraintLayout) rootView, body, buttonNegative,
          buttonPositive, title);
    }
    // id is left at the lookup that failed. For example, a layout lacking only buttonPositive
    // reports that id, even though body and buttonNegative were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
