/*
 * Binds the additionalExtrasText container, price and title of the view_flight_extras_item layout.
 * The layout is inflated into a required parent that then serves as the root. bind looks up the
 * three children in order and builds the binding, or throws naming the first missing id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ViewFlightExtrasItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a LinearLayoutCompat container, not a CustomTextView like price and title.
   */
  @NonNull
  public final LinearLayoutCompat additionalExtrasText;

  @NonNull
  public final CustomTextView price;

  @NonNull
  public final CustomTextView title;

  private ViewFlightExtrasItemBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat additionalExtrasText, @NonNull CustomTextView price,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.additionalExtrasText = additionalExtrasText;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightExtrasItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.additionalExtrasText;
      // If the view with this id is not a LinearLayoutCompat, the assignment throws
      // ClassCastException instead of the missing-view error.
      LinearLayoutCompat additionalExtrasText = ViewBindings.findChildViewById(rootView, id);
      if (additionalExtrasText == null) {
        break missingId;
      }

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

      // Reached only after all three lookups returned non-null views.
      return new ViewFlightExtrasItemBinding(rootView, additionalExtrasText, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFlightExtrasItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, because it receives the content and
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_flight_extras_item, parent);
    // Starting from parent works because the two-argument inflate attaches the layout's views to
    // it.
    return bind(parent);
  }
}
