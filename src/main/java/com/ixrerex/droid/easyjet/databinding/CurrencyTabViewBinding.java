/*
 * Binds the currency_tab_view layout, a ConstraintLayout root with a single amount text view, to
 * typed fields. Both inflate overloads pass their result to bind. bind either finds amount under
 * the root or throws, naming the missing id.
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

public final class CurrencyTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView amount;

  private CurrencyTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView amount) {
    this.rootView = rootView;
    this.amount = amount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the new root its layout parameters without attaching it. addView runs only
    // when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.currency_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyTabViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With only one required child, a break can only mean amount is missing, so the message always
    // names R.id.amount.
    missingId: {
      id = R.id.amount;
      CustomTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after amount has been found.
      return new CurrencyTabViewBinding((ConstraintLayout) rootView, amount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
