/*
 * Binds the larger seat variant: a ConstraintLayout holding an embedded seat view plus an xlView
 * image. It does not expose the seat's images as its own fields. Instead it nests a full
 * SeatViewBinding built from the embedded view, so callers reach them as seatBinding.seatImage and
 * the like.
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

public final class SeatXlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root of this nested binding is the view with id seatView, not this binding's root.
   */
  @NonNull
  public final SeatViewBinding seatBinding;

  @NonNull
  public final AppCompatImageView xlView;

  private SeatXlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeatViewBinding seatBinding, @NonNull AppCompatImageView xlView) {
    this.rootView = rootView;
    this.seatBinding = seatBinding;
    this.xlView = xlView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatXlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatXlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seat_xl_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatXlViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.seatView;
      View seatView = ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }
      // The nested bind runs before xlView is looked up, so an embedded seat lacking one of its
      // three images throws that binding's NullPointerException naming the inner id, even when
      // xlView is also absent.
      SeatViewBinding seatBinding = SeatViewBinding.bind(seatView);

      id = R.id.xlView;
      AppCompatImageView xlView = ViewBindings.findChildViewById(rootView, id);
      if (xlView == null) {
        break missingId;
      }

      // Reached only when the seat view and xlView both exist and the nested binding succeeded.
      return new SeatXlViewBinding((ConstraintLayout) rootView, seatBinding, xlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
