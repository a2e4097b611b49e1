/*
 * Binds the view_break_down_pax_info layout's counter, pax label and price texts. Unlike the other
 * bindings here, it has no detached inflate: the layout is always inflated into a required parent.
 * That same parent becomes the binding's root, so getRoot returns the container passed in.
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

public final class ViewBreakDownPaxInfoBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root is whatever view bind receives. Through inflate, that is
   * the caller's parent.
   */
  @NonNull
  private final View root;

  @NonNull
  public final CustomTextView counter;

  @NonNull
  public final CustomTextView paxLabel;

  @NonNull
  public final CustomTextView price;

  private ViewBreakDownPaxInfoBinding(@NonNull View root, @NonNull CustomTextView counter,
      @NonNull CustomTextView paxLabel, @NonNull CustomTextView price) {
    this.root = root;
    this.counter = counter;
    this.paxLabel = paxLabel;
    this.price = price;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewBreakDownPaxInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.counter;
      CustomTextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.paxLabel;
      CustomTextView paxLabel = ViewBindings.findChildViewById(rootView, id);
      if (paxLabel == null) {
        break missingId;
      }

      id = R.id.price;
      CustomTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ViewBreakDownPaxInfoBinding(rootView, counter, paxLabel, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no one-argument overload, because this binding cannot exist without a parent to hold
   * the inflated views.
   */
  @NonNull
  public static ViewBreakDownPaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a message naming the argument. Without this,
    // LayoutInflater would return a detached view that bind would never see.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent because parent
    // is non-null. bind then searches parent itself, which is why the return value of inflate is
    // ignored.
    inflater.inflate(R.layout.view_break_down_pax_info, parent);
    return bind(parent);
  }
}
