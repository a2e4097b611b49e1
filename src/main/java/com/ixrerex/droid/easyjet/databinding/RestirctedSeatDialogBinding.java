/*
 * Binds a dialog layout whose ConstraintLayout root holds a title, body text and two text views
 * used as positive and negative buttons. inflate creates the hierarchy and passes it to bind,
 * which finds the four children in a fixed order. It builds the binding only when all four are
 * present. If a child is missing, binding ends with a NullPointerException naming that child's
 * resource, so a returned binding always has every field set.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class RestirctedSeatDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView body;

  @NonNull
  public final CustomTextView buttonNegative;

  @NonNull
  public final CustomTextView buttonPositive;

  @NonNull
  public final CustomTextView title;

  /**
   * Private; bind is the only caller, and it calls this after each view has been found.
   */
  private RestirctedSeatDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView body,
      @NonNull CustomTextView buttonNegative, @NonNull CustomTextView buttonPositive,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestirctedSeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestirctedSeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and leaves attaching to the flag below. A parent, when given,
    // still sets the root's layout parameters.
    View root = inflater.inflate(R.layout.restircted_seat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestirctedSeatDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: body, negative button, positive button, title. The first one
    // missing stops the rest and is the one reported.
    missingId: {
      id = R.id.body;
      CustomTextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.buttonNegative;
      CustomTextView buttonNegative = rootView.findViewById(id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      CustomTextView buttonPositive = rootView.findViewById(id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a ConstraintLayout.
      return new RestirctedSeatDialogBinding((ConstraintLayout) rootView, body, buttonNegative,
          buttonPositive, title);
    }
    // id still holds the value of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
