/*
 * Wraps the cabin_bag_seat_map_dialog_view layout, a LinearLayout root holding two custom text
 * views, one for dismissing and one as a title. inflate produces the root and passes it to bind,
 * which resolves both children by id before calling the private constructor.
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
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CabinBagSeatMapDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView dismissDialogCabinBag;

  @NonNull
  public final CustomTextView title;

  private CabinBagSeatMapDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView dismissDialogCabinBag, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.dismissDialogCabinBag = dismissDialogCabinBag;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Yields a detached root: the call forwards with a null parent and false, so no parent-derived
   * layout parameters are applied and nothing is attached.
   */
  @NonNull
  public static CabinBagSeatMapDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinBagSeatMapDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cabin_bag_seat_map_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinBagSeatMapDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the exception below.
    missingId: {
      id = R.id.dismissDialogCabinBag;
      CustomTextView dismissDialogCabinBag = (CustomTextView) rootView.findViewById(id);
      if (dismissDialogCabinBag == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = (CustomTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast on rootView throws ClassCastException if bind is handed a root that is not a
      // LinearLayout, even when both children were found.
      return new CabinBagSeatMapDialogViewBinding((LinearLayout) rootView, dismissDialogCabinBag,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
