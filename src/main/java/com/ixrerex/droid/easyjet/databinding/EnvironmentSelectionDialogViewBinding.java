/*
 * Binds the environment selection dialog layout: a title, a cancel text and a radio group, under a
 * ConstraintLayout root. The inflate methods create the tree and pass it to bind. bind looks up
 * each child by ID in a fixed order and throws, naming the first missing ID, before any binding is
 * built. The caller gets the views through the public final fields.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class EnvironmentSelectionDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView dialogCancel;

  @NonNull
  public final CustomTextView dialogTitle;

  /**
   * Filled from R.id.radioGroupButtonsContainer; the field name does not match the ID.
   */
  @NonNull
  public final RadioGroup buttonsGroup;

  private EnvironmentSelectionDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView dialogCancel, @NonNull CustomTextView dialogTitle,
      @NonNull RadioGroup buttonsGroup) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogTitle = dialogTitle;
    this.buttonsGroup = buttonsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentSelectionDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters only. addView runs only when attachToParent is true,
   * so that case needs a non-null parent.
   */
  @NonNull
  public static EnvironmentSelectionDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.environment_selection_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentSelectionDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is dialogCancel, dialogTitle, then the radio group. Because id is set before each
    // lookup, a break leaves it at the first absent view; for example, if dialogTitle is missing,
    // id is R.id.dialogTitle.
    missingId: {
      id = R.id.dialogCancel;
      CustomTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.radioGroupButtonsContainer;
      RadioGroup buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type fails
      // here with a ClassCastException.
      return new EnvironmentSelectionDialogViewBinding((ConstraintLayout) rootView, dialogCancel,
          dialogTitle, buttonsGroup);
    }
    // Converts the failed ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
