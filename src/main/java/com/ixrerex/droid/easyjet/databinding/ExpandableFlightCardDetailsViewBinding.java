/*
 * Holds typed references to the views of the expandable flight card details layout, whose root is
 * a CardView. Callers get an instance from inflate, which builds
 * R.layout.expandable_flight_card_details_view and passes its root to bind, or by calling bind on
 * a view already inflated from that layout. bind looks up each child by ID in a fixed order and
 * stops at the first missing one, throwing an error that names it. Otherwise it passes every view
 * to the private constructor, so a returned instance never has a null field. The fields form a
 * large flexi set, a small standard set, and shared header, price and container views.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitems.CurrencyTabView;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitems.FareBenefitItemView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot; every field is final
 * and set once, so an instance never points at views from a different inflation.
 */
public final class ExpandableFlightCardDetailsViewBinding implements ViewBinding {
  /**
   * The same object as cardView; kept private and exposed through getRoot with the narrower
   * CardView type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by ID: bind fills it by casting the root itself, so cardView and getRoot() always
   * return the same CardView.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The flexi and standard currency code labels are the first two lookups in bind, so if both are
   * missing the error names currencyCodeViewFlexi.
   */
  @NonNull
  public final CustomTextView currencyCodeViewFlexi;

  @NonNull
  public final CustomTextView currencyCodeViewStandard;

  @NonNull
  public final ImageView expandArrowIcon;

  /**
   * One of nine FareBenefitItemView fields with flexi names; the standard side has only
   * standardSmallUnderSeatBenefitItem, and each is a separate child found under its own ID.
   */
  @NonNull
  public final FareBenefitItemView flexiBagDropBenefitItem;

  @NonNull
  public final FareBenefitItemView flexiBistroVoucherBenefitItem;

  @NonNull
  public final ConstraintLayout flexiButton;

  @NonNull
  public final CustomTextView flexiButtonFareName;

  /**
   * flexiFareButtonPrice, priceHeader and standardFareButtonPrice share the CurrencyTabView type,
   * so bind checks only that each ID exists with that class, not which of the three views carries
   * which ID.
   */
  @NonNull
  public final CurrencyTabView flexiFareButtonPrice;

  @NonNull
  public final ConstraintLayout flexiFareContainer;

  @NonNull
  public final ConstraintLayout flexiFareDescriptionContainer;

  @NonNull
  public final CustomTextView flexiFareTitle;

  @NonNull
  public final FareBenefitItemView flexiFastTrackSecurityBenefitItem;

  @NonNull
  public final FareBenefitItemView flexiFreeFlightChangeBenefitItem;

  @NonNull
  public final FareBenefitItemView flexiHoldLuggageBenefitItem;

  @NonNull
  public final FareBenefitItemView flexiLargeCabinBagBenefitItem;

  @NonNull
  public final FareBenefitItemView flexiSmallUnderSeatBenefitItem;

  @NonNull
  public final FareBenefitItemView flexiSpeedyBoardingBenefitItem;

  @NonNull
  public final FareBenefitItemView flexiUpFrontSeatBenefitItem;

  @NonNull
  public final CustomTextView fromLabel;

  /**
   * The only LinearLayout field; if the layout changes this view's class, the field type must
   * change with it or bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout hiddenFaresContainer;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final CustomTextView moreInformationLabel;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final CurrencyTabView priceHeader;

  @NonNull
  public final ConstraintLayout standardButton;

  @NonNull
  public final CustomTextView standardButtonFareName;

  @NonNull
  public final CurrencyTabView standardFareButtonPrice;

  @NonNull
  public final ConstraintLayout standardFareContainer;

  @NonNull
  public final ConstraintLayout standardFareDescriptionContainer;

  @NonNull
  public final CustomTextView standardFareTitle;

  @NonNull
  public final FareBenefitItemView standardSmallUnderSeatBenefitItem;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling.
   */
  private ExpandableFlightCardDetailsViewBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull CustomTextView currencyCodeViewFlexi,
      @NonNull CustomTextView currencyCodeViewStandard, @NonNull ImageView expandArrowIcon,
      @NonNull FareBenefitItemView flexiBagDropBenefitItem,
      @NonNull FareBenefitItemView flexiBistroVoucherBenefitItem,
      @NonNull ConstraintLayout flexiButton, @NonNull CustomTextView flexiButtonFareName,
      @NonNull CurrencyTabView flexiFareButtonPrice,
      @NonNull ConstraintLayout flexiFareContainer,
      @NonNull ConstraintLayout flexiFareDescriptionContainer,
      @NonNull CustomTextView flexiFareTitle,
      @NonNull FareBenefitItemView flexiFastTrackSecurityBenefitItem,
      @NonNull FareBenefitItemView flexiFreeFlightChangeBenefitItem,
      @NonNull FareBenefitItemView flexiHoldLuggageBenefitItem,
      @NonNull FareBenefitItemView flexiLargeCabinBagBenefitItem,
      @NonNull FareBenefitItemView flexiSmallUnderSeatBenefitItem,
      @NonNull FareBenefitItemView flexiSpeedyBoardingBenefitItem,
      @NonNull FareBenefitItemView flexiUpFrontSeatBenefitItem, @NonNull CustomTextView fromLabel,
      @NonNull LinearLayout hiddenFaresContainer,
      @NonNull ConstraintLayout mainContainer, @NonNull CustomTextView moreInformationLabel,
      @NonNull ConstraintLayout priceContainer, @NonNull CurrencyTabView priceHeader,
      @NonNull ConstraintLayout standardButton,
      @NonNull CustomTextView standardButtonFareName,
      @NonNull CurrencyTabView standardFareButtonPrice,
      @NonNull ConstraintLayout standardFareContainer,
      @NonNull ConstraintLayout standardFareDescriptionContainer,
      @NonNull CustomTextView standardFareTitle,
      @NonNull FareBenefitItemView standardSmallUnderSeatBenefitItem) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.currencyCodeViewFlexi = currencyCodeViewFlexi;
    this.currencyCodeViewStandard = currencyCodeViewStandard;
    this.expandArrowIcon = expandArrowIcon;
    this.flexiBagDropBenefitItem = flexiBagDropBenefitItem;
    this.flexiBistroVoucherBenefitItem = flexiBistroVoucherBenefitItem;
    this.flexiButton = flexiButton;
    this.flexiButtonFareName = flexiButtonFareName;
    this.flexiFareButtonPrice = flexiFareButtonPrice;
    this.flexiFareContainer = flexiFareContainer;
    this.flexiFareDescriptionContainer = flexiFareDescriptionContainer;
    this.flexiFareTitle = flexiFareTitle;
    this.flexiFastTrackSecurityBenefitItem = flexiFastTrackSecurityBenefitItem;
    this.flexiFreeFlightChangeBenefitItem = flexiFreeFlightChangeBenefitItem;
    this.flexiHoldLuggageBenefitItem = flexiHoldLuggageBenefitItem;
    this.flexiLargeCabinBagBenefitItem = flexiLargeCabinBagBenefitItem;
    this.flexiSmallUnderSeatBenefitItem = flexiSmallUnderSeatBenefitItem;
    this.flexiSpeedyBoardingBenefitItem = flexiSpeedyBoardingBenefitItem;
    this.flexiUpFrontSeatBenefitItem = flexiUpFrontSeatBenefitItem;
    this.fromLabel = fromLabel;
    this.hiddenFaresContainer = hiddenFaresContainer;
    this.mainContainer = mainContainer;
    this.moreInformationLabel = moreInformationLabel;
    this.priceContainer = priceContainer;
    this.priceHeader = priceHeader;
    this.standardButton = standardButton;
    this.standardButtonFareName = standardButtonFareName;
    this.standardFareButtonPrice = standardFareButtonPrice;
    this.standardFareContainer = standardFareContainer;
    this.standardFareDescriptionContainer = standardFareDescriptionContainer;
    this.standardFareTitle = standardFareTitle;
    this.standardSmallUnderSeatBenefitItem = standardSmallUnderSeatBenefitItem;
  }

  /**
   * Returns the CardView given to bind; after inflate it is the new layout root, which sits inside
   * the parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params;
   * the caller must add the root to a container itself.
   */
  @NonNull
  public static ExpandableFlightCardDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableFlightCardDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view, and makes inflate return the layout's own root rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.expandable_flight_card_details_view, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException, since addView
    // is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start at the layout root, not at parent, so binding after addView finds the same
    // views it would have found before.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; the root must be a CardView or the first cast
   * throws ClassCastException before any child is looked up.
   */
  @NonNull
  public static ExpandableFlightCardDetailsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labeled block lets each of the 31 failed lookups jump to the single error path below
    // with id still set, instead of each one building its own exception.
    missingId: {
      // Because cardView comes from the root rather than an ID, a root of the wrong type shows up
      // as ClassCastException, not as the missing-view error.
      CardView cardView = (CardView) rootView;

      // id is assigned before each lookup so that, on a break, it still holds the ID that failed;
      // for example, if only fromLabel is absent, the eighteen earlier lookups pass and the error
      // names fromLabel's resource.
      id = R.id.currencyCodeViewFlexi;
      // findChildViewById returns a generic type, so a view that has this ID but a different class
      // fails the implicit cast with ClassCastException rather than taking the break.
      CustomTextView currencyCodeViewFlexi = ViewBindings.findChildViewById(rootView, id);
      if (currencyCodeViewFlexi == null) {
        break missingId;
      }

      id = R.id.currencyCodeViewStandard;
      CustomTextView currencyCodeViewStandard = ViewBindings.findChildViewById(rootView, id);
      if (currencyCodeViewStandard == null) {
        break missingId;
      }

      id = R.id.expandArrowIcon;
      ImageView expandArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandArrowIcon == null) {
        break missingId;
      }

      id = R.id.flexiBagDropBenefitItem;
      FareBenefitItemView flexiBagDropBenefitItem = ViewBindings.findChildViewById(rootView, id);
      if (flexiBagDropBenefitItem == null) {
        break missingId;
      }

      id = R.id.flexiBistroVoucherBenefitItem;
      FareBenefitItemView flexiBistroVoucherBenefitItem = ViewBindings.findChildViewById(rootView, id);
      if (flexiBistroVoucherBenefitItem == null) {
        break missingId;
      }

      id = R.id.flexiButton;
      ConstraintLayout flexiButton = ViewBindings.findChildViewById(rootView, id);
      if (flexiButton == null) {
        break missingId;
      }

      id = R.id.flexiButtonFareName;
      CustomTextView flexiButtonFareName = ViewBindings.findChildViewById(rootView, id);
      if (flexiButtonFareName == null) {
        break missingId;
      }

      id = R.id.flexiFareButtonPrice;
      CurrencyTabView flexiFareButtonPrice = ViewBindings.findChildViewById(rootView, id);
      if (flexiFareButtonPrice == null) {
        break missingId;
      }

      id = R.id.flexiFareContainer;
      ConstraintLayout flexiFareContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexiFareContainer == null) {
        break missingId;
      }

      id = R.id.flexiFareDescriptionContainer;
      ConstraintLayout flexiFareDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexiFareDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.flexiFareTitle;
      CustomTextView flexiFareTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexiFareTitle == null) {
        break missingId;
      }

      id = R.id.flexiFastTrackSecurityBenefitItem;
      FareBenefitItemView flexiFastTrackSecurityBenefitItem = ViewBindings.findChildViewById(rootView, id);
      if (flexiFastTrackSecurityBenefitItem == null) {
        break missingId;
      }

      id = R.id.flexiFreeFlightChangeBenefitItem;
      FareBenefitItemView flexiFreeFlightChangeBenefitItem = ViewBindings.findChildViewById(rootView, id);
      if (flexiFreeFlightChangeBenefitItem == null) {
        break missingId;
      }

      id = R.id.flexiHoldLuggageBenefitItem;
      FareBenefitItemView flexiHoldLuggageBenefitItem = ViewBindings.findChildViewById(rootView, id);
      if (flexiHoldLuggageBenefitItem == null) {
        break missingId;
      }

      id = R.id.flexiLargeCabinBagBenefitItem;
      FareBenefitItemView flexiLargeCabinBagBenefitItem = ViewBindings.findChildViewById(rootView, id);
      if (flexiLargeCabinBagBenefitItem == null) {
        break missingId;
      }

      // flexiSmallUnderSeatBenefitItem and standardSmallUnderSeatBenefitItem use distinct IDs, so
      // the layout must contain both views for bind to succeed.
      id = R.id.flexiSmallUnderSeatBenefitItem;
      FareBenefitItemView flexiSmallUnderSeatBenefitItem = ViewBindings.findChildViewById(rootView, id);
      if (flexiSmallUnderSeatBenefitItem == null) {
        break missingId;
      }

      id = R.id.flexiSpeedyBoardingBenefitItem;
      FareBenefitItemView flexiSpeedyBoardingBenefitItem = ViewBindings.findChildViewById(rootView, id);
      if (flexiSpeedyBoardingBenefitItem == null) {
        break missingId;
      }

      id = R.id.flexiUpFrontSeatBenefitItem;
      FareBenefitItemView flexiUpFrontSeatBenefitItem = ViewBindings.findChildViewById(rootView, id);
      if (flexiUpFrontSeatBenefitItem == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      CustomTextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.hiddenFaresContainer;
      LinearLayout hiddenFaresContainer = ViewBindings.findChildViewById(rootView, id);
      if (hiddenFaresContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.moreInformationLabel;
      CustomTextView moreInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationLabel == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.priceHeader;
      CurrencyTabView priceHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceHeader == null) {
        break missingId;
      }

      id = R.id.standardButton;
      ConstraintLayout standardButton = ViewBindings.findChildViewById(rootView, id);
      if (standardButton == null) {
        break missingId;
      }

      id = R.id.standardButtonFareName;
      CustomTextView standardButtonFareName = ViewBindings.findChildViewById(rootView, id);
      if (standardButtonFareName == null) {
        break missingId;
      }

      id = R.id.standardFareButtonPrice;
      CurrencyTabView standardFareButtonPrice = ViewBindings.findChildViewById(rootView, id);
      if (standardFareButtonPrice == null) {
        break missingId;
      }

      id = R.id.standardFareContainer;
      ConstraintLayout standardFareContainer = ViewBindings.findChildViewById(rootView, id);
      if (standardFareContainer == null) {
        break missingId;
      }

      id = R.id.standardFareDescriptionContainer;
      ConstraintLayout standardFareDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (standardFareDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.standardFareTitle;
      CustomTextView standardFareTitle = ViewBindings.findChildViewById(rootView, id);
      if (standardFareTitle == null) {
        break missingId;
      }

      id = R.id.standardSmallUnderSeatBenefitItem;
      FareBenefitItemView standardSmallUnderSeatBenefitItem = ViewBindings.findChildViewById(rootView, id);
      if (standardSmallUnderSeatBenefitItem == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null; the root goes in twice, once as
      // rootView and once as cardView.
      return new ExpandableFlightCardDetailsViewBinding((CardView) rootView, cardView,
          currencyCodeViewFlexi, currencyCodeViewStandard, expandArrowIcon,
          flexiBagDropBenefitItem, flexiBistroVoucherBenefitItem, flexiButton,
          flexiButtonFareName, flexiFareButtonPrice, flexiFareContainer,
          flexiFareDescriptionContainer, flexiFareTitle, flexiFastTrackSecurityBenefitItem,
          flexiFreeFlightChangeBenefitItem, flexiHoldLuggageBenefitItem,
          flexiLargeCabinBagBenefitItem, flexiSmallUnderSeatBenefitItem,
          flexiSpeedyBoardingBenefitItem, flexiUpFrontSeatBenefitItem, fromLabel,
          hiddenFaresContainer, mainContainer, moreInformationLabel, priceContainer,
          priceHeader, standardButton, standardButtonFareName, standardFareButtonPrice,
          standardFareContainer, standardFareDescriptionContainer, standardFareTitle,
          standardSmallUnderSeatBenefitItem);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable; it throws Resources.NotFoundException instead if the ID is not in the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException whose message carries the
    // resource name of the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
