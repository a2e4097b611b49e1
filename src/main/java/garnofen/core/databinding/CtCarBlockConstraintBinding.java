/*
 * Gives code typed access to the views of the ct_car_block_constraint layout: a ConstraintLayout
 * root and twenty-two descendants. These include TextViews, two LinearLayouts, two FrameLayouts,
 * an ImageView, the Barrier and Guideline helpers, and the ResultsLoyaltyChipView and
 * SupplierRatingView classes from this project. inflate builds the tree from the layout resource
 * and always ends in bind, which can also be used on a tree built elsewhere. bind looks up each
 * descendant once by id, in field declaration order. It either returns a binding whose fields are
 * all non-null or throws naming the first view it could not find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyChipView;
import garnofen.core.ui.modules.vehicle.view.SupplierRatingView;

public final class CtCarBlockConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout helpers such as this Barrier and the Guideline are views too, so they are
   * bound and checked like any other child; if their ids disappear from the layout, bind throws.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cashOfferChip;

  @NonNull
  public final TextView ecoFriendlyOrMileage;

  @NonNull
  public final TextView fuelPolicyText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout lnlCarFeatures;

  @NonNull
  public final TextView percentageDiscountChip;

  @NonNull
  public final TextView pickupType;

  @NonNull
  public final TextView priceSubtitle;

  @NonNull
  public final TextView priceTitle;

  /**
   * Not a descendant: bind fills it by casting the root, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout resultsCarBlock;

  @NonNull
  public final ResultsLoyaltyChipView resultsLoyaltyChipView;

  /**
   * Both the chip view and its container are required, so the layout must keep both ids for bind
   * to succeed.
   */
  @NonNull
  public final FrameLayout resultsLoyaltyChipViewContainer;

  @NonNull
  public final TextView seatsText;

  @NonNull
  public final TextView specialOfferChip;

  @NonNull
  public final LinearLayout specialOfferWrapper;

  @NonNull
  public final SupplierRatingView supplierRatingView;

  @NonNull
  public final TextView transmissionText;

  @NonNull
  public final TextView txtLongRangeEVChip;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final FrameLayout vehicleImageFrame;

  @NonNull
  public final TextView vehicleSubtitle;

  @NonNull
  public final TextView vehicleTitle;

  /**
   * Private, so a binding exists only after bind has checked all twenty-two lookups.
   */
  private CtCarBlockConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView cashOfferChip,
      @NonNull TextView ecoFriendlyOrMileage, @NonNull TextView fuelPolicyText,
      @NonNull Guideline guideline, @NonNull LinearLayout lnlCarFeatures,
      @NonNull TextView percentageDiscountChip, @NonNull TextView pickupType,
      @NonNull TextView priceSubtitle, @NonNull TextView priceTitle,
      @NonNull ConstraintLayout resultsCarBlock,
      @NonNull ResultsLoyaltyChipView resultsLoyaltyChipView,
      @NonNull FrameLayout resultsLoyaltyChipViewContainer, @NonNull TextView seatsText,
      @NonNull TextView specialOfferChip, @NonNull LinearLayout specialOfferWrapper,
      @NonNull SupplierRatingView supplierRatingView, @NonNull TextView transmissionText,
      @NonNull TextView txtLongRangeEVChip, @NonNull ImageView vehicleImage,
      @NonNull FrameLayout vehicleImageFrame, @NonNull TextView vehicleSubtitle,
      @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cashOfferChip = cashOfferChip;
    this.ecoFriendlyOrMileage = ecoFriendlyOrMileage;
    this.fuelPolicyText = fuelPolicyText;
    this.guideline = guideline;
    this.lnlCarFeatures = lnlCarFeatures;
    this.percentageDiscountChip = percentageDiscountChip;
    this.pickupType = pickupType;
    this.priceSubtitle = priceSubtitle;
    this.priceTitle = priceTitle;
    this.resultsCarBlock = resultsCarBlock;
    this.resultsLoyaltyChipView = resultsLoyaltyChipView;
    this.resultsLoyaltyChipViewContainer = resultsLoyaltyChipViewContainer;
    this.seatsText = seatsText;
    this.specialOfferChip = specialOfferChip;
    this.specialOfferWrapper = specialOfferWrapper;
    this.supplierRatingView = supplierRatingView;
    this.transmissionText = transmissionText;
    this.txtLongRangeEVChip = txtLongRangeEVChip;
    this.vehicleImage = vehicleImage;
    this.vehicleImageFrame = vehicleImageFrame;
    this.vehicleSubtitle = vehicleSubtitle;
    this.vehicleTitle = vehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: the parent only shapes the root's layout params.
    // addView below runs only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_car_block_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockConstraintBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching. A null result breaks to the throw below with id still
    // holding that view's id, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cashOfferChip;
      TextView cashOfferChip = ViewBindings.findChildViewById(rootView, id);
      if (cashOfferChip == null) {
        break missingId;
      }

      id = R.id.ecoFriendlyOrMileage;
      TextView ecoFriendlyOrMileage = ViewBindings.findChildViewById(rootView, id);
      if (ecoFriendlyOrMileage == null) {
        break missingId;
      }

      id = R.id.fuelPolicyText;
      TextView fuelPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (fuelPolicyText == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The lookup's return type is inferred from the variable, so a view with this id of another
      // class throws ClassCastException here rather than the missing-view exception.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lnlCarFeatures;
      LinearLayout lnlCarFeatures = ViewBindings.findChildViewById(rootView, id);
      if (lnlCarFeatures == null) {
        break missingId;
      }

      id = R.id.percentageDiscountChip;
      TextView percentageDiscountChip = ViewBindings.findChildViewById(rootView, id);
      if (percentageDiscountChip == null) {
        break missingId;
      }

      id = R.id.pickupType;
      TextView pickupType = ViewBindings.findChildViewById(rootView, id);
      if (pickupType == null) {
        break missingId;
      }

      id = R.id.priceSubtitle;
      TextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, and only after the first ten lookups succeed. A root
      // of another type therefore reports a missing view first if one of those ten is absent, and
      // ClassCastException otherwise.
      ConstraintLayout resultsCarBlock = (ConstraintLayout) rootView;

      id = R.id.resultsLoyaltyChipView;
      // The layout must declare this id on a ResultsLoyaltyChipView or a subclass, or the inferred
      // cast fails as it does for the Guideline.
      ResultsLoyaltyChipView resultsLoyaltyChipView = ViewBindings.findChildViewById(rootView, id);
      if (resultsLoyaltyChipView == null) {
        break missingId;
      }

      id = R.id.resultsLoyaltyChipViewContainer;
      FrameLayout resultsLoyaltyChipViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultsLoyaltyChipViewContainer == null) {
        break missingId;
      }

      id = R.id.seatsText;
      TextView seatsText = ViewBindings.findChildViewById(rootView, id);
      if (seatsText == null) {
        break missingId;
      }

      id = R.id.specialOfferChip;
      TextView specialOfferChip = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferChip == null) {
        break missingId;
      }

      id = R.id.specialOfferWrapper;
      LinearLayout specialOfferWrapper = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferWrapper == null) {
        break missingId;
      }

      id = R.id.supplierRatingView;
      SupplierRatingView supplierRatingView = ViewBindings.findChildViewById(rootView, id);
      if (supplierRatingView == null) {
        break missingId;
      }

      id = R.id.transmissionText;
      TextView transmissionText = ViewBindings.findChildViewById(rootView, id);
      if (transmissionText == null) {
        break missingId;
      }

      id = R.id.txtLongRangeEVChip;
      // A view with this id nested anywhere under the root counts, since the search is not limited
      // to direct children.
      TextView txtLongRangeEVChip = ViewBindings.findChildViewById(rootView, id);
      if (txtLongRangeEVChip == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicleImageFrame;
      FrameLayout vehicleImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImageFrame == null) {
        break missingId;
      }

      id = R.id.vehicleSubtitle;
      TextView vehicleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSubtitle == null) {
        break missingId;
      }

      id = R.id.vehicleTitle;
      TextView vehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it and resultsCarBlock are one object.
      return new CtCarBlockConstraintBinding((ConstraintLayout) rootView, barrier, cashOfferChip,
          ecoFriendlyOrMileage, fuelPolicyText, guideline, lnlCarFeatures, percentageDiscountChip,
          pickupType, priceSubtitle, priceTitle, resultsCarBlock, resultsLoyaltyChipView,
          resultsLoyaltyChipViewContainer, seatsText, specialOfferChip, specialOfferWrapper,
          supplierRatingView, transmissionText, txtLongRangeEVChip, vehicleImage, vehicleImageFrame,
          vehicleSubtitle, vehicleTitle);
    }
    // Reached only by break. getResourceName turns the stored id into a package:type/entry name
    // for the message, for example ending in id/seatsText when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
