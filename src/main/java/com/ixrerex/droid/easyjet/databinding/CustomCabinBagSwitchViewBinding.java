/*
 * Binds the custom_cabin_bag_switch_view layout, a LinearLayout root with one SwitchCompat, to
 * typed fields. Either inflate overload produces the tree and hands it to bind. bind requires the
 * switch and otherwise throws, naming its id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class CustomCabinBagSwitchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat addCabinBagSwitch;

  private CustomCabinBagSwitchViewBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat addCabinBagSwitch) {
    this.rootView = rootView;
    this.addCabinBagSwitch = addCabinBagSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCabinBagSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCabinBagSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root fitting layout parameters.
    // addView attaches it only on request, and a request with a null parent fails there.
    View root = inflater.inflate(R.layout.custom_cabin_bag_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCabinBagSwitchViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With a single lookup, a break always means addCabinBagSwitch is missing, so the exception
    // message names that id.
    missingId: {
      id = R.id.addCabinBagSwitch;
      SwitchCompat addCabinBagSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addCabinBagSwitch == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the switch is found. A root of another type
      // throws ClassCastException.
      return new CustomCabinBagSwitchViewBinding((LinearLayout) rootView, addCabinBagSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
