/*
 * Inflates or wraps the fragment_menu layout and holds typed references to its ConstraintLayout
 * root and the 27 views that bind finds below it. These are 17 MenuItemView rows, four containers,
 * two ImageViews, three CustomTextViews and a NestedScrollView. Both inflate overloads lead into
 * bind, which resolves each id in the same order as the fields and constructor parameters and
 * leaves through a labelled break at the first id it cannot find. Only a full set of views
 * produces an instance, so every field stays non-null for the whole life of that instance. Callers
 * read the views from the public final fields and reach the root through getRoot.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.preference.fragments.menusettings.ui.MenuItemView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

/**
 * Meets the ViewBinding getRoot contract by returning the stored root. The class is final and has
 * no public constructor, so bind is the only way to build one.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor from a view that bind has already found,
   * so none of them is ever null.
   */
  @NonNull
  public final MenuItemView aboutItem;

  @NonNull
  public final ConstraintLayout aboutItemsContainer;

  @NonNull
  public final ImageView avatarBackground;

  @NonNull
  public final MenuItemView changeAllFlightPopupToggleEnable;

  @NonNull
  public final MenuItemView changeFlightSearchNewDesignToggleEnable;

  @NonNull
  public final LinearLayoutCompat cmsConfigurableMenuItemsContainer;

  @NonNull
  public final MenuItemView communicationSettings;

  @NonNull
  public final MenuItemView currencySettings;

  @NonNull
  public final ConstraintLayout debugEnvironmentContainer;

  @NonNull
  public final ConstraintLayout debugLocalFeatureTogglesContainer;

  @NonNull
  public final MenuItemView dynamicHoldLuggageTimingEnable;

  @NonNull
  public final MenuItemView environmentItem;

  @NonNull
  public final MenuItemView featureTogglesItem;

  @NonNull
  public final MenuItemView flightHolidayToggleEnable;

  @NonNull
  public final MenuItemView braleDexToggleEnable;

  @NonNull
  public final CustomTextView logInLogOutButton;

  @NonNull
  public final MenuItemView messageCenterToggleEnable;

  /**
   * A descendant found by id, separate from the ConstraintLayout root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomTextView profileResetPassword;

  @NonNull
  public final MenuItemView restrictApisOutsideWindow;

  @NonNull
  public final MenuItemView selectedEnvironmentItem;

  @NonNull
  public final MenuItemView specialAssistanceItem;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final CustomTextView userProfileName;

  @NonNull
  public final MenuItemView uuidItem;

  @NonNull
  public final MenuItemView versionNameItem;

  @NonNull
  public final MenuItemView worldwideToggleEnable;

  /**
   * Seventeen parameters share the MenuItemView type, so the compiler cannot catch a swapped pair.
   * The order here must match the argument list at the end of bind exactly.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull MenuItemView aboutItem,
      @NonNull ConstraintLayout aboutItemsContainer, @NonNull ImageView avatarBackground,
      @NonNull MenuItemView changeAllFlightPopupToggleEnable,
      @NonNull MenuItemView changeFlightSearchNewDesignToggleEnable,
      @NonNull LinearLayoutCompat cmsConfigurableMenuItemsContainer,
      @NonNull MenuItemView communicationSettings, @NonNull MenuItemView currencySettings,
      @NonNull ConstraintLayout debugEnvironmentContainer,
      @NonNull ConstraintLayout debugLocalFeatureTogglesContainer,
      @NonNull MenuItemView dynamicHoldLuggageTimingEnable,
      @NonNull MenuItemView environmentItem, @NonNull MenuItemView featureTogglesItem,
      @NonNull MenuItemView flightHolidayToggleEnable,
      @NonNull MenuItemView braleDexToggleEnable, @NonNull CustomTextView logInLogOutButton,
      @NonNull MenuItemView messageCenterToggleEnable, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomTextView profileResetPassword,
      @NonNull MenuItemView restrictApisOutsideWindow,
      @NonNull MenuItemView selectedEnvironmentItem,
      @NonNull MenuItemView specialAssistanceItem, @NonNull ImageView userAvatar,
      @NonNull CustomTextView userProfileName, @NonNull MenuItemView uuidItem,
      @NonNull MenuItemView versionNameItem, @NonNull MenuItemView worldwideToggleEnable) {
    // These are plain assignments; no view is touched or configured while the holder is built.
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.aboutItemsContainer = aboutItemsContainer;
    this.avatarBackground = avatarBackground;
    this.changeAllFlightPopupToggleEnable = changeAllFlightPopupToggleEnable;
    this.changeFlightSearchNewDesignToggleEnable = changeFlightSearchNewDesignToggleEnable;
    this.cmsConfigurableMenuItemsContainer = cmsConfigurableMenuItemsContainer;
    this.communicationSettings = communicationSettings;
    this.currencySettings = currencySettings;
    this.debugEnvironmentContainer = debugEnvironmentContainer;
    this.debugLocalFeatureTogglesContainer = debugLocalFeatureTogglesContainer;
    this.dynamicHoldLuggageTimingEnable = dynamicHoldLuggageTimingEnable;
    this.environmentItem = environmentItem;
    this.featureTogglesItem = featureTogglesItem;
    this.flightHolidayToggleEnable = flightHolidayToggleEnable;
    this.braleDexToggleEnable = braleDexToggleEnable;
    this.logInLogOutButton = logInLogOutButton;
    this.messageCenterToggleEnable = messageCenterToggleEnable;
    this.nestedScrollView = nestedScrollView;
    this.profileResetPassword = profileResetPassword;
    this.restrictApisOutsideWindow = restrictApisOutsideWindow;
    this.selectedEnvironmentItem = selectedEnvironmentItem;
    this.specialAssistanceItem = specialAssistanceItem;
    this.userAvatar = userAvatar;
    this.userProfileName = userProfileName;
    this.uuidItem = uuidItem;
    this.versionNameItem = versionNameItem;
    this.worldwideToggleEnable = worldwideToggleEnable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout's own root. The optional
    // addView below does the attaching, which means bind receives the same kind of input in both
    // cases.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view of this layout that has already been inflated. It inflates nothing itself
   * and attaches nothing.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming exactly the view that
    // was not found. Lookups after that point are never tried.
    missingId: {
      id = R.id.aboutItem;
      // findChildViewById searches the root's descendants, and the result is cast to MenuItemView
      // on assignment. A view of another class under this id therefore throws ClassCastException
      // instead of breaking out.
      MenuItemView aboutItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.aboutItemsContainer;
      ConstraintLayout aboutItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutItemsContainer == null) {
        break missingId;
      }

      id = R.id.avatarBackground;
      ImageView avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = R.id.changeAllFlightPopupToggleEnable;
      MenuItemView changeAllFlightPopupToggleEnable = ViewBindings.findChildViewById(rootView, id);
      if (changeAllFlightPopupToggleEnable == null) {
        break missingId;
      }

      id = R.id.changeFlightSearchNewDesignToggleEnable;
      MenuItemView changeFlightSearchNewDesignToggleEnable = ViewBindings.findChildViewById(rootView, id);
      // A null result can mean the id is absent, or that it belongs to the root itself, because
      // only the root's descendants are searched.
      if (changeFlightSearchNewDesignToggleEnable == null) {
        break missingId;
      }

      id = R.id.cmsConfigurableMenuItemsContainer;
      // This container is typed as LinearLayoutCompat, while the other containers here are
      // ConstraintLayout, so the layout must use that class for this id.
      LinearLayoutCompat cmsConfigurableMenuItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cmsConfigurableMenuItemsContainer == null) {
        break missingId;
      }

      id = R.id.communicationSettings;
      MenuItemView communicationSettings = ViewBindings.findChildViewById(rootView, id);
      if (communicationSettings == null) {
        break missingId;
      }

      id = R.id.currencySettings;
      MenuItemView currencySettings = ViewBindings.findChildViewById(rootView, id);
      if (currencySettings == null) {
        break missingId;
      }

      // The two debug containers are required like every other view. A layout without them makes
      // bind throw; it never returns a partial binding.
      id = R.id.debugEnvironmentContainer;
      ConstraintLayout debugEnvironmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugEnvironmentContainer == null) {
        break missingId;
      }

      id = R.id.debugLocalFeatureTogglesContainer;
      ConstraintLayout debugLocalFeatureTogglesContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugLocalFeatureTogglesContainer == null) {
        break missingId;
      }

      id = R.id.dynamicHoldLuggageTimingEnable;
      MenuItemView dynamicHoldLuggageTimingEnable = ViewBindings.findChildViewById(rootView, id);
      if (dynamicHoldLuggageTimingEnable == null) {
        break missingId;
      }

      id = R.id.environmentItem;
      MenuItemView environmentItem = ViewBindings.findChildViewById(rootView, id);
      if (environmentItem == null) {
        break missingId;
      }

      id = R.id.featureTogglesItem;
      MenuItemView featureTogglesItem = ViewBindings.findChildViewById(rootView, id);
      if (featureTogglesItem == null) {
        break missingId;
      }

      id = R.id.flightHolidayToggleEnable;
      MenuItemView flightHolidayToggleEnable = ViewBindings.findChildViewById(rootView, id);
      if (flightHolidayToggleEnable == null) {
        break missingId;
      }

      id = R.id.braleDexToggleEnable;
      MenuItemView braleDexToggleEnable = ViewBindings.findChildViewById(rootView, id);
      if (braleDexToggleEnable == null) {
        break missingId;
      }

      id = R.id.logInLogOutButton;
      CustomTextView logInLogOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logInLogOutButton == null) {
        break missingId;
      }

      id = R.id.messageCenterToggleEnable;
      MenuItemView messageCenterToggleEnable = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterToggleEnable == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // profileResetPassword, logInLogOutButton and userProfileName share the CustomTextView type,
      // so their positions in the constructor call must not be swapped.
      id = R.id.profileResetPassword;
      CustomTextView profileResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (profileResetPassword == null) {
        break missingId;
      }

      id = R.id.restrictApisOutsideWindow;
      MenuItemView restrictApisOutsideWindow = ViewBindings.findChildViewById(rootView, id);
      if (restrictApisOutsideWindow == null) {
        break missingId;
      }

      id = R.id.selectedEnvironmentItem;
      MenuItemView selectedEnvironmentItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedEnvironmentItem == null) {
        break missingId;
      }

      id = R.id.specialAssistanceItem;
      MenuItemView specialAssistanceItem = ViewBindings.findChildViewById(rootView, id);
      if (specialAssistanceItem == null) {
        break missingId;
      }

      // userAvatar and avatarBackground are both ImageView, another pair of the same type whose
      // order in the constructor call matters.
      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userProfileName;
      CustomTextView userProfileName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileName == null) {
        break missingId;
      }

      id = R.id.uuidItem;
      MenuItemView uuidItem = ViewBindings.findChildViewById(rootView, id);
      if (uuidItem == null) {
        break missingId;
      }

      id = R.id.versionNameItem;
      MenuItemView versionNameItem = ViewBindings.findChildViewById(rootView, id);
      if (versionNameItem == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 27 views were found.
      id = R.id.worldwideToggleEnable;
      MenuItemView worldwideToggleEnable = ViewBindings.findChildViewById(rootView, id);
      if (worldwideToggleEnable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      // The arguments follow the constructor's parameter order one for one.
      return new FragmentMenuBinding((ConstraintLayout) rootView, aboutItem, aboutItemsContainer,
          avatarBackground, changeAllFlightPopupToggleEnable,
          changeFlightSearchNewDesignToggleEnable, cmsConfigurableMenuItemsContainer,
          communicationSettings, currencySettings, debugEnvironmentContainer,
          debugLocalFeatureTogglesContainer, dynamicHoldLuggageTimingEnable, environmentItem,
          featureTogglesItem, flightHolidayToggleEnable, braleDexToggleEnable, logInLogOutButton,
          messageCenterToggleEnable, nestedScrollView, profileResetPassword,
          restrictApisOutsideWindow, selectedEnvironmentItem, specialAssistanceItem, userAvatar,
          userProfileName, uuidItem, versionNameItem, worldwideToggleEnable);
    }
    // For example, if uuidItem is missing, every earlier lookup succeeded and the message reads
    // "Missing required view with ID: <package>:id/uuidItem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
