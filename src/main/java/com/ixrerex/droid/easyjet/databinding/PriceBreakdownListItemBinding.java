/*
 * Turns the price_breakdown_list_item layout into a typed holder for a title text and a value text
 * under a ConstraintLayout root. inflate builds the view tree and passes it to bind, which looks
 * up the two children in order. Either both are found and wrapped with the root, or the first one
 * missing is named in a NullPointerException.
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
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class PriceBreakdownListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView valueText;

  /**
   * Private; instances exist only after bind has found both text views.
   */
  private PriceBreakdownListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView titleText, @NonNull CustomTextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBreakdownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root's XML layout params are not resolved against any container and
    // the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceBreakdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_breakdown_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceBreakdownListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The title is checked first. If both views are absent, the error names priceTitle, because
    // the break happens before id is reassigned to priceValue.
    missingId: {
      id = R.id.priceTitle;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.priceValue;
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; it runs
      // only after both lookups succeed.
      return new PriceBreakdownListItemBinding((ConstraintLayout) rootView, titleText, valueText);
    }
    // id holds whichever lookup failed, and getResourceName renders it as "package:type/entry" in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
