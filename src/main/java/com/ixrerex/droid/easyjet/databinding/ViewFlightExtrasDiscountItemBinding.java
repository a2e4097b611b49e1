/*
 * Binds the price and title text views of the view_flight_extras_discount_item layout. That layout
 * is inflated directly into a required parent, which doubles as the root. bind finds price, then
 * title, and throws with the resource name of the first one missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ViewFlightExtrasDiscountItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView price;

  @NonNull
  public final CustomTextView title;

  private ViewFlightExtrasDiscountItemBinding(@NonNull View rootView,
      @NonNull CustomTextView price, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightExtrasDiscountItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // price is looked up before title, so a layout lacking both reports price.
      id = R.id.price;
      CustomTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View, including the parent container, can serve as root.
      return new ViewFlightExtrasDiscountItemBinding(rootView, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFlightExtrasDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, because the layout is attached to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_flight_extras_discount_item, parent);
    // Because the content is merged into parent, inflating twice into the same parent leaves
    // several views with these ids. bind then returns the first match in child order.
    return bind(parent);
  }
}
