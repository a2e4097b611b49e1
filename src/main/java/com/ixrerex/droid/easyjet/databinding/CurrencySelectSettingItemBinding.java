/*
 * Binds the currency_select_setting_item layout to public fields. The layout is a ConstraintLayout
 * with a currency code, a currency title and an AppCompatImageView selection indicator. inflate
 * creates the row detached or attached to a parent, and bind checks all three children before
 * construction, so a returned binding never holds a null reference. The fields are final, so each
 * binding stays tied to the single row it was built from.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CurrencySelectSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView currencyItemCode;

  @NonNull
  public final CustomTextView currencyItemTitle;

  @NonNull
  public final AppCompatImageView currencySelectionIndicator;

  private CurrencySelectSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView currencyItemCode, @NonNull CustomTextView currencyItemTitle,
      @NonNull AppCompatImageView currencySelectionIndicator) {
    this.rootView = rootView;
    this.currencyItemCode = currencyItemCode;
    this.currencyItemTitle = currencyItemTitle;
    this.currencySelectionIndicator = currencySelectionIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencySelectSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencySelectSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.currency_select_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencySelectSettingItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    // Lookups go code, then title, then indicator. A row that lacks only the indicator fails after
    // both text views are found, with id equal to R.id.currencySelectionIndicator.
    missingId: {
      id = R.id.currencyItemCode;
      CustomTextView currencyItemCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyItemCode == null) {
        break missingId;
      }

      id = R.id.currencyItemTitle;
      CustomTextView currencyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (currencyItemTitle == null) {
        break missingId;
      }

      id = R.id.currencySelectionIndicator;
      // The indicator is typed as AppCompatImageView, so the view with this id must be one, or the
      // assignment throws ClassCastException.
      AppCompatImageView currencySelectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currencySelectionIndicator == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied last, after all three children have been found.
      return new CurrencySelectSettingItemBinding((ConstraintLayout) rootView, currencyItemCode,
          currencyItemTitle, currencySelectionIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
