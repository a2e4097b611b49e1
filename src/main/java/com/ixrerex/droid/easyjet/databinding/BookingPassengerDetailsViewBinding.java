/*
 * Gives typed references to ten child views of the booking_passenger_details_view layout under a
 * CardView root: one CustomTextView, one ImageView, four CustomTextInputEditText fields and four
 * CustomTextInputLayout fields. The inflate overloads inflate without attaching, attach to parent
 * only when asked, and then call bind. bind checks each id below the root in field order and
 * builds an instance only when all ten are found; otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class BookingPassengerDetailsViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView captionText;

  @NonNull
  public final ImageView moreInfoApdButton;

  /**
   * Typed CustomTextInputEditText despite the Button suffix, as is passengerTitleButton; the type,
   * not the name, decides which methods callers can use.
   */
  @NonNull
  public final CustomTextInputEditText passengerAgeAtTimeOfTravelButton;

  /**
   * The fields ending in Text hold CustomTextInputLayout containers, not text views; the fields
   * ending in Input or Button are the edit fields.
   */
  @NonNull
  public final CustomTextInputLayout passengerAgeAtTimeOfTravelText;

  @NonNull
  public final CustomTextInputEditText passengerFirstNameInput;

  @NonNull
  public final CustomTextInputLayout passengerFirstNameText;

  @NonNull
  public final CustomTextInputEditText passengerLastNameInput;

  @NonNull
  public final CustomTextInputLayout passengerLastNameText;

  @NonNull
  public final CustomTextInputEditText passengerTitleButton;

  @NonNull
  public final CustomTextInputLayout passengerTitleText;

  /**
   * Private; only bind calls it. Four arguments share CustomTextInputEditText and four share
   * CustomTextInputLayout, so a swapped pair compiles silently; keep the order in step with the
   * call in bind.
   */
  private BookingPassengerDetailsViewBinding(@NonNull CardView rootView,
      @NonNull CustomTextView captionText, @NonNull ImageView moreInfoApdButton,
      @NonNull CustomTextInputEditText passengerAgeAtTimeOfTravelButton,
      @NonNull CustomTextInputLayout passengerAgeAtTimeOfTravelText,
      @NonNull CustomTextInputEditText passengerFirstNameInput,
      @NonNull CustomTextInputLayout passengerFirstNameText,
      @NonNull CustomTextInputEditText passengerLastNameInput,
      @NonNull CustomTextInputLayout passengerLastNameText,
      @NonNull CustomTextInputEditText passengerTitleButton,
      @NonNull CustomTextInputLayout passengerTitleText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.moreInfoApdButton = moreInfoApdButton;
    this.passengerAgeAtTimeOfTravelButton = passengerAgeAtTimeOfTravelButton;
    this.passengerAgeAtTimeOfTravelText = passengerAgeAtTimeOfTravelText;
    this.passengerFirstNameInput = passengerFirstNameInput;
    this.passengerFirstNameText = passengerFirstNameText;
    this.passengerLastNameInput = passengerLastNameInput;
    this.passengerLastNameText = passengerLastNameText;
    this.passengerTitleButton = passengerTitleButton;
    this.passengerTitleText = passengerTitleText;
  }

  /**
   * Returns the CardView that bind was given.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Null parent: the root is neither attached nor given LayoutParams from a container.
   */
  @NonNull
  public static BookingPassengerDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingPassengerDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the CardView root, since LayoutInflater returns the parent
    // when it attaches.
    View root = inflater.inflate(R.layout.booking_passenger_details_view, parent, false);
    // parent must not be null when attachToParent is true; if bind later throws, the root is
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingPassengerDetailsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Each failed check jumps past the return to the throw after this block.
    missingId: {
      id = R.id.captionText;
      CustomTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.moreInfoApdButton;
      ImageView moreInfoApdButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoApdButton == null) {
        break missingId;
      }

      // Example: if only this view is absent, captionText and moreInfoApdButton pass, id becomes
      // this view's id, the break fires, and the seven later ids are never checked.
      id = R.id.passengerAgeAtTimeOfTravelButton;
      CustomTextInputEditText passengerAgeAtTimeOfTravelButton = ViewBindings.findChildViewById(rootView, id);
      if (passengerAgeAtTimeOfTravelButton == null) {
        break missingId;
      }

      id = R.id.passengerAgeAtTimeOfTravelText;
      CustomTextInputLayout passengerAgeAtTimeOfTravelText = ViewBindings.findChildViewById(rootView, id);
      if (passengerAgeAtTimeOfTravelText == null) {
        break missingId;
      }

      id = R.id.passengerFirstNameInput;
      CustomTextInputEditText passengerFirstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (passengerFirstNameInput == null) {
        break missingId;
      }

      id = R.id.passengerFirstNameText;
      CustomTextInputLayout passengerFirstNameText = ViewBindings.findChildViewById(rootView, id);
      if (passengerFirstNameText == null) {
        break missingId;
      }

      id = R.id.passengerLastNameInput;
      CustomTextInputEditText passengerLastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (passengerLastNameInput == null) {
        break missingId;
      }

      id = R.id.passengerLastNameText;
      CustomTextInputLayout passengerLastNameText = ViewBindings.findChildViewById(rootView, id);
      if (passengerLastNameText == null) {
        break missingId;
      }

      id = R.id.passengerTitleButton;
      CustomTextInputEditText passengerTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (passengerTitleButton == null) {
        break missingId;
      }

      id = R.id.passengerTitleText;
      CustomTextInputLayout passengerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (passengerTitleText == null) {
        break missingId;
      }

      // The root cast needs a CardView; a root of another class throws ClassCastException even
      // when every child was found.
      return new BookingPassengerDetailsViewBinding((CardView) rootView, captionText,
          moreInfoApdButton, passengerAgeAtTimeOfTravelButton, passengerAgeAtTimeOfTravelText,
          passengerFirstNameInput, passengerFirstNameText, passengerLastNameInput,
          passengerLastNameText, passengerTitleButton, passengerTitleText);
    }
    // getResourceName gives the package:type/entry name of the id whose check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
