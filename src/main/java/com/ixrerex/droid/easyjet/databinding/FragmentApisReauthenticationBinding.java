/*
 * Binds fragment_apis_reauthentication, a LinearLayout root, to nine typed fields. These are a
 * title, a password input layout and its edit text, a container, a radio group, two radio buttons,
 * and skip and submit buttons. inflate builds the tree, and bind resolves each child by id in a
 * fixed order. bind returns a binding only when all nine exist; otherwise it throws a
 * NullPointerException naming the first id not found. Most fields use this app's own widget
 * classes, so the layout must declare those classes for the typed assignments to succeed.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJRadioButton;

public final class FragmentApisReauthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView cabinBagTitle;

  @NonNull
  public final CustomTextInputLayout reauthenticatePassword;

  @NonNull
  public final CustomTextInputEditText reauthenticatePasswordInput;

  @NonNull
  public final LinearLayout retrieveDetailsContainer;

  @NonNull
  public final RadioGroup retrieveDetailsYesNoSwitch;

  @NonNull
  public final EJRadioButton selectNo;

  @NonNull
  public final EJRadioButton selectYes;

  @NonNull
  public final EJButton skipButton;

  @NonNull
  public final EJButton submitPasswordButton;

  /**
   * Private; bind is the only caller and passes each view only after finding it.
   */
  private FragmentApisReauthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView cabinBagTitle,
      @NonNull CustomTextInputLayout reauthenticatePassword,
      @NonNull CustomTextInputEditText reauthenticatePasswordInput,
      @NonNull LinearLayout retrieveDetailsContainer, @NonNull RadioGroup retrieveDetailsYesNoSwitch,
      @NonNull EJRadioButton selectNo, @NonNull EJRadioButton selectYes,
      @NonNull EJButton skipButton, @NonNull EJButton submitPasswordButton) {
    this.rootView = rootView;
    this.cabinBagTitle = cabinBagTitle;
    this.reauthenticatePassword = reauthenticatePassword;
    this.reauthenticatePasswordInput = reauthenticatePasswordInput;
    this.retrieveDetailsContainer = retrieveDetailsContainer;
    this.retrieveDetailsYesNoSwitch = retrieveDetailsYesNoSwitch;
    this.selectNo = selectNo;
    this.selectYes = selectYes;
    this.skipButton = skipButton;
    this.submitPasswordButton = submitPasswordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApisReauthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with no parent from which to take layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApisReauthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens separately, so bind receives the
    // LinearLayout root. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_apis_reauthentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApisReauthenticationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to the view that was absent. Example: without
    // selectYes, six lookups succeed, id stays R.id.selectYes, and skipButton and
    // submitPasswordButton are never looked up.
    missingId: {
      id = R.id.cabinBagTitle;
      CustomTextView cabinBagTitle = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagTitle == null) {
        break missingId;
      }

      // The ids are reautheticatePassword and reautheticatePasswordInput, while the fields are
      // reauthenticatePassword and reauthenticatePasswordInput; the layout must keep the id
      // spelling used here.
      id = R.id.reautheticatePassword;
      CustomTextInputLayout reauthenticatePassword = ViewBindings.findChildViewById(rootView, id);
      if (reauthenticatePassword == null) {
        break missingId;
      }

      id = R.id.reautheticatePasswordInput;
      CustomTextInputEditText reauthenticatePasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (reauthenticatePasswordInput == null) {
        break missingId;
      }

      id = R.id.retrieveDetailsContainer;
      LinearLayout retrieveDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (retrieveDetailsContainer == null) {
        break missingId;
      }

      id = R.id.retrieveDetailsYesNoSwitch;
      RadioGroup retrieveDetailsYesNoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (retrieveDetailsYesNoSwitch == null) {
        break missingId;
      }

      // selectNo is looked up before selectYes. When several views are absent, this order decides
      // which missing id gets reported.
      id = R.id.selectNo;
      EJRadioButton selectNo = ViewBindings.findChildViewById(rootView, id);
      if (selectNo == null) {
        break missingId;
      }

      id = R.id.selectYes;
      EJRadioButton selectYes = ViewBindings.findChildViewById(rootView, id);
      if (selectYes == null) {
        break missingId;
      }

      id = R.id.skipButton;
      EJButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.submitPasswordButton;
      EJButton submitPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (submitPasswordButton == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element; any other type throws ClassCastException
      // here, after all lookups have passed.
      return new FragmentApisReauthenticationBinding((LinearLayout) rootView, cabinBagTitle,
          reauthenticatePassword, reauthenticatePasswordInput, retrieveDetailsContainer,
          retrieveDetailsYesNoSwitch, selectNo, selectYes, skipButton, submitPasswordButton);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the
    // failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
