/*
 * Binds the ej_plus_checkout_added_pax_view layout. bind looks up a name text and two images by
 * ID, and reuses the root itself as parentLayout. A missing child stops binding with an exception
 * naming its ID. The checks run in the order name, tick, remove.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class EjPlusCheckoutAddedPaxViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.ejPlusMemberName. The field names in this class differ from the layout IDs,
   * so search by the ID when editing the layout.
   */
  @NonNull
  public final CustomTextView memberName;

  @NonNull
  public final ImageView memberTick;

  /**
   * Same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView removeMember;

  private EjPlusCheckoutAddedPaxViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView memberName, @NonNull ImageView memberTick,
      @NonNull LinearLayout parentLayout, @NonNull ImageView removeMember) {
    this.rootView = rootView;
    this.memberName = memberName;
    this.memberTick = memberTick;
    this.parentLayout = parentLayout;
    this.removeMember = removeMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EjPlusCheckoutAddedPaxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView, so a non-null parent is needed in that case.
   */
  @NonNull
  public static EjPlusCheckoutAddedPaxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ej_plus_checkout_added_pax_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EjPlusCheckoutAddedPaxViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ejPlusMemberName;
      CustomTextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.ejPlusMemberTick;
      ImageView memberTick = ViewBindings.findChildViewById(rootView, id);
      if (memberTick == null) {
        break missingId;
      }

      // This cast comes after the name and tick lookups. A root of the wrong type therefore
      // surfaces as a ClassCastException only when both of those views are present.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.removeEjPlusMember;
      // Filled from R.id.removeEjPlusMember. If it is absent, id still holds this value when the
      // exception is built.
      ImageView removeMember = ViewBindings.findChildViewById(rootView, id);
      if (removeMember == null) {
        break missingId;
      }

      return new EjPlusCheckoutAddedPaxViewBinding((LinearLayout) rootView, memberName, memberTick,
          parentLayout, removeMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
