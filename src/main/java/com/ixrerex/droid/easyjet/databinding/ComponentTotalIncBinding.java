/*
 * Wraps the component_total_inc layout, a LinearLayout root containing a currency view and a price
 * text. inflate builds the root, and bind finds currency, then priceText, and throws naming the
 * first absent id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJCurrencyView;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class ComponentTotalIncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EJCurrencyView currency;

  @NonNull
  public final EJTextView priceText;

  private ComponentTotalIncBinding(@NonNull LinearLayout rootView,
      @NonNull EJCurrencyView currency, @NonNull EJTextView priceText) {
    this.rootView = rootView;
    this.currency = currency;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, for callers that add the root to a hierarchy themselves, if
   * at all.
   */
  @NonNull
  public static ComponentTotalIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTotalIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_total_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because currency is looked up first, a layout missing both views reports currency and never
   * searches for priceText.
   */
  @NonNull
  public static ComponentTotalIncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.currency;
      EJCurrencyView currency = (EJCurrencyView) rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.priceText;
      EJTextView priceText = (EJTextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ComponentTotalIncBinding((LinearLayout) rootView, currency, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
