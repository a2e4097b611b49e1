/*
 * Binds the net_zero_payment_card layout, whose root is a CardView containing one netZeroButton.
 * inflate creates the tree and hands its root to bind, which finds the button or throws naming its
 * ID.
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
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;

public final class NetZeroPaymentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomButton netZeroButton;

  /**
   * The same object as rootView: bind passes its one root argument for both, so root and getRoot()
   * return the identical CardView.
   */
  @NonNull
  public final CardView root;

  private NetZeroPaymentCardBinding(@NonNull CardView rootView, @NonNull CustomButton netZeroButton,
      @NonNull CardView root) {
    this.rootView = rootView;
    this.netZeroButton = netZeroButton;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetZeroPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is then called on it.
   */
  @NonNull
  public static NetZeroPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. Attaching is done through addView so that bind
    // receives the card itself rather than parent.
    View root = inflater.inflate(R.layout.net_zero_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetZeroPaymentCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.netZeroButton;
      CustomButton netZeroButton = ViewBindings.findChildViewById(rootView, id);
      if (netZeroButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a CardView. This cast runs only after the
      // button has been found.
      CardView root = (CardView) rootView;

      return new NetZeroPaymentCardBinding((CardView) rootView, netZeroButton, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
