/*
 * Wraps an inflated passenger seat layout and keeps typed references to its five child views, so
 * callers avoid repeated lookups. Either inflate method builds the view hierarchy and hands it to
 * bind; callers that already own a view can call bind directly. bind finds each child by ID and
 * builds the binding only when all are present. A missing child makes it throw, so each public
 * field is non-null once a binding exists.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class PassengerSeatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CustomTextView notSelectedLabel;

  @NonNull
  public final CustomTextView passengersName;

  @NonNull
  public final LinearLayoutCompat passengersNameParent;

  @NonNull
  public final CustomButton selectSeatButton;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private PassengerSeatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull CustomTextView notSelectedLabel,
      @NonNull CustomTextView passengersName, @NonNull LinearLayoutCompat passengersNameParent,
      @NonNull CustomButton selectSeatButton) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.notSelectedLabel = notSelectedLabel;
    this.passengersName = passengersName;
    this.passengersNameParent = passengersNameParent;
    this.selectSeatButton = selectSeatButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerSeatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout parameters from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerSeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout
    // parameters from that parent without adding it yet. When attachToParent is true the parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.passenger_seat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerSeatViewBinding bind(@NonNull View rootView) {
    // Each step sets this to the ID it is about to look up, so after a break it still names the
    // first child that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the exception below.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.notSelectedLabel;
      CustomTextView notSelectedLabel = rootView.findViewById(id);
      if (notSelectedLabel == null) {
        break missingId;
      }

      id = R.id.passengersName;
      CustomTextView passengersName = rootView.findViewById(id);
      if (passengersName == null) {
        break missingId;
      }

      id = R.id.passengersNameParent;
      LinearLayoutCompat passengersNameParent = rootView.findViewById(id);
      if (passengersNameParent == null) {
        break missingId;
      }

      id = R.id.selectSeatButton;
      CustomButton selectSeatButton = rootView.findViewById(id);
      if (selectSeatButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException.
      return new PassengerSeatViewBinding((ConstraintLayout) rootView, frameLayout,
          notSelectedLabel, passengersName, passengersNameParent, selectSeatButton);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
