/*
 * Gives typed access to the sign-in screen's views. The inflate methods load
 * R.layout.sign_in_fragment, and bind then looks up eight child views by ID and passes them, with
 * the scroll-view root, to the private constructor. Callers use the public final fields for the
 * children and getRoot for the root. Lookups run in a fixed order, and the first ID not found
 * stops binding with a NullPointerException that names that ID, so a caller gets either a fully
 * populated binding or none.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.InfoCardView;

public final class SignInFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is held privately and handed out only through getRoot, typed
   * as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout forgottenPasswordLink;

  @NonNull
  public final CustomTextInputEditText passwordInput;

  @NonNull
  public final CustomButton signInButton;

  @NonNull
  public final CustomTextInputLayout emailLayout;

  @NonNull
  public final CustomTextInputLayout passwordLayout;

  @NonNull
  public final LinearLayout registerCardLayout;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final InfoCardView travelAgentCard;

  private SignInFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout forgottenPasswordLink, @NonNull CustomTextInputEditText passwordInput,
      @NonNull CustomButton signInButton, @NonNull CustomTextInputLayout emailLayout,
      @NonNull CustomTextInputLayout passwordLayout, @NonNull LinearLayout registerCardLayout,
      @NonNull CustomTextView subtitle, @NonNull InfoCardView travelAgentCard) {
    this.rootView = rootView;
    this.forgottenPasswordLink = forgottenPasswordLink;
    this.passwordInput = passwordInput;
    this.signInButton = signInButton;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.registerCardLayout = registerCardLayout;
    this.subtitle = subtitle;
    this.travelAgentCard = travelAgentCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is passed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the inflated root itself rather than the parent,
    // which bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.sign_in_fragment, parent, false);
    // If the flag is true with a null parent, addView is called on null and throws a
    // NullPointerException, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that once a lookup fails it still holds the ID that failed, for
    // the error message below.
    int id;
    // Each failed lookup breaks out of this block. Success returns from inside it, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.forgotten_password_link;
      LinearLayout forgottenPasswordLink = ViewBindings.findChildViewById(rootView, id);
      if (forgottenPasswordLink == null) {
        break missingId;
      }

      id = R.id.siginPasswordInput;
      CustomTextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      CustomButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_email;
      CustomTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_password;
      CustomTextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_register_card_layout;
      LinearLayout registerCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerCardLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.travelAgentLayout;
      InfoCardView travelAgentCard = ViewBindings.findChildViewById(rootView, id);
      if (travelAgentCard == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new SignInFragmentBinding((NestedScrollView) rootView, forgottenPasswordLink,
          passwordInput, signInButton, emailLayout, passwordLayout, registerCardLayout, subtitle,
          travelAgentCard);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so a missing sign-in
    // button is reported by the name of R.id.sign_in_button instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
