/*
 * Turns the reason_for_travel_view layout into a typed holder for a CardView root, a proceed
 * button, three radio buttons and their RadioGroup. inflate builds the tree and passes it to bind,
 * which looks up the five children in a fixed order. The first one missing ends bind with a
 * NullPointerException naming its resource; otherwise all five are wrapped with the root.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.EJRadioButton;

public final class ReasonForTravelViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomButton proceedButton;

  @NonNull
  public final EJRadioButton businessRadio;

  @NonNull
  public final EJRadioButton leisureRadio;

  @NonNull
  public final EJRadioButton noInfoRadio;

  /**
   * Stored separately from the three buttons; bind checks only that each id exists under the root,
   * not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Private, so every instance comes from bind with all five children found.
   */
  private ReasonForTravelViewBinding(@NonNull CardView rootView,
      @NonNull CustomButton proceedButton, @NonNull EJRadioButton businessRadio,
      @NonNull EJRadioButton leisureRadio, @NonNull EJRadioButton noInfoRadio,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
    this.businessRadio = businessRadio;
    this.leisureRadio = leisureRadio;
    this.noInfoRadio = noInfoRadio;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonForTravelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card's XML layout params are not resolved against a container and the
    // result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonForTravelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the card is added below, and only then is a
    // non-null parent required.
    View root = inflater.inflate(R.layout.reason_for_travel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonForTravelViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is button, business, leisure, no-info, group. For example, if leisure and the group
    // are both missing, id is reasonForTravelLeisureRb at the break and the group is never
    // searched for.
    missingId: {
      id = R.id.proceedToPaymentButton;
      CustomButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.reasonForTravelBusinessRb;
      EJRadioButton businessRadio = ViewBindings.findChildViewById(rootView, id);
      if (businessRadio == null) {
        break missingId;
      }

      id = R.id.reasonForTravelLeisureRb;
      EJRadioButton leisureRadio = ViewBindings.findChildViewById(rootView, id);
      if (leisureRadio == null) {
        break missingId;
      }

      id = R.id.reasonForTravelNoInfoRb;
      EJRadioButton noInfoRadio = ViewBindings.findChildViewById(rootView, id);
      if (noInfoRadio == null) {
        break missingId;
      }

      id = R.id.reasonForTravelRg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The CardView cast runs after all lookups, so missing children are reported before a wrong
      // root type raises ClassCastException.
      return new ReasonForTravelViewBinding((CardView) rootView, proceedButton, businessRadio,
          leisureRadio, noInfoRadio, radioGroup);
    }
    // id holds the first failed lookup, and getResourceName renders it as "package:type/entry" in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
