/*
 * Typed access to the activity_ancillary_payment_confirmation_v2 layout: a ConstraintLayout root
 * plus twelve required child views. Both inflate overloads create the hierarchy and hand it to
 * bind, which looks up each child by ID in a fixed order. bind stops at the first missing child
 * and throws an error naming that resource. Once a binding exists, every field refers to a view
 * found in that hierarchy.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo.ThreeDSTwoView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ActivityAncillaryPaymentConfirmationV2Binding implements ViewBinding {
  /**
   * The same ConstraintLayout passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView ancillaryConfirmationViewItineraryButton;

  @NonNull
  public final CardView ancillaryPaymentConfirmationCard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomTextView bookingReference;

  @NonNull
  public final CustomTextView bookingReferenceLabel;

  @NonNull
  public final CustomTextView confirmationEmailLabel;

  @NonNull
  public final CustomTextView confirmationSubHeaderOne;

  @NonNull
  public final CustomTextView confirmationSubHeaderTwo;

  @NonNull
  public final ThreeDSTwoView threeDSTwoView;

  @NonNull
  public final CoordinatorLayout toolbarContainer;

  @NonNull
  public final Toolbar toolbarExtrasConfirmation;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * Private, so bind is the only way in, and it passes views that are already resolved.
   */
  private ActivityAncillaryPaymentConfirmationV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView ancillaryConfirmationViewItineraryButton,
      @NonNull CardView ancillaryPaymentConfirmationCard, @NonNull AppBarLayout appbar,
      @NonNull CustomTextView bookingReference, @NonNull CustomTextView bookingReferenceLabel,
      @NonNull CustomTextView confirmationEmailLabel,
      @NonNull CustomTextView confirmationSubHeaderOne,
      @NonNull CustomTextView confirmationSubHeaderTwo, @NonNull ThreeDSTwoView threeDSTwoView,
      @NonNull CoordinatorLayout toolbarContainer, @NonNull Toolbar toolbarExtrasConfirmation,
      @NonNull CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.ancillaryConfirmationViewItineraryButton = ancillaryConfirmationViewItineraryButton;
    this.ancillaryPaymentConfirmationCard = ancillaryPaymentConfirmationCard;
    this.appbar = appbar;
    this.bookingReference = bookingReference;
    this.bookingReferenceLabel = bookingReferenceLabel;
    this.confirmationEmailLabel = confirmationEmailLabel;
    this.confirmationSubHeaderOne = confirmationSubHeaderOne;
    this.confirmationSubHeaderTwo = confirmationSubHeaderTwo;
    this.threeDSTwoView = threeDSTwoView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarExtrasConfirmation = toolbarExtrasConfirmation;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAncillaryPaymentConfirmationV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAncillaryPaymentConfirmationV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent. A true
    // attachToParent with a null parent fails on the addView call.
    View root = inflater.inflate(R.layout.activity_ancillary_payment_confirmation_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAncillaryPaymentConfirmationV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID in id before searching. A null result breaks out of the labelled
    // block, skipping the return, so id still holds the ID that failed. For example, if the appbar
    // is missing, id equals R.id.appbar, and the thrown message names that resource.
    missingId: {
      id = R.id.ancillaryConfirmationViewItineraryButton;
      // findChildViewById searches the views below rootView for this ID. The result is cast to the
      // declared type, so a view of another class at this ID throws ClassCastException instead of
      // the missing-view error.
      CustomTextView ancillaryConfirmationViewItineraryButton = ViewBindings.findChildViewById(rootView, R.id.ancillaryConfirmationViewItineraryButton);
      if (ancillaryConfirmationViewItineraryButton == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so only one missing ID is ever reported, even if several
      // are absent.
      id = R.id.ancillaryPaymentConfirmationCard;
      CardView ancillaryPaymentConfirmationCard = ViewBindings.findChildViewById(rootView, R.id.ancillaryPaymentConfirmationCard);
      if (ancillaryPaymentConfirmationCard == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bookingReference;
      CustomTextView bookingReference = ViewBindings.findChildViewById(rootView, R.id.bookingReference);
      if (bookingReference == null) {
        break missingId;
      }

      id = R.id.bookingReferenceLabel;
      CustomTextView bookingReferenceLabel = ViewBindings.findChildViewById(rootView, R.id.bookingReferenceLabel);
      if (bookingReferenceLabel == null) {
        break missingId;
      }

      id = R.id.confirmationEmailLabel;
      CustomTextView confirmationEmailLabel = ViewBindings.findChildViewById(rootView, R.id.confirmationEmailLabel);
      if (confirmationEmailLabel == null) {
        break missingId;
      }

      id = R.id.confirmationSubHeaderOne;
      CustomTextView confirmationSubHeaderOne = ViewBindings.findChildViewById(rootView, R.id.confirmationSubHeaderOne);
      if (confirmationSubHeaderOne == null) {
        break missingId;
      }

      id = R.id.confirmationSubHeaderTwo;
      CustomTextView confirmationSubHeaderTwo = ViewBindings.findChildViewById(rootView, R.id.confirmationSubHeaderTwo);
      if (confirmationSubHeaderTwo == null) {
        break missingId;
      }

      id = R.id.threeDSTwoView;
      // A view at this ID that is not a ThreeDSTwoView fails the cast here, like every other typed
      // lookup.
      ThreeDSTwoView threeDSTwoView = ViewBindings.findChildViewById(rootView, R.id.threeDSTwoView);
      if (threeDSTwoView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      CoordinatorLayout toolbarContainer = ViewBindings.findChildViewById(rootView, R.id.toolbarContainer);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarExtrasConfirmation;
      Toolbar toolbarExtrasConfirmation = ViewBindings.findChildViewById(rootView, R.id.toolbarExtrasConfirmation);
      if (toolbarExtrasConfirmation == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root must be a ConstraintLayout, or
      // the cast throws.
      return new ActivityAncillaryPaymentConfirmationV2Binding((ConstraintLayout) rootView,
          ancillaryConfirmationViewItineraryButton, ancillaryPaymentConfirmationCard, appbar,
          bookingReference, bookingReferenceLabel, confirmationEmailLabel, confirmationSubHeaderOne,
          confirmationSubHeaderTwo, threeDSTwoView, toolbarContainer, toolbarExtrasConfirmation,
          toolbarTitle);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
