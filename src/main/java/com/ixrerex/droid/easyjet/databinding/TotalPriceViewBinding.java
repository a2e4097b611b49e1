/*
 * Gives typed access to the views of the total_price_view layout, whose root is a CardView holding
 * two CustomTextView children. Both inflate overloads end in bind, and a root inflated elsewhere
 * can be passed to bind directly. bind finds each required child by id and throws if one is
 * absent, so a binding that gets constructed has every field filled. The class stores references
 * only and sets no text or state on the views.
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
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class TotalPriceViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView totalPrice;

  @NonNull
  public final CustomTextView totalPriceLabel;

  private TotalPriceViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CustomTextView totalPrice, @NonNull CustomTextView totalPriceLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.totalPrice = totalPrice;
    this.totalPriceLabel = totalPriceLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root rather than parent, which
    // bind needs; the parent is still used for layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.total_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalPriceViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Assumes the layout's root is a CardView; any other root type fails here with
      // ClassCastException before a lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.totalPrice;
      CustomTextView totalPrice = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalPriceLabel;
      CustomTextView totalPriceLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabel == null) {
        break missingId;
      }

      return new TotalPriceViewBinding((CardView) rootView, cardView, totalPrice, totalPriceLabel);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
