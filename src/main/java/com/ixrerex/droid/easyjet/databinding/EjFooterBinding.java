/*
 * Binds the footer layout by inflating it straight into an existing parent, so the binding's root
 * is that parent rather than a separate inflated view. No child views are looked up.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;

public final class EjFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EjFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EjFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the footer content to it, which
    // is why bind receives parent and not the returned view.
    inflater.inflate(R.layout.ej_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static EjFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EjFooterBinding(rootView);
  }
}
