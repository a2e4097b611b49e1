/*
 * Binds the passenger_name_view layout: a LinearLayout root holding two required CustomTextViews
 * and a LinearLayout named specialRequests. Both inflate overloads create the tree and pass its
 * root to bind. bind finds the three children in order and constructs the binding only if none is
 * missing; otherwise it throws a NullPointerException naming the missing id.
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
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class PassengerNameViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView infantPassengerName;

  @NonNull
  public final CustomTextView passengerName;

  @NonNull
  public final LinearLayout specialRequests;

  /**
   * Private, so every instance comes from bind, which has already confirmed all three views exist.
   */
  private PassengerNameViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView infantPassengerName, @NonNull CustomTextView passengerName,
      @NonNull LinearLayout specialRequests) {
    this.rootView = rootView;
    this.infantPassengerName = infantPassengerName;
    this.passengerName = passengerName;
    this.specialRequests = specialRequests;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's LayoutParams; a true attachToParent adds the root
   * afterwards, which requires a non-null parent.
   */
  @NonNull
  public static PassengerNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind must cast to LinearLayout.
    View root = inflater.inflate(R.layout.passenger_name_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; any other root type throws ClassCastException at the cast
   * before a binding exists.
   */
  @NonNull
  public static PassengerNameViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block and skips the return, so the throw below runs
    // with id set to that view; for example, infantPassengerName is reported before passengerName
    // if both are absent.
    missingId: {
      id = R.id.infantPassengerName;
      CustomTextView infantPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (infantPassengerName == null) {
        break missingId;
      }

      id = R.id.passengerName;
      CustomTextView passengerName = ViewBindings.findChildViewById(rootView, id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.specialRequests;
      LinearLayout specialRequests = ViewBindings.findChildViewById(rootView, id);
      if (specialRequests == null) {
        break missingId;
      }

      return new PassengerNameViewBinding((LinearLayout) rootView, infantPassengerName,
          passengerName, specialRequests);
    }
    // The message carries the qualified package:id/entry name produced by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
