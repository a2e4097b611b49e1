/*
 * Binds one tab of a flight search result: a day-of-week label, a "from" label, a not-available
 * label and a currency price view inside a ConstraintLayout root. Both inflate overloads read
 * flight_search_result_tab_view and call bind. bind resolves the four children in order, throws
 * naming the first missing id, and otherwise builds the holder. container and getRoot return the
 * same root object.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.EJCurrencyView;

public final class FlightSearchResultTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTextView dayOfWeek;

  @NonNull
  public final CustomTextView from;

  @NonNull
  public final CustomTextView notAvailable;

  @NonNull
  public final EJCurrencyView price;

  private FlightSearchResultTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CustomTextView dayOfWeek,
      @NonNull CustomTextView from, @NonNull CustomTextView notAvailable,
      @NonNull EJCurrencyView price) {
    this.rootView = rootView;
    this.container = container;
    this.dayOfWeek = dayOfWeek;
    this.from = from;
    this.notAvailable = notAvailable;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchResultTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchResultTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachment is left to addView. Calling with
    // attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.flight_search_result_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSearchResultTabViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is dayOfWeek, from, notAvailable, price. For example, a layout lacking both
      // notAvailable and price reports only R.id.notAvailable, because the block is left before
      // price is looked up.
      id = R.id.dayOfWeek;
      CustomTextView dayOfWeek = rootView.findViewById(id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.from;
      CustomTextView from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.notAvailable;
      CustomTextView notAvailable = rootView.findViewById(id);
      if (notAvailable == null) {
        break missingId;
      }

      id = R.id.price;
      EJCurrencyView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a wrong root
      // type appears as ClassCastException here, never as a missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new FlightSearchResultTabViewBinding((ConstraintLayout) rootView, container, dayOfWeek,
          from, notAvailable, price);
    }
    // getResourceName gives the package:type/entry form of id, so the message points to the exact
    // missing id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
