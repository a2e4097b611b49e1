/*
 * Maps the activity_flight_search_fare_options layout to eleven typed view fields under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves each
 * id in order and stops at the first one not found, reporting its resource name in a
 * NullPointerException. Only a complete set of views reaches the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ActivityFlightSearchFareOptionsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the inflated root to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final ConstraintLayout bottomInformationPanelAccessibilityContainer;

  @NonNull
  public final CustomButton continueWithStandardFare;

  @NonNull
  public final CustomTextView fareOptionsHeader;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout mainBottomInformationContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * A LinearLayout container; bind only checks that it exists and does not bind any of its
   * children.
   */
  @NonNull
  public final LinearLayout viewFareBundleOptions;

  private ActivityFlightSearchFareOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView backButton,
      @NonNull ConstraintLayout bottomContent,
      @NonNull ConstraintLayout bottomInformationPanelAccessibilityContainer,
      @NonNull CustomButton continueWithStandardFare, @NonNull CustomTextView fareOptionsHeader,
      @NonNull ImageView imageView2,
      @NonNull ConstraintLayout mainBottomInformationContainer, @NonNull Toolbar toolbar,
      @NonNull CustomTextView toolbarTitle, @NonNull LinearLayout viewFareBundleOptions) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.bottomContent = bottomContent;
    this.bottomInformationPanelAccessibilityContainer = bottomInformationPanelAccessibilityContainer;
    this.continueWithStandardFare = continueWithStandardFare;
    this.fareOptionsHeader = fareOptionsHeader;
    this.imageView2 = imageView2;
    this.mainBottomInformationContainer = mainBottomInformationContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewFareBundleOptions = viewFareBundleOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightSearchFareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for placing the returned root in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightSearchFareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; attaching, when
    // requested, is done separately just below.
    View root = inflater.inflate(R.layout.activity_flight_search_fare_options, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightSearchFareOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      // Declared as AppCompatImageView, so a plain ImageView under this id would fail the
      // assignment with ClassCastException.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomContent;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.bottomInformationPanelAccessibilityContainer;
      // A lookup by id alone; bind does not check where in the hierarchy this container sits
      // relative to bottomContent.
      ConstraintLayout bottomInformationPanelAccessibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInformationPanelAccessibilityContainer == null) {
        break missingId;
      }

      id = R.id.continueWithStandardFare;
      CustomButton continueWithStandardFare = ViewBindings.findChildViewById(rootView, id);
      if (continueWithStandardFare == null) {
        break missingId;
      }

      id = R.id.fareOptionsHeader;
      CustomTextView fareOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (fareOptionsHeader == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mainBottomInformationContainer;
      ConstraintLayout mainBottomInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomInformationContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewFareBundleOptions;
      LinearLayout viewFareBundleOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewFareBundleOptions == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityFlightSearchFareOptionsBinding((ConstraintLayout) rootView, appbar,
          backButton, bottomContent, bottomInformationPanelAccessibilityContainer,
          continueWithStandardFare, fareOptionsHeader, imageView2, mainBottomInformationContainer,
          toolbar, toolbarTitle, viewFareBundleOptions);
    }
    // For example, with appbar and backButton present but bottomContent absent, the third check
    // breaks out and id still holds R.id.bottomContent, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
