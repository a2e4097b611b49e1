/*
 * Holds only the root LinearLayout of the validation dialog layout, with no child view fields.
 * Both inflate overloads funnel into bind, which rejects a null view and casts the rest.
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

public final class EjPlusValidationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EjPlusValidationDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EjPlusValidationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EjPlusValidationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. Attachment is a separate addView call,
    // so requesting attachment without a parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ej_plus_validation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EjPlusValidationDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked beyond Java's own check, so inflating a layout whose root is another
    // type fails here with ClassCastException.
    return new EjPlusValidationDialogBinding((LinearLayout) rootView);
  }
}
