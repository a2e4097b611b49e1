/*
 * Wraps the flat_radio_group layout, whose root is a RadioGroup holding two EJRadioButton
 * children, and hands out typed references to them. inflate builds the view tree and passes it to
 * bind. bind looks up each child by id and stops with a NullPointerException naming the first id
 * it cannot find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJRadioButton;

public final class FlatRadioGroupBinding implements ViewBinding {
  /**
   * Same object as flatRadioGroup, because bind passes the one root view for both.
   */
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final EJRadioButton leftOption;

  @NonNull
  public final RadioGroup flatRadioGroup;

  @NonNull
  public final EJRadioButton rightOption;

  private FlatRadioGroupBinding(@NonNull RadioGroup rootView, @NonNull EJRadioButton leftOption,
      @NonNull RadioGroup flatRadioGroup, @NonNull EJRadioButton rightOption) {
    this.rootView = rootView;
    this.leftOption = leftOption;
    this.flatRadioGroup = flatRadioGroup;
    this.rightOption = rightOption;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout params from parent
    // without attaching it. Attaching happens explicitly below, and needs a non-null parent when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.flat_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatRadioGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so that it can be reported.
    int id;
    missingId: {
      id = R.id.leftOption;
      EJRadioButton leftOption = ViewBindings.findChildViewById(rootView, id);
      if (leftOption == null) {
        break missingId;
      }

      // The root itself serves as flatRadioGroup rather than being looked up by id. The cast
      // throws ClassCastException if the root is another kind of ViewGroup.
      RadioGroup flatRadioGroup = (RadioGroup) rootView;

      id = R.id.rightOption;
      EJRadioButton rightOption = ViewBindings.findChildViewById(rootView, id);
      if (rightOption == null) {
        break missingId;
      }

      return new FlatRadioGroupBinding((RadioGroup) rootView, leftOption, flatRadioGroup,
          rightOption);
    }
    // When rightOption is missing, id still holds R.id.rightOption here, so the message ends with
    // its full resource name of the form package:id/rightOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
