/*
 * Binds the change-flight bottom sheet layout to sixteen typed child views plus its root, so
 * callers never look views up by id themselves. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind resolves every child in a fixed order and returns a
 * binding only when all of them are found; otherwise it throws, naming the first id it could not
 * find. The constructor is private, so bind is the only way to get an instance. Every field it
 * fills is final and non-null, tying the binding to the one tree it was made from.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.search.DateSelectionView;
import com.ixrerex.droid.easyjet.ui.widget.AirportOriginDestinationSelectionView;
import com.ixrerex.droid.easyjet.ui.widget.CompoundedTextView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ChangeFlightBottomSheetBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, exposed through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView adultsCounterNumberText;

  @NonNull
  public final AirportOriginDestinationSelectionView airportOriginDestinationSelectionView;

  @NonNull
  public final CustomTextView changeSearchLabel;

  @NonNull
  public final CompoundedTextView childrenAndInfantCompoundedText;

  @NonNull
  public final DateSelectionView departingDateSelectionView;

  @NonNull
  public final LinearLayout feesInfo;

  @NonNull
  public final CustomTextView labelView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final Button oneWayTripButton;

  @NonNull
  public final LinearLayout passengerCountLayout;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final Button returnTripButton;

  @NonNull
  public final DateSelectionView returningDateSelectionView;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final Button updateSearch;

  /**
   * Private so an instance only comes from bind, which has already null-checked every argument.
   * Several parameters share a type, so passing them out of order would still compile and silently
   * swap fields; keep this order matched to the call in bind.
   */
  private ChangeFlightBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView adultsCounterNumberText,
      @NonNull AirportOriginDestinationSelectionView airportOriginDestinationSelectionView,
      @NonNull CustomTextView changeSearchLabel,
      @NonNull CompoundedTextView childrenAndInfantCompoundedText,
      @NonNull DateSelectionView departingDateSelectionView, @NonNull LinearLayout feesInfo,
      @NonNull CustomTextView labelView, @NonNull LinearLayout mainContainer,
      @NonNull ImageButton minusButton, @NonNull Button oneWayTripButton,
      @NonNull LinearLayout passengerCountLayout, @NonNull ImageButton plusButton,
      @NonNull Button returnTripButton, @NonNull DateSelectionView returningDateSelectionView,
      @NonNull LinearLayout tabsContainer, @NonNull Button updateSearch) {
    this.rootView = rootView;
    this.adultsCounterNumberText = adultsCounterNumberText;
    this.airportOriginDestinationSelectionView = airportOriginDestinationSelectionView;
    this.changeSearchLabel = changeSearchLabel;
    this.childrenAndInfantCompoundedText = childrenAndInfantCompoundedText;
    this.departingDateSelectionView = departingDateSelectionView;
    this.feesInfo = feesInfo;
    this.labelView = labelView;
    this.mainContainer = mainContainer;
    this.minusButton = minusButton;
    this.oneWayTripButton = oneWayTripButton;
    this.passengerCountLayout = passengerCountLayout;
    this.plusButton = plusButton;
    this.returnTripButton = returnTripButton;
    this.returningDateSelectionView = returningDateSelectionView;
    this.tabsContainer = tabsContainer;
    this.updateSearch = updateSearch;
  }

  /**
   * Returns the very view bind was given, so a caller can attach or show the whole sheet through
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere; the
   * caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ChangeFlightBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is added to directly below.
   */
  @NonNull
  public static ChangeFlightBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, while
    // keeping the returned view the inflated root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.change_flight_bottom_sheet, parent, false);
    // Attaching by hand after inflation has the same effect as inflating with attachToRoot true,
    // yet root still points at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView and fails on the first one absent. rootView must
   * itself be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ChangeFlightBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, so the normal return
    // is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.adultsCounterNumberText;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but another class throws ClassCastException rather than being reported
      // as missing.
      CustomTextView adultsCounterNumberText = ViewBindings.findChildViewById(rootView, id);
      if (adultsCounterNumberText == null) {
        break missingId;
      }

      id = R.id.airportOriginDestinationSelectionView;
      AirportOriginDestinationSelectionView airportOriginDestinationSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (airportOriginDestinationSelectionView == null) {
        break missingId;
      }

      id = R.id.changeSearchLabel;
      CustomTextView changeSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeSearchLabel == null) {
        break missingId;
      }

      id = R.id.childrenAndInfantCompoundedText;
      CompoundedTextView childrenAndInfantCompoundedText = ViewBindings.findChildViewById(rootView, id);
      if (childrenAndInfantCompoundedText == null) {
        break missingId;
      }

      id = R.id.departingDateSelectionView;
      DateSelectionView departingDateSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (departingDateSelectionView == null) {
        break missingId;
      }

      id = R.id.feesInfo;
      LinearLayout feesInfo = ViewBindings.findChildViewById(rootView, id);
      if (feesInfo == null) {
        break missingId;
      }

      id = R.id.labelView;
      CustomTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure. If both minusButton and
      // plusButton were absent, the eight lookups above succeed, id is set here, this lookup
      // returns null, and only minusButton is named in the error.
      id = R.id.minusButton;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.oneWayTripButton;
      Button oneWayTripButton = ViewBindings.findChildViewById(rootView, id);
      if (oneWayTripButton == null) {
        break missingId;
      }

      id = R.id.passengerCountLayout;
      LinearLayout passengerCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (passengerCountLayout == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.returnTripButton;
      Button returnTripButton = ViewBindings.findChildViewById(rootView, id);
      if (returnTripButton == null) {
        break missingId;
      }

      id = R.id.returningDateSelectionView;
      DateSelectionView returningDateSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (returningDateSelectionView == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // Last check; once past it, every local passed to the constructor is non-null.
      id = R.id.updateSearch;
      Button updateSearch = ViewBindings.findChildViewById(rootView, id);
      if (updateSearch == null) {
        break missingId;
      }

      // The root is cast only now, so a root of any type other than ConstraintLayout fails here
      // even though every child was found.
      return new ChangeFlightBottomSheetBinding((ConstraintLayout) rootView, adultsCounterNumberText,
          airportOriginDestinationSelectionView, changeSearchLabel,
          childrenAndInfantCompoundedText, departingDateSelectionView, feesInfo, labelView,
          mainContainer, minusButton, oneWayTripButton, passengerCountLayout, plusButton,
          returnTripButton, returningDateSelectionView, tabsContainer, updateSearch);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
