/*
 * Gives typed access to the twenty-seven child views of the activity_bag_allowances layout, whose
 * root is a LinearLayout. Instances come from the inflate overloads, which build the tree and pass
 * its root to bind, or from calling bind on a tree that already exists. bind searches for each
 * child by id in field order and stops at the first one missing. Two of the children are included
 * layouts, the toolbar and the bag sizer panel, and these are wrapped in their own binding classes
 * before everything is passed to the private constructor.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;

public final class ActivityBagAllowancesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EJButton addLuggageButton;

  @NonNull
  public final CustomTextView additionalBagMaximumSize;

  @NonNull
  public final CustomTextView additionalBagText;

  @NonNull
  public final CustomTextView additionalBagTitle;

  /**
   * This nested binding comes from the view whose id is app_toolbar, so the resource id does not
   * match the field name.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final CustomTextView availableSpaceInfo;

  @NonNull
  public final LinearLayout bookedHoldLuggageBody;

  @NonNull
  public final CustomTextView bookedHoldLuggageExcessWeight;

  /**
   * A ConstraintLayout Group is a helper view, not a container. It references other views by id,
   * and its visibility is applied to all of them, so showing or hiding this field affects several
   * views at once.
   */
  @NonNull
  public final Group bookedHoldLuggageGroup;

  @NonNull
  public final CustomTextView bookedHoldLuggageWeight;

  @NonNull
  public final ImageView cabinBagImage1;

  @NonNull
  public final ImageView cabinBagImage2;

  @NonNull
  public final CustomTextView cabinBagMaximumSize;

  @NonNull
  public final LinearLayoutCompat cabinBagParent;

  /**
   * Views inside the included sizer panel are reached through this nested binding.
   */
  @NonNull
  public final ArCabinBagSizerPanelViewBinding cabinBagSizerPanel;

  @NonNull
  public final CustomTextView cabinBagText;

  @NonNull
  public final CustomTextView cabinBagTitle;

  @NonNull
  public final ImageView holdLuggageImage;

  @NonNull
  public final CustomTextView holdLuggageList;

  @NonNull
  public final CardView holdLuggageSection;

  @NonNull
  public final CustomTextView holdLuggageTitle;

  @NonNull
  public final CustomTextView liquidsInfo;

  @NonNull
  public final CustomTextView noHoldLuggageBody;

  /**
   * This works like bookedHoldLuggageGroup: changing its visibility changes the visibility of
   * every view it references.
   */
  @NonNull
  public final Group noHoldLuggageGroup;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final LinearLayout weightGroup;

  /**
   * The constructor is private and called only from bind, which guarantees that none of these
   * twenty-eight arguments, root included, is null.
   */
  private ActivityBagAllowancesBinding(@NonNull LinearLayout rootView,
      @NonNull EJButton addLuggageButton, @NonNull CustomTextView additionalBagMaximumSize,
      @NonNull CustomTextView additionalBagText, @NonNull CustomTextView additionalBagTitle,
      @NonNull ToolbarBinding appToolbar, @NonNull CustomTextView availableSpaceInfo,
      @NonNull LinearLayout bookedHoldLuggageBody,
      @NonNull CustomTextView bookedHoldLuggageExcessWeight,
      @NonNull Group bookedHoldLuggageGroup, @NonNull CustomTextView bookedHoldLuggageWeight,
      @NonNull ImageView cabinBagImage1, @NonNull ImageView cabinBagImage2,
      @NonNull CustomTextView cabinBagMaximumSize,
      @NonNull LinearLayoutCompat cabinBagParent,
      @NonNull ArCabinBagSizerPanelViewBinding cabinBagSizerPanel, @NonNull CustomTextView cabinBagText,
      @NonNull CustomTextView cabinBagTitle, @NonNull ImageView holdLuggageImage,
      @NonNull CustomTextView holdLuggageList, @NonNull CardView holdLuggageSection,
      @NonNull CustomTextView holdLuggageTitle, @NonNull CustomTextView liquidsInfo,
      @NonNull CustomTextView noHoldLuggageBody, @NonNull Group noHoldLuggageGroup,
      @NonNull View separator1, @NonNull View separator2,
      @NonNull LinearLayout weightGroup) {
    this.rootView = rootView;
    this.addLuggageButton = addLuggageButton;
    this.additionalBagMaximumSize = additionalBagMaximumSize;
    this.additionalBagText = additionalBagText;
    this.additionalBagTitle = additionalBagTitle;
    this.appToolbar = appToolbar;
    this.availableSpaceInfo = availableSpaceInfo;
    this.bookedHoldLuggageBody = bookedHoldLuggageBody;
    this.bookedHoldLuggageExcessWeight = bookedHoldLuggageExcessWeight;
    this.bookedHoldLuggageGroup = bookedHoldLuggageGroup;
    this.bookedHoldLuggageWeight = bookedHoldLuggageWeight;
    this.cabinBagImage1 = cabinBagImage1;
    this.cabinBagImage2 = cabinBagImage2;
    this.cabinBagMaximumSize = cabinBagMaximumSize;
    this.cabinBagParent = cabinBagParent;
    this.cabinBagSizerPanel = cabinBagSizerPanel;
    this.cabinBagText = cabinBagText;
    this.cabinBagTitle = cabinBagTitle;
    this.holdLuggageImage = holdLuggageImage;
    this.holdLuggageList = holdLuggageList;
    this.holdLuggageSection = holdLuggageSection;
    this.holdLuggageTitle = holdLuggageTitle;
    this.liquidsInfo = liquidsInfo;
    this.noHoldLuggageBody = noHoldLuggageBody;
    this.noHoldLuggageGroup = noHoldLuggageGroup;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.weightGroup = weightGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityBagAllowancesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container-derived layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBagAllowancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root, which bind needs. The
    // parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_bag_allowances, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBagAllowancesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Any null lookup breaks out of this block. id is assigned before each search, so after the
    // block it names exactly the view that was not found.
    missingId: {
      // The lookups follow the field order, so when several ids are absent, the earliest in this
      // list is the one reported.
      id = R.id.addLuggageButton;
      EJButton addLuggageButton = ViewBindings.findChildViewById(rootView, id);
      if (addLuggageButton == null) {
        break missingId;
      }

      id = R.id.additionalBagMaximumSize;
      CustomTextView additionalBagMaximumSize = ViewBindings.findChildViewById(rootView, id);
      if (additionalBagMaximumSize == null) {
        break missingId;
      }

      id = R.id.additionalBagText;
      CustomTextView additionalBagText = ViewBindings.findChildViewById(rootView, id);
      if (additionalBagText == null) {
        break missingId;
      }

      id = R.id.additionalBagTitle;
      CustomTextView additionalBagTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalBagTitle == null) {
        break missingId;
      }

      // The id resource is app_toolbar. Renaming it in the layout means changing this reference,
      // while the field keeps the name appToolbar.
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before the remaining lookups, so a view missing inside the
      // toolbar throws from here even if later ids are also missing.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.availableSpaceInfo;
      CustomTextView availableSpaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (availableSpaceInfo == null) {
        break missingId;
      }

      id = R.id.bookedHoldLuggageBody;
      LinearLayout bookedHoldLuggageBody = ViewBindings.findChildViewById(rootView, id);
      if (bookedHoldLuggageBody == null) {
        break missingId;
      }

      id = R.id.bookedHoldLuggageExcessWeight;
      CustomTextView bookedHoldLuggageExcessWeight = ViewBindings.findChildViewById(rootView, id);
      if (bookedHoldLuggageExcessWeight == null) {
        break missingId;
      }

      id = R.id.bookedHoldLuggageGroup;
      // A Group is found like any other child because it is itself a View placed in the hierarchy.
      Group bookedHoldLuggageGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookedHoldLuggageGroup == null) {
        break missingId;
      }

      id = R.id.bookedHoldLuggageWeight;
      CustomTextView bookedHoldLuggageWeight = ViewBindings.findChildViewById(rootView, id);
      if (bookedHoldLuggageWeight == null) {
        break missingId;
      }

      id = R.id.cabinBagImage1;
      ImageView cabinBagImage1 = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagImage1 == null) {
        break missingId;
      }

      id = R.id.cabinBagImage2;
      ImageView cabinBagImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagImage2 == null) {
        break missingId;
      }

      id = R.id.cabinBagMaximumSize;
      CustomTextView cabinBagMaximumSize = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagMaximumSize == null) {
        break missingId;
      }

      id = R.id.cabinBagParent;
      LinearLayoutCompat cabinBagParent = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagParent == null) {
        break missingId;
      }

      id = R.id.cabinBagSizerPanel;
      View cabinBagSizerPanel = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagSizerPanel == null) {
        break missingId;
      }
      // The panel binding is built at this point in the sequence, so a view missing inside the
      // panel is reported before any missing view further down this list.
      ArCabinBagSizerPanelViewBinding binding_cabinBagSizerPanel = ArCabinBagSizerPanelViewBinding.bind(cabinBagSizerPanel);

      id = R.id.cabinBagText;
      CustomTextView cabinBagText = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagText == null) {
        break missingId;
      }

      id = R.id.cabinBagTitle;
      CustomTextView cabinBagTitle = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagTitle == null) {
        break missingId;
      }

      id = R.id.holdLuggageImage;
      ImageView holdLuggageImage = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageImage == null) {
        break missingId;
      }

      id = R.id.holdLuggageList;
      CustomTextView holdLuggageList = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageList == null) {
        break missingId;
      }

      id = R.id.holdLuggageSection;
      CardView holdLuggageSection = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageSection == null) {
        break missingId;
      }

      id = R.id.holdLuggageTitle;
      CustomTextView holdLuggageTitle = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageTitle == null) {
        break missingId;
      }

      id = R.id.liquidsInfo;
      CustomTextView liquidsInfo = ViewBindings.findChildViewById(rootView, id);
      if (liquidsInfo == null) {
        break missingId;
      }

      id = R.id.noHoldLuggageBody;
      CustomTextView noHoldLuggageBody = ViewBindings.findChildViewById(rootView, id);
      if (noHoldLuggageBody == null) {
        break missingId;
      }

      id = R.id.noHoldLuggageGroup;
      Group noHoldLuggageGroup = ViewBindings.findChildViewById(rootView, id);
      if (noHoldLuggageGroup == null) {
        break missingId;
      }

      id = R.id.separator1;
      // The separators are required like every other view here, so removing one from the layout
      // makes bind throw.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.weightGroup;
      LinearLayout weightGroup = ViewBindings.findChildViewById(rootView, id);
      if (weightGroup == null) {
        break missingId;
      }

      // The root is cast only after all twenty-seven lookups succeed, so a root that is not a
      // LinearLayout raises ClassCastException here rather than the missing-view error.
      return new ActivityBagAllowancesBinding((LinearLayout) rootView, addLuggageButton,
          additionalBagMaximumSize, additionalBagText, additionalBagTitle, binding_appToolbar,
          availableSpaceInfo, bookedHoldLuggageBody, bookedHoldLuggageExcessWeight,
          bookedHoldLuggageGroup, bookedHoldLuggageWeight, cabinBagImage1, cabinBagImage2,
          cabinBagMaximumSize, cabinBagParent, binding_cabinBagSizerPanel, cabinBagText,
          cabinBagTitle, holdLuggageImage, holdLuggageList, holdLuggageSection, holdLuggageTitle,
          liquidsInfo, noHoldLuggageBody, noHoldLuggageGroup, separator1, separator2,
          weightGroup);
    }
    // Resolves the failing numeric id to its package-qualified resource name so the message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reported as NullPointerException even though nothing was dereferenced, so code that
    // tolerates a missing view has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
