/*
 * Holds typed references to the cabin bag nag popup layout: a LinearLayout root containing two
 * ConstraintLayouts, a NestedScrollView, an image, two CustomButtons, four CustomTextViews and two
 * shadow views, one typed only as View. The two inflate methods inflate the popup layout and hand
 * the tree to bind. bind resolves all twelve children in field order and only then calls the
 * private constructor, so callers that receive an instance can use every field without null
 * checks. A missing child ends bind with a NullPointerException that names the first id not found.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CabinBagNagPopupViewBinding implements ViewBinding {
  /**
   * The popup's outer LinearLayout, returned by getRoot; the children below are all found inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView cabinBagSurchargeText;

  @NonNull
  public final ConstraintLayout cbNagContent;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomTextView mainTitle;

  /**
   * Typed as ImageView, so the layout may use any ImageView subclass under this id.
   */
  @NonNull
  public final ImageView picture;

  @NonNull
  public final CustomButton reserveButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed more narrowly than shadowTop: the view under this id must be an AppCompatImageView or
   * the lookup fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView shadowBottom;

  /**
   * Declared as plain View, so any view type in the layout satisfies this lookup.
   */
  @NonNull
  public final View shadowTop;

  @NonNull
  public final CustomButton skipButton;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  private CabinBagNagPopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView cabinBagSurchargeText, @NonNull ConstraintLayout cbNagContent,
      @NonNull ConstraintLayout contentLayout,
      @NonNull CustomTextView mainTitle, @NonNull ImageView picture,
      @NonNull CustomButton reserveButton, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatImageView shadowBottom, @NonNull View shadowTop,
      @NonNull CustomButton skipButton, @NonNull CustomTextView subtitle,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.cabinBagSurchargeText = cabinBagSurchargeText;
    this.cbNagContent = cbNagContent;
    this.contentLayout = contentLayout;
    this.mainTitle = mainTitle;
    this.picture = picture;
    this.reserveButton = reserveButton;
    this.scrollView = scrollView;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
    this.skipButton = skipButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinBagNagPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the popup root comes back detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinBagNagPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done below only when asked, so the returned
    // root is the popup's own root, not the parent.
    View root = inflater.inflate(R.layout.cabin_bag_nag_popup_view, parent, false);
    // parent must not be null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinBagNagPopupViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cabinBagSurchargeText;
      CustomTextView cabinBagSurchargeText = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagSurchargeText == null) {
        break missingId;
      }

      id = R.id.cbNagContent;
      ConstraintLayout cbNagContent = ViewBindings.findChildViewById(rootView, id);
      if (cbNagContent == null) {
        break missingId;
      }

      // The lookup uses the id content although the local and the field are named contentLayout;
      // renaming the id in the layout must be matched here.
      id = R.id.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      CustomTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.picture;
      // findChildViewById is generic, so a view of another class under this id fails with a
      // ClassCastException on assignment, not with the missing-view exception below.
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.reserveButton;
      CustomButton reserveButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadowBottom;
      AppCompatImageView shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.shadowTop;
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.skipButton;
      CustomButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new CabinBagNagPopupViewBinding((LinearLayout) rootView,
          cabinBagSurchargeText, cbNagContent, contentLayout, mainTitle, picture, reserveButton,
          scrollView, shadowBottom, shadowTop, skipButton, subtitle, title);
    }
    // Converts the failed id, the last one assigned before the break, into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no partial binding: a missing child always surfaces as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
