/*
 * Holds the four image views of a legend laid out in a ConstraintLayout, each reached through a
 * public final field. inflate creates the layout detached, attaches it only on request, and then
 * calls bind. bind finds the four images by id one after another. If all are present it wraps them
 * with the cast root; otherwise it throws, naming the first missing id.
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

public final class ViewSeatMapLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView availableSeat;

  @NonNull
  public final AppCompatImageView extraLegRoom;

  @NonNull
  public final AppCompatImageView unavailableSeat;

  @NonNull
  public final AppCompatImageView yourSeat;

  private ViewSeatMapLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView availableSeat, @NonNull AppCompatImageView extraLegRoom,
      @NonNull AppCompatImageView unavailableSeat, @NonNull AppCompatImageView yourSeat) {
    this.rootView = rootView;
    this.availableSeat = availableSeat;
    this.extraLegRoom = extraLegRoom;
    this.unavailableSeat = unavailableSeat;
    this.yourSeat = yourSeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatMapLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatMapLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. It is passed so that layout parameters can
    // be taken from it when it is present.
    View root = inflater.inflate(R.layout.view_seat_map_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatMapLegendBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so its last value survives a break and can be read by the
    // error path below.
    missingId: {
      id = R.id.availableSeat;
      AppCompatImageView availableSeat = ViewBindings.findChildViewById(rootView, id);
      if (availableSeat == null) {
        break missingId;
      }

      id = R.id.extraLegRoom;
      AppCompatImageView extraLegRoom = ViewBindings.findChildViewById(rootView, id);
      if (extraLegRoom == null) {
        break missingId;
      }

      id = R.id.unavailableSeat;
      AppCompatImageView unavailableSeat = ViewBindings.findChildViewById(rootView, id);
      if (unavailableSeat == null) {
        break missingId;
      }

      id = R.id.yourSeat;
      AppCompatImageView yourSeat = ViewBindings.findChildViewById(rootView, id);
      if (yourSeat == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewSeatMapLegendBinding((ConstraintLayout) rootView, availableSeat, extraLegRoom,
          unavailableSeat, yourSeat);
    }
    // Reached only through a break, since a successful run returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
