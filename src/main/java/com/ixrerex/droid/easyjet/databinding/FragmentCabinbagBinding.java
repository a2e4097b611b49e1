/*
 * Binds the cabin-bag layout to thirteen required, typed views: price labels, bag descriptions and
 * warnings, a recycler list with its circle indicator, a scroll container, and buttons with their
 * containers. Callers obtain an instance from inflate, which inflates the layout and forwards the
 * root to bind, or from bind directly. bind finds each view by id in a fixed order and passes them
 * all to the private constructor. If any id is missing, it throws a NullPointerException naming
 * the first one instead. The fields are final, so the binding never changes after construction.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

import me.relex.circleindicator.CircleIndicator2;

public final class FragmentCabinbagBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the RelativeLayout that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView additionalPrice;

  @NonNull
  public final CustomTextView additionalPriceLabel;

  @NonNull
  public final CustomTextView cabinBagDescription;

  @NonNull
  public final CustomTextView cabinBagLargeOverheadBagLabel;

  @NonNull
  public final CustomTextView cabinBagOversizeWarning;

  /**
   * The list is bound alongside circleIndicator, but this class only stores both references and
   * leaves wiring them together to its callers.
   */
  @NonNull
  public final RecyclerView cabinBagRecyclerView;

  /**
   * changeSeatButton and proceedNextButton are both project CustomButtons; a layout giving either
   * id another class makes bind throw ClassCastException when the result is cast.
   */
  @NonNull
  public final CustomButton changeSeatButton;

  @NonNull
  public final CircleIndicator2 circleIndicator;

  /**
   * A NestedScrollView resolved by id like any other child; it is distinct from the root, which is
   * always a RelativeLayout.
   */
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final LinearLayout overheadCabinBagLabelContainer;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final CustomButton proceedNextButton;

  /**
   * Also a RelativeLayout, but not the root. findChildViewById never matches rootView itself, so
   * this id must belong to a descendant.
   */
  @NonNull
  public final RelativeLayout submitButtonContainer;

  /**
   * Invoked only from bind after every one of the thirteen lookups returned a view, so no field
   * starts out null.
   */
  private FragmentCabinbagBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView additionalPrice, @NonNull CustomTextView additionalPriceLabel,
      @NonNull CustomTextView cabinBagDescription,
      @NonNull CustomTextView cabinBagLargeOverheadBagLabel,
      @NonNull CustomTextView cabinBagOversizeWarning, @NonNull RecyclerView cabinBagRecyclerView,
      @NonNull CustomButton changeSeatButton, @NonNull CircleIndicator2 circleIndicator,
      @NonNull NestedScrollView contentView,
      @NonNull LinearLayout overheadCabinBagLabelContainer,
      @NonNull ConstraintLayout priceContainer, @NonNull CustomButton proceedNextButton,
      @NonNull RelativeLayout submitButtonContainer) {
    this.rootView = rootView;
    this.additionalPrice = additionalPrice;
    this.additionalPriceLabel = additionalPriceLabel;
    this.cabinBagDescription = cabinBagDescription;
    this.cabinBagLargeOverheadBagLabel = cabinBagLargeOverheadBagLabel;
    this.cabinBagOversizeWarning = cabinBagOversizeWarning;
    this.cabinBagRecyclerView = cabinBagRecyclerView;
    this.changeSeatButton = changeSeatButton;
    this.circleIndicator = circleIndicator;
    this.contentView = contentView;
    this.overheadCabinBagLabelContainer = overheadCabinBagLabelContainer;
    this.priceContainer = priceContainer;
    this.proceedNextButton = proceedNextButton;
    this.submitButtonContainer = submitButtonContainer;
  }

  /**
   * Returns the same object that was given to bind, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCabinbagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCabinbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the call returns the new root, which bind needs, rather
    // than the parent. The parent still drives the layout params.
    View root = inflater.inflate(R.layout.fragment_cabinbag, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCabinbagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so a layout missing both additionalPrice and
      // submitButtonContainer reports additionalPrice.
      id = R.id.additionalPrice;
      // findChildViewById searches below rootView only and returns null for an id no descendant
      // carries, which sends control out of the block.
      CustomTextView additionalPrice = ViewBindings.findChildViewById(rootView, id);
      if (additionalPrice == null) {
        break missingId;
      }

      id = R.id.additionalPriceLabel;
      CustomTextView additionalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceLabel == null) {
        break missingId;
      }

      id = R.id.cabinBagDescription;
      CustomTextView cabinBagDescription = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagDescription == null) {
        break missingId;
      }

      id = R.id.cabinBagLargeOverheadBagLabel;
      CustomTextView cabinBagLargeOverheadBagLabel = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagLargeOverheadBagLabel == null) {
        break missingId;
      }

      id = R.id.cabinBagOversizeWarning;
      CustomTextView cabinBagOversizeWarning = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagOversizeWarning == null) {
        break missingId;
      }

      id = R.id.cabinBagRecyclerView;
      RecyclerView cabinBagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagRecyclerView == null) {
        break missingId;
      }

      id = R.id.changeSeatButton;
      CustomButton changeSeatButton = ViewBindings.findChildViewById(rootView, id);
      if (changeSeatButton == null) {
        break missingId;
      }

      // circleIndicator comes from an external indicator library and must be declared with exactly
      // this class at this id in the layout.
      id = R.id.circleIndicator;
      CircleIndicator2 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.overheadCabinBagLabelContainer;
      LinearLayout overheadCabinBagLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (overheadCabinBagLabelContainer == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.proceedNextButton;
      CustomButton proceedNextButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedNextButton == null) {
        break missingId;
      }

      id = R.id.submitButtonContainer;
      RelativeLayout submitButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonContainer == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout's top element is not a
      // RelativeLayout, even though all children were found.
      return new FragmentCabinbagBinding((RelativeLayout) rootView, additionalPrice,
          additionalPriceLabel, cabinBagDescription, cabinBagLargeOverheadBagLabel,
          cabinBagOversizeWarning, cabinBagRecyclerView, changeSeatButton, circleIndicator,
          contentView, overheadCabinBagLabelContainer, priceContainer, proceedNextButton,
          submitButtonContainer);
    }
    // Only a break leads here, so id names the first absent view. With only contentView missing,
    // for example, the message ends in "id/contentView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
