/*
 * Binds the register validation screen, a ScrollView holding an email input layout and a register
 * button. Callers either inflate the layout through inflate, optionally attaching it to a parent,
 * or pass an existing root to bind. Both paths end in bind, which resolves the two views by id and
 * throws if either is missing. The fields are final, so the binding stays tied to the root it was
 * created from.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;

public final class RegisterValidationFragmentBinding implements ViewBinding {
  private final ScrollView rootView;

  public final CustomTextInputLayout emailToBeChecked;

  public final CustomButton registerButton;

  private RegisterValidationFragmentBinding(ScrollView rootView,
      CustomTextInputLayout emailToBeChecked, CustomButton registerButton) {
    this.rootView = rootView;
    this.emailToBeChecked = emailToBeChecked;
    this.registerButton = registerButton;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterValidationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterValidationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_validation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterValidationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      // The resource ids here are snake_case while the fields are camelCase; the lookup goes by
      // the R id, not by the field name.
      id = R.id.email_to_be_checked;
      CustomTextInputLayout emailToBeChecked = ViewBindings.findChildViewById(rootView, id);
      if (emailToBeChecked == null) {
        break missingId;
      }

      id = R.id.register_button;
      CustomButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The email layout is looked up first, so if both views are missing the exception names
      // email_to_be_checked. The cast requires the root to be a ScrollView.
      return new RegisterValidationFragmentBinding((ScrollView) rootView, emailToBeChecked,
          registerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
