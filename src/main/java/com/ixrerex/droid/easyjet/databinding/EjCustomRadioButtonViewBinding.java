/*
 * Binds the two-toggle layout to typed fields. The inflate methods build the view tree and hand it
 * to bind. bind looks up each required child by ID and either returns a binding that holds them or
 * throws, naming the first ID it could not find. The root layout doubles as containerLayout, so
 * both fields refer to one view object.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class EjCustomRadioButtonViewBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;

  @NonNull
  public final com.ixrerex.droid.easyjet.ui.widget.CustomTextView toggleLeft;

  @NonNull
  public final com.ixrerex.droid.easyjet.ui.widget.CustomTextView toggleRight;

  private EjCustomRadioButtonViewBinding(@NonNull
      androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat containerLayout,
      @NonNull com.ixrerex.droid.easyjet.ui.widget.CustomTextView toggleLeft,
      @NonNull com.ixrerex.droid.easyjet.ui.widget.CustomTextView toggleRight) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.toggleLeft = toggleLeft;
    this.toggleRight = toggleRight;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EjCustomRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout parameters;
   * the view is then added by hand when asked. attachToParent true therefore needs a non-null
   * parent.
   */
  @NonNull
  public static EjCustomRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ej_custom_radio_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EjCustomRadioButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out of this block leaves id set to the
    // view that was missing. The code after the block turns that ID into a resource name for the
    // exception.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // rather than the missing-ID exception.
      androidx.appcompat.widget.LinearLayoutCompat containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

      id = R.id.toggle_left;
      com.ixrerex.droid.easyjet.ui.widget.CustomTextView toggleLeft = ViewBindings.findChildViewById(rootView, id);
      if (toggleLeft == null) {
        break missingId;
      }

      id = R.id.toggle_right;
      com.ixrerex.droid.easyjet.ui.widget.CustomTextView toggleRight = ViewBindings.findChildViewById(rootView, id);
      if (toggleRight == null) {
        break missingId;
      }

      return new EjCustomRadioButtonViewBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          containerLayout, toggleLeft, toggleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
