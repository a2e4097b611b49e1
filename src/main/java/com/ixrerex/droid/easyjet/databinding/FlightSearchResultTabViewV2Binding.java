/*
 * Binds the views of the flight_search_result_tab_view_v2 layout to typed fields. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up four required children
 * by id and throws an exception naming the first one it cannot find. The root must be a
 * ConstraintLayout, and it is held twice: as the private root and as the public rootLayout.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitems.CurrencyTabView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FlightSearchResultTabViewV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView dayOfWeek;

  @NonNull
  public final CustomTextView from;

  @NonNull
  public final CustomTextView notAvailable;

  @NonNull
  public final CurrencyTabView price;

  /**
   * Same object as the root returned by getRoot; bind fills both from one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FlightSearchResultTabViewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView dayOfWeek, @NonNull CustomTextView from,
      @NonNull CustomTextView notAvailable, @NonNull CurrencyTabView price,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.dayOfWeek = dayOfWeek;
    this.from = from;
    this.notAvailable = notAvailable;
    this.price = price;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchResultTabViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates on its own: the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchResultTabViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attaching is
    // left to the flag below. With attachToParent true and a null parent, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.flight_search_result_tab_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSearchResultTabViewV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labelled block skips the return and
    // leaves id naming the view that was missing.
    missingId: {
      id = R.id.dayOfWeek;
      CustomTextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.from;
      CustomTextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.notAvailable;
      CustomTextView notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }

      id = R.id.price;
      CurrencyTabView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // This cast runs only after every child was found, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FlightSearchResultTabViewV2Binding((ConstraintLayout) rootView, dayOfWeek, from,
          notAvailable, price, rootLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing price view yields a
    // message ending in :id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
