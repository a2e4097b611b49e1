/*
 * Binds the fare benefit item layout, a ConstraintLayout root that holds an image and a label
 * found by ID. inflate builds the layout and passes its root to bind, which checks both children
 * and throws an error naming the first missing one. The root also serves as rootContainer.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FareBenefitItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTextView label;

  @NonNull
  public final ConstraintLayout rootContainer;

  private FareBenefitItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull CustomTextView label, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareBenefitItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FareBenefitItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fare_benefit_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups run before the root cast, so a wrong-typed root with a missing child reports the
   * missing ID; only a complete tree reaches the ClassCastException at the cast.
   */
  @NonNull
  public static FareBenefitItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The fields image and label are found under the IDs fareBenefitItemImage and
      // fareBenefitItemLabel, so renaming either ID in the layout requires changing it here too.
      id = R.id.fareBenefitItemImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.fareBenefitItemLabel;
      CustomTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new FareBenefitItemViewBinding((ConstraintLayout) rootView, image, label,
          rootContainer);
    }
    // If both children are missing, id holds fareBenefitItemImage, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
