/*
 * Binds the flight_number_selection_view layout, whose root is a ConstraintLayout, to typed fields
 * for an arrow image, a drop-down button container, a text input, a prefix text and the root
 * itself. inflate creates the tree and passes its root to bind. bind checks four children by id in
 * order and throws naming the first one missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FlightNumberSelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropDownArrowImage;

  @NonNull
  public final ConstraintLayout dropDownButtonContainer;

  @NonNull
  public final CustomTextInputEditText flightNumber;

  /**
   * Holds the same object as rootView, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final CustomTextView flightPrefixCode;

  private FlightNumberSelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dropDownArrowImage, @NonNull ConstraintLayout dropDownButtonContainer,
      @NonNull CustomTextInputEditText flightNumber, @NonNull ConstraintLayout rootContainer,
      @NonNull CustomTextView flightPrefixCode) {
    this.rootView = rootView;
    this.dropDownArrowImage = dropDownArrowImage;
    this.dropDownButtonContainer = dropDownButtonContainer;
    this.flightNumber = flightNumber;
    this.rootContainer = rootContainer;
    this.flightPrefixCode = flightPrefixCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightNumberSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightNumberSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.flight_number_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightNumberSelectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropDownArrowImage;
      ImageView dropDownArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (dropDownArrowImage == null) {
        break missingId;
      }

      id = R.id.dropDownButtonContainer;
      ConstraintLayout dropDownButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropDownButtonContainer == null) {
        break missingId;
      }

      id = R.id.flightNumber;
      CustomTextInputEditText flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      // The root view itself doubles as the container
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.flightPrefixCode;
      CustomTextView flightPrefixCode = ViewBindings.findChildViewById(rootView, id);
      if (flightPrefixCode == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the constructor receives the same
      // ConstraintLayout twice.
      return new FlightNumberSelectionViewBinding((ConstraintLayout) rootView, dropDownArrowImage,
          dropDownButtonContainer, flightNumber, rootContainer, flightPrefixCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
