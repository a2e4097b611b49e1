/*
 * Wraps the refund reservation card layout, whose root is a CardView, and exposes its single
 * refund button. inflate builds the tree and delegates to bind, which fails with a
 * NullPointerException naming the button's id if the layout lacks it.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;

public final class RefundReservationViewBinding implements ViewBinding {
  private final CardView rootView;

  public final EJButton refundBookingButton;

  private RefundReservationViewBinding(CardView rootView,
      EJButton refundBookingButton) {
    this.rootView = rootView;
    this.refundBookingButton = refundBookingButton;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundReservationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundReservationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added to parent only when attachToParent
    // is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.refund_reservation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundReservationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.refundBookingButton;
      EJButton refundBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (refundBookingButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; binding any other root view throws
      // ClassCastException.
      return new RefundReservationViewBinding((CardView) rootView, refundBookingButton);
    }
    // Reached only after the one lookup has failed, so id always holds the refund button id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
