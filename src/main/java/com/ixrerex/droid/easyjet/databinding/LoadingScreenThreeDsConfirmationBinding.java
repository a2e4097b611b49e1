/*
 * Binds the loading_screen_three_ds_confirmation layout, a LinearLayout holding a text view and a
 * ThreeDSTwoView, to typed fields. The inflate overloads create the tree and pass it to bind. bind
 * finds both children and constructs the binding, or throws with the name of the first one not
 * found.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo.ThreeDSTwoView;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class LoadingScreenThreeDsConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EJTextView loadingScreenText;

  @NonNull
  public final ThreeDSTwoView threeDSTwoView;

  private LoadingScreenThreeDsConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull EJTextView loadingScreenText, @NonNull ThreeDSTwoView threeDSTwoView) {
    this.rootView = rootView;
    this.loadingScreenText = loadingScreenText;
    this.threeDSTwoView = threeDSTwoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingScreenThreeDsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingScreenThreeDsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the layout root, not the parent, is what gets bound;
    // attaching happens below and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.loading_screen_three_ds_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingScreenThreeDsConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.loadingScreenText;
      EJTextView loadingScreenText = (EJTextView) rootView.findViewById(id);
      if (loadingScreenText == null) {
        break missingId;
      }

      id = R.id.threeDSTwoView;
      ThreeDSTwoView threeDSTwoView = (ThreeDSTwoView) rootView.findViewById(id);
      if (threeDSTwoView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top view that is not a LinearLayout throws
      // ClassCastException here.
      return new LoadingScreenThreeDsConfirmationBinding((LinearLayout) rootView, loadingScreenText,
          threeDSTwoView);
    }
    // With loadingScreenText missing, id still holds its id, so it is named even if threeDSTwoView
    // is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
