/*
 * Holds typed references to the price breakdown layout, whose root is a CardView. inflate builds
 * R.layout.fragment_price_breakdown and passes the root to bind. bind finds the five children by
 * id in order, then casts the root. The first absent child aborts binding with a
 * NullPointerException that names it.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FragmentPriceBreakdownBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found under R.id.doneBtn, not under an id spelled like this field.
   */
  @NonNull
  public final CustomButton doneButton;

  @NonNull
  public final RecyclerView listOfPrices;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final CustomTextView totalPrice;

  @NonNull
  public final CustomTextView totalTitle;

  private FragmentPriceBreakdownBinding(@NonNull CardView rootView,
      @NonNull CustomButton doneButton, @NonNull RecyclerView listOfPrices,
      @NonNull LinearLayout totalContainer, @NonNull CustomTextView totalPrice,
      @NonNull CustomTextView totalTitle) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.listOfPrices = listOfPrices;
    this.totalContainer = totalContainer;
    this.totalPrice = totalPrice;
    this.totalTitle = totalTitle;
  }

  /**
   * Narrows the return type to CardView for callers.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the layout's CardView and not
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_price_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceBreakdownBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is written before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.doneBtn;
      CustomButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.listOfPrices;
      // findChildViewById returns null for a missing id instead of throwing, which is what lets
      // each check break to the shared error path.
      RecyclerView listOfPrices = ViewBindings.findChildViewById(rootView, id);
      if (listOfPrices == null) {
        break missingId;
      }

      id = R.id.totalContainer;
      LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      CustomTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      CustomTextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      // The CardView cast is checked last, after all five lookups. A root of another type fails
      // with ClassCastException, not the missing-view message.
      return new FragmentPriceBreakdownBinding((CardView) rootView, doneButton, listOfPrices,
          totalContainer, totalPrice, totalTitle);
    }
    // Example: with doneBtn and listOfPrices present but totalContainer absent, id is
    // R.id.totalContainer here. getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
