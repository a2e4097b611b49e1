/*
 * Wraps a single seat's ConstraintLayout and its three image views: exclamation mark, seat image
 * and stroke. The one-argument inflate passes a null parent and no attach, which gives a detached
 * root. The three-argument form inflates without attaching, optionally adds the root to parent,
 * then calls bind. SeatXlViewBinding also calls bind to wrap the seat view embedded in its own
 * layout.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class SeatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView seatExclamationMark;

  @NonNull
  public final AppCompatImageView seatImage;

  @NonNull
  public final AppCompatImageView seatStroke;

  private SeatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView seatExclamationMark, @NonNull AppCompatImageView seatImage,
      @NonNull AppCompatImageView seatStroke) {
    this.rootView = rootView;
    this.seatExclamationMark = seatExclamationMark;
    this.seatImage = seatImage;
    this.seatStroke = seatStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; the add step below is separate, so the same path
    // serves both flag values.
    View root = inflater.inflate(R.layout.seat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run exclamation mark, then image, then stroke; the first null breaks out with id
    // still set to that view, and the message reports only that one.
    missingId: {
      id = R.id.seatExclamationMark;
      AppCompatImageView seatExclamationMark = ViewBindings.findChildViewById(rootView, id);
      if (seatExclamationMark == null) {
        break missingId;
      }

      id = R.id.seatImage;
      AppCompatImageView seatImage = ViewBindings.findChildViewById(rootView, id);
      if (seatImage == null) {
        break missingId;
      }

      id = R.id.seatStroke;
      AppCompatImageView seatStroke = ViewBindings.findChildViewById(rootView, id);
      if (seatStroke == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then fails here with
      // ClassCastException.
      return new SeatViewBinding((ConstraintLayout) rootView, seatExclamationMark, seatImage,
          seatStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
