/*
 * Holds typed references to the views of the nag_popup_view layout so callers can reach them
 * without repeated lookups. An instance comes from one of two routes: either inflate overload,
 * which inflates the layout and hands its root to bind, or a direct call to bind on a tree already
 * inflated from that layout. bind looks up twenty-nine child views by ID in a fixed order. It then
 * either passes them all to the private constructor or throws, naming the first one it could not
 * find. Every field is final and set only in that constructor, so an instance always refers to one
 * complete view tree.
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

/**
 * Callers read the public fields directly; getRoot is the only accessor, because the ViewBinding
 * interface requires it.
 */
public final class NagPopupViewBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout. It stays private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CustomTextView continueDisclaimer;

  /**
   * The flexi container and both flexi content layouts are always bound together, and the binding
   * sets no visibility on any of them, so choosing which content shows is left to the caller.
   */
  @NonNull
  public final LinearLayout flexiBenefitsContainer;

  @NonNull
  public final LinearLayout flexiBenefitsContent;

  @NonNull
  public final LinearLayout flexiBenefitsContentNewPolicy;

  @NonNull
  public final CustomTextView flexiTitle;

  @NonNull
  public final CustomTextView mainPolicyTitle;

  @NonNull
  public final CustomTextView mainTitle;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final CustomButton reserveButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three flexi body texts are separate views with separate IDs, so a layout change that drops
   * any one of them makes bind throw.
   */
  @NonNull
  public final CustomTextView seatNagBodyTextFlexi1;

  @NonNull
  public final CustomTextView seatNagBodyTextFlexi2;

  @NonNull
  public final CustomTextView seatNagBodyTextFlexi3;

  @NonNull
  public final CustomTextView seatNagBodyTextStandard1;

  @NonNull
  public final CustomTextView seatNagBodyTextStandard2;

  @NonNull
  public final CustomTextView seatNagBodyTextStandard3;

  @NonNull
  public final LinearLayout seatNagBodyTextStandardPicLayout;

  /**
   * Bound from R.id.seatSelection_nag_flexi_title. The field name is the camel-case form of that
   * ID, so a text search for the ID will not find this field.
   */
  @NonNull
  public final CustomTextView seatSelectionNagFlexiTitle;

  @NonNull
  public final AppCompatImageView shadowBottom;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shadowTop;

  @NonNull
  public final CustomButton skipButton;

  /**
   * The standard content and its NewPolicy variant are both required, just like the two flexi
   * content layouts.
   */
  @NonNull
  public final ConstraintLayout standardBenefitsContent;

  @NonNull
  public final ConstraintLayout standardBenefitsContentNewPolicy;

  @NonNull
  public final LinearLayout standartSeatsBenefitsContainer;

  @NonNull
  public final CustomTextView standartSeatsTitle;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The arguments follow the same order as the field declarations.
   */
  private NagPopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout benefitsContainer, @NonNull ConstraintLayout content,
      @NonNull CustomTextView continueDisclaimer, @NonNull LinearLayout flexiBenefitsContainer,
      @NonNull LinearLayout flexiBenefitsContent,
      @NonNull LinearLayout flexiBenefitsContentNewPolicy, @NonNull CustomTextView flexiTitle,
      @NonNull CustomTextView mainPolicyTitle, @NonNull CustomTextView mainTitle,
      @NonNull ImageView picture, @NonNull CustomButton reserveButton,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView seatNagBodyTextFlexi1,
      @NonNull CustomTextView seatNagBodyTextFlexi2, @NonNull CustomTextView seatNagBodyTextFlexi3,
      @NonNull CustomTextView seatNagBodyTextStandard1,
      @NonNull CustomTextView seatNagBodyTextStandard2,
      @NonNull CustomTextView seatNagBodyTextStandard3,
      @NonNull LinearLayout seatNagBodyTextStandardPicLayout,
      @NonNull CustomTextView seatSelectionNagFlexiTitle,
      @NonNull AppCompatImageView shadowBottom, @NonNull View shadowTop,
      @NonNull CustomButton skipButton, @NonNull ConstraintLayout standardBenefitsContent,
      @NonNull ConstraintLayout standardBenefitsContentNewPolicy,
      @NonNull LinearLayout standartSeatsBenefitsContainer,
      @NonNull CustomTextView standartSeatsTitle, @NonNull CustomTextView subtitle,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.benefitsContainer = benefitsContainer;
    this.content = content;
    this.continueDisclaimer = continueDisclaimer;
    this.flexiBenefitsContainer = flexiBenefitsContainer;
    this.flexiBenefitsContent = flexiBenefitsContent;
    this.flexiBenefitsContentNewPolicy = flexiBenefitsContentNewPolicy;
    this.flexiTitle = flexiTitle;
    this.mainPolicyTitle = mainPolicyTitle;
    this.mainTitle = mainTitle;
    this.picture = picture;
    this.reserveButton = reserveButton;
    this.scrollView = scrollView;
    this.seatNagBodyTextFlexi1 = seatNagBodyTextFlexi1;
    this.seatNagBodyTextFlexi2 = seatNagBodyTextFlexi2;
    this.seatNagBodyTextFlexi3 = seatNagBodyTextFlexi3;
    this.seatNagBodyTextStandard1 = seatNagBodyTextStandard1;
    this.seatNagBodyTextStandard2 = seatNagBodyTextStandard2;
    this.seatNagBodyTextStandard3 = seatNagBodyTextStandard3;
    this.seatNagBodyTextStandardPicLayout = seatNagBodyTextStandardPicLayout;
    this.seatSelectionNagFlexiTitle = seatSelectionNagFlexiTitle;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
    this.skipButton = skipButton;
    this.standardBenefitsContent = standardBenefitsContent;
    this.standardBenefitsContentNewPolicy = standardBenefitsContentNewPolicy;
    this.standartSeatsBenefitsContainer = standartSeatsBenefitsContainer;
    this.standartSeatsTitle = standartSeatsTitle;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Returns the exact view passed to bind; after inflate, that is the freshly inflated root, not
   * the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater builds no
   * LayoutParams from the root's layout attributes, so the container that later adds the view
   * supplies them.
   */
  @NonNull
  public static NagPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static NagPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams from the root element.
    // Attaching is always false here so that inflate returns the new root itself rather than
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.nag_popup_view, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, so if bind then throws for a missing view, the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a nag_popup_view tree. The lookups search only beneath it, and it
   * must be a LinearLayout for the cast at construction to succeed.
   */
  @NonNull
  public static NagPopupViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    // Reaching the end of the block means every lookup succeeded. For example, if
    // continueDisclaimer is missing, benefitsContainer and content are found, id is still
    // R.id.continueDisclaimer at the break, the message names that view, and the remaining lookups
    // never run.
    missingId: {
      id = R.id.benefitsContainer;
      // findChildViewById is generic, so the cast to each declared type happens at the assignment.
      // A view with the right ID but the wrong class fails here with ClassCastException rather
      // than returning null.
      LinearLayout benefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (benefitsContainer == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueDisclaimer;
      CustomTextView continueDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (continueDisclaimer == null) {
        break missingId;
      }

      id = R.id.flexiBenefitsContainer;
      LinearLayout flexiBenefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexiBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.flexiBenefitsContent;
      LinearLayout flexiBenefitsContent = ViewBindings.findChildViewById(rootView, id);
      if (flexiBenefitsContent == null) {
        break missingId;
      }

      id = R.id.flexiBenefitsContentNewPolicy;
      LinearLayout flexiBenefitsContentNewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (flexiBenefitsContentNewPolicy == null) {
        break missingId;
      }

      id = R.id.flexiTitle;
      CustomTextView flexiTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexiTitle == null) {
        break missingId;
      }

      id = R.id.mainPolicyTitle;
      CustomTextView mainPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainPolicyTitle == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      CustomTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.picture;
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

      id = R.id.seatNagBodyTextFlexi1;
      CustomTextView seatNagBodyTextFlexi1 = ViewBindings.findChildViewById(rootView, id);
      if (seatNagBodyTextFlexi1 == null) {
        break missingId;
      }

      id = R.id.seatNagBodyTextFlexi2;
      CustomTextView seatNagBodyTextFlexi2 = ViewBindings.findChildViewById(rootView, id);
      if (seatNagBodyTextFlexi2 == null) {
        break missingId;
      }

      id = R.id.seatNagBodyTextFlexi3;
      CustomTextView seatNagBodyTextFlexi3 = ViewBindings.findChildViewById(rootView, id);
      if (seatNagBodyTextFlexi3 == null) {
        break missingId;
      }

      id = R.id.seatNagBodyTextStandard1;
      CustomTextView seatNagBodyTextStandard1 = ViewBindings.findChildViewById(rootView, id);
      if (seatNagBodyTextStandard1 == null) {
        break missingId;
      }

      id = R.id.seatNagBodyTextStandard2;
      CustomTextView seatNagBodyTextStandard2 = ViewBindings.findChildViewById(rootView, id);
      if (seatNagBodyTextStandard2 == null) {
        break missingId;
      }

      id = R.id.seatNagBodyTextStandard3;
      CustomTextView seatNagBodyTextStandard3 = ViewBindings.findChildViewById(rootView, id);
      if (seatNagBodyTextStandard3 == null) {
        break missingId;
      }

      id = R.id.seatNagBodyTextStandardPicLayout;
      LinearLayout seatNagBodyTextStandardPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatNagBodyTextStandardPicLayout == null) {
        break missingId;
      }

      // The only lookup whose resource ID is not spelled the same as its field.
      id = R.id.seatSelection_nag_flexi_title;
      CustomTextView seatSelectionNagFlexiTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionNagFlexiTitle == null) {
        break missingId;
      }

      id = R.id.shadowBottom;
      AppCompatImageView shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      // Declared as View, so any view class carrying this ID satisfies the lookup.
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

      id = R.id.standardBenefitsContent;
      ConstraintLayout standardBenefitsContent = ViewBindings.findChildViewById(rootView, id);
      if (standardBenefitsContent == null) {
        break missingId;
      }

      id = R.id.standardBenefitsContentNewPolicy;
      ConstraintLayout standardBenefitsContentNewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (standardBenefitsContentNewPolicy == null) {
        break missingId;
      }

      id = R.id.standartSeatsBenefitsContainer;
      LinearLayout standartSeatsBenefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (standartSeatsBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.standartSeatsTitle;
      CustomTextView standartSeatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (standartSeatsTitle == null) {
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

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new NagPopupViewBinding((LinearLayout) rootView, benefitsContainer, content,
          continueDisclaimer, flexiBenefitsContainer, flexiBenefitsContent,
          flexiBenefitsContentNewPolicy, flexiTitle, mainPolicyTitle, mainTitle, picture,
          reserveButton, scrollView, seatNagBodyTextFlexi1, seatNagBodyTextFlexi2,
          seatNagBodyTextFlexi3, seatNagBodyTextStandard1, seatNagBodyTextStandard2,
          seatNagBodyTextStandard3, seatNagBodyTextStandardPicLayout, seatSelectionNagFlexiTitle,
          shadowBottom, shadowTop, skipButton, standardBenefitsContent,
          standardBenefitsContentNewPolicy, standartSeatsBenefitsContainer, standartSeatsTitle,
          subtitle, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example ending in
    // id/title, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that wants to handle a missing view has to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
