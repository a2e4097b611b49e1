/*
 * Binds a dropdown row layout whose root is itself an EJTextView, so no child lookup is needed and
 * the one exposed view is the root. inflate creates it detached, optionally adds it to parent, and
 * passes it to bind.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class ApisDropdownRowViewBinding implements ViewBinding {
  @NonNull
  private final EJTextView rootView;

  @NonNull
  public final EJTextView textView;

  private ApisDropdownRowViewBinding(@NonNull EJTextView rootView, @NonNull EJTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public EJTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApisDropdownRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApisDropdownRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apis_dropdown_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Failure here takes one of two forms: the explicit NullPointerException for a null root, or a
   * ClassCastException when the root is not an EJTextView.
   */
  @NonNull
  public static ApisDropdownRowViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView and rootView end up as the same object, so changes made through either field affect
    // one view.
    EJTextView textView = (EJTextView) rootView;

    return new ApisDropdownRowViewBinding((EJTextView) rootView, textView);
  }
}
