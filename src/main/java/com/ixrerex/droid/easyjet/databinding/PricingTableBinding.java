/*
 * Turns the pricing_table layout into a typed holder for a LinearLayout root, a container for
 * additional items, its label text and a nested TotalIncBinding. bind looks up the two direct
 * views, then finds the totalIncContainer view and binds it with TotalIncBinding.bind, so the
 * nested holder's fields are ready when this one is returned. A missing view at this level causes
 * a NullPointerException naming its resource; anything TotalIncBinding.bind throws passes straight
 * through.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class PricingTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionalItems;

  @NonNull
  public final EJTextView additionalItemsText;

  /**
   * Holds a binding object for the nested container, not a View; callers reach its children
   * through this field.
   */
  @NonNull
  public final TotalIncBinding totalInc;

  private PricingTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalItems, @NonNull EJTextView additionalItemsText,
      @NonNull TotalIncBinding totalInc) {
    this.rootView = rootView;
    this.additionalItems = additionalItems;
    this.additionalItemsText = additionalItemsText;
    this.totalInc = totalInc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately below,
    // and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.pricing_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is additional items, their text, then the total container. The first one
    // missing is the one reported.
    missingId: {
      id = R.id.pricing_table_additional_items;
      LinearLayout additionalItems = ViewBindings.findChildViewById(rootView, id);
      if (additionalItems == null) {
        break missingId;
      }

      id = R.id.pricing_table_additional_items_text;
      EJTextView additionalItemsText = ViewBindings.findChildViewById(rootView, id);
      if (additionalItemsText == null) {
        break missingId;
      }

      id = R.id.totalIncContainer;
      // The container is fetched as a plain View because its typed children are resolved by
      // TotalIncBinding.bind rather than here.
      View totalInc = ViewBindings.findChildViewById(rootView, id);
      if (totalInc == null) {
        break missingId;
      }
      // Runs only after the container is found. An exception from this call is not caught by the
      // labelled block and escapes bind unchanged.
      TotalIncBinding binding_totalInc = TotalIncBinding.bind(totalInc);

      // Cast to LinearLayout happens last, so a missing view is reported before a mismatched root
      // type raises ClassCastException.
      return new PricingTableBinding((LinearLayout) rootView, additionalItems, additionalItemsText,
          binding_totalInc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
