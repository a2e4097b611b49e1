/*
 * Binds the label and text views of the compounded_text_view layout, but the binding has no root
 * of its own. inflate adds the layout's views directly into the given parent and then binds that
 * parent. The binding's root is therefore the caller's container, and bind only requires labelView
 * and textView somewhere below it.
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

public final class CompoundedTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView labelView;

  @NonNull
  public final CustomTextView textView;

  private CompoundedTextViewBinding(@NonNull View rootView, @NonNull CustomTextView labelView,
      @NonNull CustomTextView textView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check throws before the inflater is called, so nothing is inflated for a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent at
    // once. That is why parent, not the return value, is handed to bind.
    inflater.inflate(R.layout.compounded_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CompoundedTextViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.labelView;
      CustomTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View that holds both children can serve as the
      // root.
      return new CompoundedTextViewBinding(rootView, labelView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
