/*
 * Binds the total price block, a LinearLayout root holding a currency view, a price text and a
 * pricing breakdown link. bind looks up those three children in that order and reuses the root as
 * the fourth field, totalIncLayout. It returns only a fully populated binding; a missing child
 * ends the lookups and throws with that child's resource name.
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
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.EJCurrencyView;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class TotalIncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup's generic result is cast to EJCurrencyView on assignment, so a view of another type
   * under this id throws ClassCastException.
   */
  @NonNull
  public final EJCurrencyView currency;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final EJTextView pricingBreakDownLink;

  @NonNull
  public final LinearLayout totalIncLayout;

  private TotalIncBinding(@NonNull LinearLayout rootView, @NonNull EJCurrencyView currency,
      @NonNull CustomTextView priceText, @NonNull EJTextView pricingBreakDownLink,
      @NonNull LinearLayout totalIncLayout) {
    this.rootView = rootView;
    this.currency = currency;
    this.priceText = priceText;
    this.pricingBreakDownLink = pricingBreakDownLink;
    this.totalIncLayout = totalIncLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.total_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalIncBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if it is missing.
    int id;
    missingId: {
      id = R.id.currency;
      EJCurrencyView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.priceText;
      CustomTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Checked last. For example, when currency and priceText are found but this link is absent,
      // id stays R.id.pricingBreakDownLink and that name is reported.
      id = R.id.pricingBreakDownLink;
      EJTextView pricingBreakDownLink = ViewBindings.findChildViewById(rootView, id);
      if (pricingBreakDownLink == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, so this field and getRoot() return the same
      // LinearLayout and no id is recorded for it.
      LinearLayout totalIncLayout = (LinearLayout) rootView;

      return new TotalIncBinding((LinearLayout) rootView, currency, priceText, pricingBreakDownLink,
          totalIncLayout);
    }
    // Reached only by a break; id then holds the failing child's id, and getResourceName gives its
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
