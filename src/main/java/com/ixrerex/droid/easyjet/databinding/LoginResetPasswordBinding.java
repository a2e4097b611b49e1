/*
 * Binds the login_reset_password layout: a LinearLayout root holding an included toolbar, two
 * CustomTextInputLayout fields and a CustomButton. bind checks the children in a fixed order
 * (toolbar include, confirm-email layout, email layout, button) and stops at the first one
 * missing, so the error names only that one. The included toolbar is wrapped in its own
 * ToolbarBinding, so callers reach its views through the toolbar field.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;

public final class LoginResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CustomTextInputLayout resetLoginConfirmEmailLayout;

  @NonNull
  public final CustomTextInputLayout resetLoginEmailLayout;

  @NonNull
  public final CustomButton submitButton;

  private LoginResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull CustomTextInputLayout resetLoginConfirmEmailLayout,
      @NonNull CustomTextInputLayout resetLoginEmailLayout, @NonNull CustomButton submitButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.resetLoginConfirmEmailLayout = resetLoginConfirmEmailLayout;
    this.resetLoginEmailLayout = resetLoginEmailLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.incToolbar;
      // The include is found by its own id, incToolbar, not by an id inside it; the found view is
      // then given to ToolbarBinding.bind, whose result becomes the toolbar field.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // If ToolbarBinding.bind throws, the exception passes straight out of this method and the
      // remaining three lookups never run.
      ToolbarBinding toolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.resetLoginConfirmEmailLayout;
      CustomTextInputLayout resetLoginConfirmEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLoginConfirmEmailLayout == null) {
        break missingId;
      }

      id = R.id.resetLoginEmailLayout;
      CustomTextInputLayout resetLoginEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLoginEmailLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      CustomButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new LoginResetPasswordBinding((LinearLayout) rootView, toolbar,
          resetLoginConfirmEmailLayout, resetLoginEmailLayout, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
