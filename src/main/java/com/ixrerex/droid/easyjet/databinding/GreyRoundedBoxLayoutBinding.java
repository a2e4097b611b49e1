/*
 * Binds a layout that is inflated directly into a given parent rather than under a root of its
 * own, so the parent itself becomes the binding's root. inflate requires a parent, places the
 * layout's views inside it, and then binds the parent. bind looks up the policy box, three text
 * views and a chevron image anywhere below that view and throws, naming the first ID it misses.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class GreyRoundedBoxLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the layout was inflated into, not a view the
   * layout defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cabinBagPolicyLayout;

  @NonNull
  public final CustomTextView cabinBagPolicyPopUpLink;

  @NonNull
  public final CustomTextView cabinBagPolicyText;

  @NonNull
  public final CustomTextView cabinBagPolicyTitle;

  @NonNull
  public final ImageView chevronImage;

  /**
   * Private, so a binding exists only after bind has found every child listed here.
   */
  private GreyRoundedBoxLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cabinBagPolicyLayout,
      @NonNull CustomTextView cabinBagPolicyPopUpLink, @NonNull CustomTextView cabinBagPolicyText,
      @NonNull CustomTextView cabinBagPolicyTitle, @NonNull ImageView chevronImage) {
    this.rootView = rootView;
    this.cabinBagPolicyLayout = cabinBagPolicyLayout;
    this.cabinBagPolicyPopUpLink = cabinBagPolicyPopUpLink;
    this.cabinBagPolicyText = cabinBagPolicyText;
    this.cabinBagPolicyTitle = cabinBagPolicyTitle;
    this.chevronImage = chevronImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the container passed to inflate or bind, not a view created from the layout.
    return rootView;
  }

  @NonNull
  public static GreyRoundedBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent", before
    // any inflation work starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent and returns
    // parent, so the return value is ignored and parent is bound below.
    inflater.inflate(R.layout.grey_rounded_box_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GreyRoundedBoxLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // The lookups cover every view below rootView, including views the parent held before this
    // inflate, so an existing child with one of these IDs can be matched instead of the newly
    // inflated one.
    missingId: {
      id = R.id.cabinBagPolicyLayout;
      ConstraintLayout cabinBagPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagPolicyLayout == null) {
        break missingId;
      }

      id = R.id.cabinBagPolicyPopUpLink;
      CustomTextView cabinBagPolicyPopUpLink = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagPolicyPopUpLink == null) {
        break missingId;
      }

      id = R.id.cabinBagPolicyText;
      CustomTextView cabinBagPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagPolicyText == null) {
        break missingId;
      }

      id = R.id.cabinBagPolicyTitle;
      CustomTextView cabinBagPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagPolicyTitle == null) {
        break missingId;
      }

      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      // No cast is applied, so bind works on a container of any View type that holds these
      // children.
      return new GreyRoundedBoxLayoutBinding(rootView, cabinBagPolicyLayout,
          cabinBagPolicyPopUpLink, cabinBagPolicyText, cabinBagPolicyTitle, chevronImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
