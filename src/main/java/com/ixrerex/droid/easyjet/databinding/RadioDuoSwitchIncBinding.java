/*
 * Binds a two-option toggle layout whose root is a RadioGroup holding a left and a right radio
 * button. inflate builds the views and passes them to bind, which looks up both buttons by ID and
 * throws if either is missing. A constructed binding therefore always has both fields set.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJRadioButton;

public final class RadioDuoSwitchIncBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final EJRadioButton toggleLeft;

  @NonNull
  public final EJRadioButton toggleRight;

  private RadioDuoSwitchIncBinding(@NonNull RadioGroup rootView,
      @NonNull EJRadioButton toggleLeft, @NonNull EJRadioButton toggleRight) {
    this.rootView = rootView;
    this.toggleLeft = toggleLeft;
    this.toggleRight = toggleRight;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioDuoSwitchIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioDuoSwitchIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it separately below.
    // The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.radio_duo_switch_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioDuoSwitchIncBinding bind(@NonNull View rootView) {
    // This keeps the ID of the failed lookup, so the exception reports that view. For example, if
    // the left button is found but the right one is not, the message carries toggle_right's
    // resource name.
    int id;
    missingId: {
      id = R.id.toggle_left;
      EJRadioButton toggleLeft = rootView.findViewById(id);
      if (toggleLeft == null) {
        break missingId;
      }

      id = R.id.toggle_right;
      EJRadioButton toggleRight = rootView.findViewById(id);
      if (toggleRight == null) {
        break missingId;
      }

      // The root itself must be a RadioGroup, or this cast throws ClassCastException.
      return new RadioDuoSwitchIncBinding((RadioGroup) rootView, toggleLeft, toggleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
