/*
 * Gives typed access to the view_user_registration form: three text input layouts, two text input
 * edit texts and a nested binding for the password tooltip. inflate adds the layout's views
 * straight into the caller's parent and then binds that parent, so the parent becomes the root
 * returned by getRoot. bind checks each required id in order, wraps the tooltip view with
 * ViewPasswordTooltipBinding.bind, and throws naming the first id it cannot find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;

public final class ViewUserRegistrationBinding implements ViewBinding {
  /**
   * Not a layout of its own: after inflate this is the caller's parent container, so it can hold
   * views beyond this form.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextInputLayout confirmPassword;

  @NonNull
  public final CustomTextInputEditText confirmPasswordInput;

  @NonNull
  public final CustomTextInputLayout email;

  @NonNull
  public final CustomTextInputLayout password;

  @NonNull
  public final CustomTextInputEditText passwordInput;

  /**
   * A binding rather than a view, so the tooltip's children are reached through this nested
   * object.
   */
  @NonNull
  public final ViewPasswordTooltipBinding passwordTooltip;

  private ViewUserRegistrationBinding(@NonNull View rootView,
      @NonNull CustomTextInputLayout confirmPassword,
      @NonNull CustomTextInputEditText confirmPasswordInput,
      @NonNull CustomTextInputLayout email, @NonNull CustomTextInputLayout password,
      @NonNull CustomTextInputEditText passwordInput,
      @NonNull ViewPasswordTooltipBinding passwordTooltip) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordInput = confirmPasswordInput;
    this.email = email;
    this.password = password;
    this.passwordInput = passwordInput;
    this.passwordTooltip = passwordTooltip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views are placed directly into it
   * and it serves as the binding root.
   */
  @NonNull
  public static ViewUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check gives a clear
    // NullPointerException before inflation touches the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the views to it; the return value
    // is ignored because the parent is what gets bound.
    inflater.inflate(R.layout.view_user_registration, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmPassword;
      CustomTextInputLayout confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      CustomTextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.email;
      CustomTextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.password;
      CustomTextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      CustomTextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordTooltip;
      // Looked up as a plain View; its typed fields come from the nested binding created next.
      View passwordTooltip = ViewBindings.findChildViewById(rootView, id);
      if (passwordTooltip == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, since only a break reaches the
      // missing-id message below.
      ViewPasswordTooltipBinding binding_passwordTooltip = ViewPasswordTooltipBinding.bind(passwordTooltip);

      return new ViewUserRegistrationBinding(rootView, confirmPassword, confirmPasswordInput,
          email, password, passwordInput, binding_passwordTooltip);
    }
    // Reached only through a break; id then holds the id that failed, e.g. R.id.password when
    // confirmPassword, confirmPasswordInput and email were found but password was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
