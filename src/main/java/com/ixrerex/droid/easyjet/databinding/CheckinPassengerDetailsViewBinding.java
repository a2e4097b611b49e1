/*
 * Binds a layout whose LinearLayout root holds a CustomButton and two CustomTextViews, exposing
 * them as final public fields. Both inflate overloads pass the inflated root to bind, the only
 * caller of the private constructor, so an instance exists only when all three views were found.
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
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CheckinPassengerDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton buttonCta;

  @NonNull
  public final CustomTextView passengerName;

  @NonNull
  public final CustomTextView passengerStatus;

  private CheckinPassengerDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton buttonCta, @NonNull CustomTextView passengerName,
      @NonNull CustomTextView passengerStatus) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.passengerName = passengerName;
    this.passengerStatus = passengerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinPassengerDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinPassengerDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.checkin_passenger_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinPassengerDetailsViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the break leaves it naming the view that was not found;
    // button_cta is checked first, then passenger_name, then passenger_status, and only the first
    // missing one is reported.
    int id;
    missingId: {
      id = R.id.button_cta;
      CustomButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.passenger_name;
      CustomTextView passengerName = ViewBindings.findChildViewById(rootView, id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.passenger_status;
      CustomTextView passengerStatus = ViewBindings.findChildViewById(rootView, id);
      if (passengerStatus == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException when it is not a LinearLayout.
      return new CheckinPassengerDetailsViewBinding((LinearLayout) rootView, buttonCta,
          passengerName, passengerStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
