/*
 * Binds the currency_select_item layout, a LinearLayoutCompat holding two EJTextView boxes, to
 * typed fields. The layout ids use underscores (two_box_left_text, two_box_right_text) while the
 * fields use camel case. A rename in the layout must therefore be matched in the R.id references
 * here. Every creation path ends in bind, which requires both boxes before it constructs the
 * binding.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class CurrencySelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EJTextView twoBoxLeftText;

  @NonNull
  public final EJTextView twoBoxRightText;

  private CurrencySelectItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EJTextView twoBoxLeftText, @NonNull EJTextView twoBoxRightText) {
    this.rootView = rootView;
    this.twoBoxLeftText = twoBoxLeftText;
    this.twoBoxRightText = twoBoxRightText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached while the parent is known gives the root layout parameters that suit that
    // parent. The root joins parent only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.currency_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencySelectItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    // The left box is checked first, so if both boxes are absent the exception names
    // two_box_left_text.
    missingId: {
      id = R.id.two_box_left_text;
      EJTextView twoBoxLeftText = ViewBindings.findChildViewById(rootView, id);
      if (twoBoxLeftText == null) {
        break missingId;
      }

      id = R.id.two_box_right_text;
      EJTextView twoBoxRightText = ViewBindings.findChildViewById(rootView, id);
      if (twoBoxRightText == null) {
        break missingId;
      }

      // The root cast is deferred until both children are found. A root that is not a
      // LinearLayoutCompat then throws ClassCastException.
      return new CurrencySelectItemBinding((LinearLayoutCompat) rootView, twoBoxLeftText,
          twoBoxRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
