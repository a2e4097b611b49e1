/*
 * Binds the no_bookings_fragment layout, whose root is a NestedScrollView containing an
 * add-booking button and a CustomToolbar. inflate builds the tree and passes its root to bind,
 * which finds both views or throws naming the first missing ID.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomToolbar;

public final class NoBookingsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButton addBookingButton;

  /**
   * The toolbar is looked up beneath the scroll-view root, just like the button.
   */
  @NonNull
  public final CustomToolbar toolbar;

  private NoBookingsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton addBookingButton, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.addBookingButton = addBookingButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoBookingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static NoBookingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this call return the scroll-view root, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.no_bookings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoBookingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // If both views are missing, the message names addBookingButton, because it is looked up
      // first.
      id = R.id.addBookingButton;
      CustomButton addBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (addBookingButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after both lookups succeed; any other root type
      // fails here with ClassCastException.
      return new NoBookingsFragmentBinding((NestedScrollView) rootView, addBookingButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
