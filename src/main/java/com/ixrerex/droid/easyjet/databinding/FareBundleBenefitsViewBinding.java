/*
 * Binds the fare bundle benefits layout after it has been inflated into a caller's ViewGroup.
 * inflate attaches the layout's views to parent and then binds parent itself, so getRoot() returns
 * that parent. bind finds the benefitName label and the iconBenefit image by ID and throws an
 * error naming the first one that is missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FareBundleBenefitsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView benefitName;

  @NonNull
  public final ImageView iconBenefit;

  private FareBundleBenefitsViewBinding(@NonNull View rootView, @NonNull CustomTextView benefitName,
      @NonNull ImageView iconBenefit) {
    this.rootView = rootView;
    this.benefitName = benefitName;
    this.iconBenefit = iconBenefit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FareBundleBenefitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not block null at runtime, so this check throws with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the layout's views, so they join
    // parent's existing children.
    inflater.inflate(R.layout.fare_bundle_benefits_view, parent);
    // Binding parent rather than the inflated root means the lookups search everything beneath
    // parent, including children it held before this call.
    return bind(parent);
  }

  @NonNull
  public static FareBundleBenefitsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.benefitName;
      CustomTextView benefitName = ViewBindings.findChildViewById(rootView, id);
      if (benefitName == null) {
        break missingId;
      }

      id = R.id.iconBenefit;
      ImageView iconBenefit = ViewBindings.findChildViewById(rootView, id);
      if (iconBenefit == null) {
        break missingId;
      }

      return new FareBundleBenefitsViewBinding(rootView, benefitName, iconBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
