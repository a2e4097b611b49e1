/*
 * Gives typed access to the views of the activity_ar_bag_sizer layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and delegate to bind. bind resolves
 * eleven required descendants by id, wraps the included toolbar in its own binding, and stores
 * them through the private constructor in final fields. If the layout lacks any of these ids, bind
 * throws instead of returning a partly filled object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.arbagsizer.views.ArBagSizerSlidingView;
import com.ixrerex.droid.easyjet.ui.arbagsizer.views.ArHelpMessageView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.EjCustomRadioView;

public final class ActivityArBagSizerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ArBagSizerSlidingView arBagSizerSlidingView;

  @NonNull
  public final EjCustomRadioView arBagSizerSwitcher;

  @NonNull
  public final ConstraintLayout arTopInformationContainer;

  @NonNull
  public final LinearLayoutCompat checkBagAllowanceContainer;

  @NonNull
  public final CustomTextView checkBagAllowanceText;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutContainer;

  @NonNull
  public final ArHelpMessageView helpMessage;

  @NonNull
  public final ImageView infoIconView;

  /**
   * Views inside the included toolbar are reached through this nested binding, not through fields
   * on this class.
   */
  @NonNull
  public final MenuToolbarBinding menuToolbar;

  @NonNull
  public final ImageView refreshIconView;

  /**
   * Only bind calls this constructor, so every reference it receives has already been checked to
   * be non-null.
   */
  private ActivityArBagSizerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ArBagSizerSlidingView arBagSizerSlidingView,
      @NonNull EjCustomRadioView arBagSizerSwitcher,
      @NonNull ConstraintLayout arTopInformationContainer,
      @NonNull LinearLayoutCompat checkBagAllowanceContainer,
      @NonNull CustomTextView checkBagAllowanceText,
      @NonNull CoordinatorLayout coordinatorLayoutContainer, @NonNull ArHelpMessageView helpMessage,
      @NonNull ImageView infoIconView, @NonNull MenuToolbarBinding menuToolbar,
      @NonNull ImageView refreshIconView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arBagSizerSlidingView = arBagSizerSlidingView;
    this.arBagSizerSwitcher = arBagSizerSwitcher;
    this.arTopInformationContainer = arTopInformationContainer;
    this.checkBagAllowanceContainer = checkBagAllowanceContainer;
    this.checkBagAllowanceText = checkBagAllowanceText;
    this.coordinatorLayoutContainer = coordinatorLayoutContainer;
    this.helpMessage = helpMessage;
    this.infoIconView = infoIconView;
    this.menuToolbar = menuToolbar;
    this.refreshIconView = refreshIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityArBagSizerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets back a detached tree and is responsible
    // for placing its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArBagSizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects. The parent,
    // if any, only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_ar_bag_sizer, parent, false);
    if (attachToParent) {
      // A true attachToParent together with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArBagSizerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The root is not one of the bound fields here, so every field is searched for under
      // rootView. The order of these searches decides which id is reported when several are
      // missing.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arBagSizerSlidingView;
      ArBagSizerSlidingView arBagSizerSlidingView = ViewBindings.findChildViewById(rootView, id);
      if (arBagSizerSlidingView == null) {
        break missingId;
      }

      id = R.id.arBagSizerSwitcher;
      EjCustomRadioView arBagSizerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (arBagSizerSwitcher == null) {
        break missingId;
      }

      id = R.id.arTopInformationContainer;
      ConstraintLayout arTopInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (arTopInformationContainer == null) {
        break missingId;
      }

      id = R.id.checkBagAllowanceContainer;
      LinearLayoutCompat checkBagAllowanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBagAllowanceContainer == null) {
        break missingId;
      }

      id = R.id.checkBagAllowanceText;
      CustomTextView checkBagAllowanceText = ViewBindings.findChildViewById(rootView, id);
      if (checkBagAllowanceText == null) {
        break missingId;
      }

      id = R.id.coordinatorLayoutContainer;
      CoordinatorLayout coordinatorLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutContainer == null) {
        break missingId;
      }

      id = R.id.helpMessage;
      ArHelpMessageView helpMessage = ViewBindings.findChildViewById(rootView, id);
      if (helpMessage == null) {
        break missingId;
      }

      id = R.id.infoIconView;
      ImageView infoIconView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconView == null) {
        break missingId;
      }

      id = R.id.menuToolbar;
      View menuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuToolbar == null) {
        break missingId;
      }
      // Binding the included toolbar can itself throw if a view it requires is absent.
      MenuToolbarBinding binding_menuToolbar = MenuToolbarBinding.bind(menuToolbar);

      id = R.id.refreshIconView;
      ImageView refreshIconView = ViewBindings.findChildViewById(rootView, id);
      if (refreshIconView == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityArBagSizerBinding((ConstraintLayout) rootView, appBarLayout,
          arBagSizerSlidingView, arBagSizerSwitcher, arTopInformationContainer,
          checkBagAllowanceContainer, checkBagAllowanceText, coordinatorLayoutContainer, helpMessage,
          infoIconView, binding_menuToolbar, refreshIconView);
    }
    // Turns the failing numeric id into its package-qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers handling that case have to catch
    // this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
