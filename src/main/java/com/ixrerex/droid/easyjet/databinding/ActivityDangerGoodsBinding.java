/*
 * Holds typed references to the views of the activity_danger_goods layout, including three
 * included sub-layouts that are wrapped in their own binding classes. inflate builds the view tree
 * from that layout and passes the root to bind. bind looks up twenty-five children by id in a
 * fixed order and constructs the binding only when all are present. The first missing id stops the
 * lookups and becomes a NullPointerException that carries its resource name. The fields are public
 * final and set once in the private constructor, so a binding does not change after creation.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ActivityDangerGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included toolbar layout, not the view itself; that layout's views are reached
   * through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  /**
   * Built from the boardingPassLoading include; like checkinLoading, it is looked up as a plain
   * View and then wrapped.
   */
  @NonNull
  public final DownloadBoardingpassAnimationLayoutBinding boardingPassLoading;

  @NonNull
  public final CustomTextView cabinBagsAndLuggageSubTitle;

  @NonNull
  public final CustomTextView cabinBagsAndLuggageTitle;

  @NonNull
  public final CustomTextView cabinBagsSubTitle;

  @NonNull
  public final CustomTextView cabinBagsTitle;

  @NonNull
  public final CheckinAnimationLayoutBinding checkinLoading;

  @NonNull
  public final CustomTextView confirmSubTitle;

  @NonNull
  public final CustomTextView confirmTitle;

  @NonNull
  public final CustomTextView holdLuggageDisclaimer;

  @NonNull
  public final CustomTextView holdLuggageDisclaimerExtra1;

  @NonNull
  public final CustomTextView holdLuggageDisclaimerExtra2;

  @NonNull
  public final CustomTextView holdLuggageSubTitle;

  @NonNull
  public final CustomTextView holdLuggageTitle;

  @NonNull
  public final CustomTextView importantInformationBody1;

  @NonNull
  public final CustomTextView importantInformationBody2;

  @NonNull
  public final CustomTextView importantInformationTitle;

  @NonNull
  public final CustomTextView liquidsDisclaimer;

  @NonNull
  public final CustomTextView liquidsTitle;

  /**
   * CardView containers; the moreInfoText view and its two accessibility variants are bound as
   * separate fields, not reached through these cards.
   */
  @NonNull
  public final CardView moreInfoContainer;

  @NonNull
  public final CardView moreInfoContainerAccessibility;

  @NonNull
  public final CustomTextView moreInfoText;

  @NonNull
  public final CustomTextView moreInfoTextAccessibility1;

  @NonNull
  public final CustomTextView moreInfoTextAccessibility2;

  /**
   * bind requires the view with id submitButton to be assignable to CustomButton.
   */
  @NonNull
  public final CustomButton submitButton;

  /**
   * Arguments arrive from bind in the same order as the lookups there; the constructor only stores
   * them.
   */
  private ActivityDangerGoodsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding appToolbar,
      @NonNull DownloadBoardingpassAnimationLayoutBinding boardingPassLoading,
      @NonNull CustomTextView cabinBagsAndLuggageSubTitle,
      @NonNull CustomTextView cabinBagsAndLuggageTitle, @NonNull CustomTextView cabinBagsSubTitle,
      @NonNull CustomTextView cabinBagsTitle, @NonNull CheckinAnimationLayoutBinding checkinLoading,
      @NonNull CustomTextView confirmSubTitle, @NonNull CustomTextView confirmTitle,
      @NonNull CustomTextView holdLuggageDisclaimer,
      @NonNull CustomTextView holdLuggageDisclaimerExtra1,
      @NonNull CustomTextView holdLuggageDisclaimerExtra2, @NonNull CustomTextView holdLuggageSubTitle,
      @NonNull CustomTextView holdLuggageTitle, @NonNull CustomTextView importantInformationBody1,
      @NonNull CustomTextView importantInformationBody2,
      @NonNull CustomTextView importantInformationTitle, @NonNull CustomTextView liquidsDisclaimer,
      @NonNull CustomTextView liquidsTitle, @NonNull CardView moreInfoContainer,
      @NonNull CardView moreInfoContainerAccessibility, @NonNull CustomTextView moreInfoText,
      @NonNull CustomTextView moreInfoTextAccessibility1,
      @NonNull CustomTextView moreInfoTextAccessibility2, @NonNull CustomButton submitButton) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.boardingPassLoading = boardingPassLoading;
    this.cabinBagsAndLuggageSubTitle = cabinBagsAndLuggageSubTitle;
    this.cabinBagsAndLuggageTitle = cabinBagsAndLuggageTitle;
    this.cabinBagsSubTitle = cabinBagsSubTitle;
    this.cabinBagsTitle = cabinBagsTitle;
    this.checkinLoading = checkinLoading;
    this.confirmSubTitle = confirmSubTitle;
    this.confirmTitle = confirmTitle;
    this.holdLuggageDisclaimer = holdLuggageDisclaimer;
    this.holdLuggageDisclaimerExtra1 = holdLuggageDisclaimerExtra1;
    this.holdLuggageDisclaimerExtra2 = holdLuggageDisclaimerExtra2;
    this.holdLuggageSubTitle = holdLuggageSubTitle;
    this.holdLuggageTitle = holdLuggageTitle;
    this.importantInformationBody1 = importantInformationBody1;
    this.importantInformationBody2 = importantInformationBody2;
    this.importantInformationTitle = importantInformationTitle;
    this.liquidsDisclaimer = liquidsDisclaimer;
    this.liquidsTitle = liquidsTitle;
    this.moreInfoContainer = moreInfoContainer;
    this.moreInfoContainerAccessibility = moreInfoContainerAccessibility;
    this.moreInfoText = moreInfoText;
    this.moreInfoTextAccessibility1 = moreInfoTextAccessibility1;
    this.moreInfoTextAccessibility2 = moreInfoTextAccessibility2;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the returned root stays detached until
    // the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. Layout params
    // are still resolved against parent when one is given.
    View root = inflater.inflate(R.layout.activity_danger_goods, parent, false);
    // A true attachToParent is a precondition for a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so any id absent from activity_danger_goods surfaces
    // here as a NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ActivityDangerGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      // Looked up as a plain View rather than a widget type because the include is handed to
      // ToolbarBinding.bind, which picks out its own child views.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so an exception from
      // ToolbarBinding.bind ends this method before the remaining ids are checked.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.boardingPassLoading;
      View boardingPassLoading = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassLoading == null) {
        break missingId;
      }
      DownloadBoardingpassAnimationLayoutBinding binding_boardingPassLoading = DownloadBoardingpassAnimationLayoutBinding.bind(boardingPassLoading);

      // The lookups follow a fixed order, and that order decides which id is reported when several
      // views are missing at once.
      id = R.id.cabinBagsAndLuggageSubTitle;
      CustomTextView cabinBagsAndLuggageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagsAndLuggageSubTitle == null) {
        break missingId;
      }

      id = R.id.cabinBagsAndLuggageTitle;
      CustomTextView cabinBagsAndLuggageTitle = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagsAndLuggageTitle == null) {
        break missingId;
      }

      id = R.id.cabinBagsSubTitle;
      CustomTextView cabinBagsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagsSubTitle == null) {
        break missingId;
      }

      id = R.id.cabinBagsTitle;
      CustomTextView cabinBagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagsTitle == null) {
        break missingId;
      }

      id = R.id.checkinLoading;
      View checkinLoading = ViewBindings.findChildViewById(rootView, id);
      if (checkinLoading == null) {
        break missingId;
      }
      // Same pattern as the toolbar include: first check that the view exists, then wrap it before
      // moving on to the next id.
      CheckinAnimationLayoutBinding binding_checkinLoading = CheckinAnimationLayoutBinding.bind(checkinLoading);

      id = R.id.confirmSubTitle;
      CustomTextView confirmSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmSubTitle == null) {
        break missingId;
      }

      id = R.id.confirmTitle;
      CustomTextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.holdLuggageDisclaimer;
      CustomTextView holdLuggageDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageDisclaimer == null) {
        break missingId;
      }

      id = R.id.holdLuggageDisclaimerExtra1;
      CustomTextView holdLuggageDisclaimerExtra1 = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageDisclaimerExtra1 == null) {
        break missingId;
      }

      id = R.id.holdLuggageDisclaimerExtra2;
      CustomTextView holdLuggageDisclaimerExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageDisclaimerExtra2 == null) {
        break missingId;
      }

      id = R.id.holdLuggageSubTitle;
      CustomTextView holdLuggageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageSubTitle == null) {
        break missingId;
      }

      id = R.id.holdLuggageTitle;
      CustomTextView holdLuggageTitle = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageTitle == null) {
        break missingId;
      }

      id = R.id.importantInformationBody1;
      CustomTextView importantInformationBody1 = ViewBindings.findChildViewById(rootView, id);
      if (importantInformationBody1 == null) {
        break missingId;
      }

      id = R.id.importantInformationBody2;
      CustomTextView importantInformationBody2 = ViewBindings.findChildViewById(rootView, id);
      if (importantInformationBody2 == null) {
        break missingId;
      }

      id = R.id.importantInformationTitle;
      CustomTextView importantInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (importantInformationTitle == null) {
        break missingId;
      }

      id = R.id.liquidsDisclaimer;
      CustomTextView liquidsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (liquidsDisclaimer == null) {
        break missingId;
      }

      id = R.id.liquidsTitle;
      CustomTextView liquidsTitle = ViewBindings.findChildViewById(rootView, id);
      if (liquidsTitle == null) {
        break missingId;
      }

      // A view with this id that is not a CardView fails at this assignment with
      // ClassCastException, not through the missingId break.
      id = R.id.moreInfoContainer;
      CardView moreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoContainer == null) {
        break missingId;
      }

      id = R.id.moreInfoContainerAccessibility;
      CardView moreInfoContainerAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoContainerAccessibility == null) {
        break missingId;
      }

      id = R.id.moreInfoText;
      CustomTextView moreInfoText = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoText == null) {
        break missingId;
      }

      id = R.id.moreInfoTextAccessibility1;
      CustomTextView moreInfoTextAccessibility1 = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTextAccessibility1 == null) {
        break missingId;
      }

      id = R.id.moreInfoTextAccessibility2;
      CustomTextView moreInfoTextAccessibility2 = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTextAccessibility2 == null) {
        break missingId;
      }

      id = R.id.submitButton;
      CustomButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Every local here is non-null, because each lookup above either succeeded or broke out. The
      // cast assumes the layout's root element is a LinearLayout.
      return new ActivityDangerGoodsBinding((LinearLayout) rootView, binding_appToolbar,
          binding_boardingPassLoading, cabinBagsAndLuggageSubTitle, cabinBagsAndLuggageTitle,
          cabinBagsSubTitle, cabinBagsTitle, binding_checkinLoading, confirmSubTitle, confirmTitle,
          holdLuggageDisclaimer, holdLuggageDisclaimerExtra1, holdLuggageDisclaimerExtra2,
          holdLuggageSubTitle, holdLuggageTitle, importantInformationBody1, importantInformationBody2,
          importantInformationTitle, liquidsDisclaimer, liquidsTitle, moreInfoContainer,
          moreInfoContainerAccessibility, moreInfoText, moreInfoTextAccessibility1,
          moreInfoTextAccessibility2, submitButton);
    }
    // For example, if the layout has every view except liquidsTitle, id still holds
    // R.id.liquidsTitle when the break fires. The message then ends with that id's full resource
    // name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
