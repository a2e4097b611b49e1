/*
 * Wraps one inflated sliding bag-sizer layout and hands out typed references to its views. Callers
 * either inflate the layout resource through inflate, which passes the new root on to bind, or
 * give an already inflated root straight to bind. bind looks up each required child by id in a
 * fixed order and builds the holder only if every lookup succeeds. Otherwise it throws, naming the
 * first id it could not find. Once built, the holder's references are final and never change.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.arbagsizer.views.MaxHeightLinearLayout;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ArBagSizerSlidingViewBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as contentLayout, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final ConstraintLayout accessibilityContainer;

  @NonNull
  public final CustomTextView addHoldLuggage;

  @NonNull
  public final CustomTextView arBagSizerSlidingSubtitle;

  @NonNull
  public final CustomTextView arBagSizerSlidingTitle;

  @NonNull
  public final View arBagSizerUpsellSwipeIndicator;

  @NonNull
  public final MaxHeightLinearLayout contentLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private so that bind is the only way to build one, which guarantees every field is non-null
   * once an instance exists.
   */
  private ArBagSizerSlidingViewBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull ConstraintLayout accessibilityContainer, @NonNull CustomTextView addHoldLuggage,
      @NonNull CustomTextView arBagSizerSlidingSubtitle,
      @NonNull CustomTextView arBagSizerSlidingTitle, @NonNull View arBagSizerUpsellSwipeIndicator,
      @NonNull MaxHeightLinearLayout contentLayout, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.accessibilityContainer = accessibilityContainer;
    this.addHoldLuggage = addHoldLuggage;
    this.arBagSizerSlidingSubtitle = arBagSizerSlidingSubtitle;
    this.arBagSizerSlidingTitle = arBagSizerSlidingTitle;
    this.arBagSizerUpsellSwipeIndicator = arBagSizerUpsellSwipeIndicator;
    this.contentLayout = contentLayout;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArBagSizerSlidingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent, and the explicit addView then attaches it. When attachToParent is true the parent must
   * be non-null, since addView is called on it.
   */
  @NonNull
  public static ArBagSizerSlidingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ar_bag_sizer_sliding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArBagSizerSlidingViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path. id always holds the id
    // of the lookup being tried, so after a break it names the missing view. For example, if
    // addHoldLuggage is absent, the message is built from R.id.addHoldLuggage and the later
    // lookups never run.
    missingId: {
      id = R.id.accessibilityContainer;
      ConstraintLayout accessibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityContainer == null) {
        break missingId;
      }

      id = R.id.addHoldLuggage;
      CustomTextView addHoldLuggage = ViewBindings.findChildViewById(rootView, id);
      if (addHoldLuggage == null) {
        break missingId;
      }

      id = R.id.arBagSizerSlidingSubtitle;
      CustomTextView arBagSizerSlidingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (arBagSizerSlidingSubtitle == null) {
        break missingId;
      }

      id = R.id.arBagSizerSlidingTitle;
      CustomTextView arBagSizerSlidingTitle = ViewBindings.findChildViewById(rootView, id);
      if (arBagSizerSlidingTitle == null) {
        break missingId;
      }

      id = R.id.arBagSizerUpsellSwipeIndicator;
      View arBagSizerUpsellSwipeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arBagSizerUpsellSwipeIndicator == null) {
        break missingId;
      }

      // No lookup happens here, because the content layout is the root itself. This step cannot
      // break out, and a root of another type fails with a ClassCastException instead.
      MaxHeightLinearLayout contentLayout = (MaxHeightLinearLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      return new ArBagSizerSlidingViewBinding((MaxHeightLinearLayout) rootView,
          accessibilityContainer, addHoldLuggage, arBagSizerSlidingSubtitle, arBagSizerSlidingTitle,
          arBagSizerUpsellSwipeIndicator, contentLayout, nestedScrollView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
