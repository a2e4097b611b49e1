/*
 * Binds the hold_luggage_picker_view layout: a LinearLayout root with a NumberButtonPicker and two
 * custom text views for a title and a subtitle. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves the picker, then the subtitle, then the title, and returns a
 * binding only when all three exist; otherwise it throws with the first missing ID.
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
import com.ixrerex.droid.easyjet.ui.widget.NumberButtonPicker;

public final class HoldLuggagePickerViewBinding implements ViewBinding {
  /**
   * Root of the picker layout, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberButtonPicker numberPicker;

  @NonNull
  public final CustomTextView subTitleText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Private, so callers obtain instances only through inflate or bind, after all lookups have
   * succeeded.
   */
  private HoldLuggagePickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull NumberButtonPicker numberPicker, @NonNull CustomTextView subTitleText,
      @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldLuggagePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached picker view with no parent-derived layout params; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoldLuggagePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps inflation from adding the view; the explicit addView that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hold_luggage_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldLuggagePickerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Order matters for the error: with the picker and subtitle present but no title, the break
    // leaves id at titleText, and getResourceName turns it into a name of the form
    // package:id/titleText for the message.
    missingId: {
      id = R.id.numberPicker;
      NumberButtonPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      CustomTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all three
      // children were found.
      return new HoldLuggagePickerViewBinding((LinearLayout) rootView, numberPicker, subTitleText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
