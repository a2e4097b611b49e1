/*
 * Binds a popup made of a message and two text buttons, cancel and remove, under a
 * LinearLayoutCompat root. The inflate methods create the tree and pass it to bind. bind looks up
 * the three children by ID in a fixed order and stops at the first one missing, throwing with that
 * ID's resource name. The views are then held in public final fields for the caller to fill in and
 * wire up.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class EjPlusRemovePopUpViewBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * Filled from R.id.cancelBtn; removeButton likewise comes from R.id.removeBtn.
   */
  @NonNull
  public final com.ixrerex.droid.easyjet.ui.widget.CustomTextView cancelButton;

  @NonNull
  public final com.ixrerex.droid.easyjet.ui.widget.CustomTextView message;

  @NonNull
  public final com.ixrerex.droid.easyjet.ui.widget.CustomTextView removeButton;

  private EjPlusRemovePopUpViewBinding(@NonNull
      androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull com.ixrerex.droid.easyjet.ui.widget.CustomTextView cancelButton,
      @NonNull com.ixrerex.droid.easyjet.ui.widget.CustomTextView message,
      @NonNull com.ixrerex.droid.easyjet.ui.widget.CustomTextView removeButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.message = message;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EjPlusRemovePopUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and only added when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static EjPlusRemovePopUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ej_plus_remove_pop_up_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EjPlusRemovePopUpViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the throw below with id still set. For
    // example, if message is absent, id stays R.id.message and cancelBtn has already passed.
    missingId: {
      id = R.id.cancelBtn;
      com.ixrerex.droid.easyjet.ui.widget.CustomTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.message;
      com.ixrerex.droid.easyjet.ui.widget.CustomTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      com.ixrerex.droid.easyjet.ui.widget.CustomTextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a wrong root type is reported as a
      // ClassCastException, not as a missing ID.
      return new EjPlusRemovePopUpViewBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          cancelButton, message, removeButton);
    }
    // Turns the ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
