/*
 * Binds the change-flight search layout. inflate builds the view tree from the layout resource,
 * bind resolves thirteen required child views by id, and the private constructor freezes them into
 * public final fields. Lookups stop at the first missing id, which is turned into a resource name
 * and thrown as a NullPointerException. A caller therefore either gets a binding with every field
 * set or gets no binding at all. Several fields use project widget types, so the layout must
 * declare those exact classes at those ids.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.search.DateSelectionView;
import com.ixrerex.droid.easyjet.ui.widget.AirportOriginDestinationSelectionView;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FragmentBookingChangeFlightSearchBinding implements ViewBinding {
  /**
   * Private, so callers reach the top view only through getRoot, which returns it as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as the project widget type. The lookup result is cast to this declared type, so a layout
   * that puts a different class at this id fails with ClassCastException during bind.
   */
  @NonNull
  public final AirportOriginDestinationSelectionView airportOriginDestinationSelectionView;

  @NonNull
  public final CustomTextView changeFlightCardTitleText;

  @NonNull
  public final DateSelectionView departingDateSelectionView;

  /**
   * Bound separately from departingDateSelectionView, so both the date view and this enclosing
   * LinearLayout must carry their own ids in the layout.
   */
  @NonNull
  public final LinearLayout departingDateSelectionViewParent;

  /**
   * Typed ConstraintLayout here, while the same id in the new-search binding is a LinearLayout, so
   * code shared by the two screens cannot rely on one layout type for feesInfo.
   */
  @NonNull
  public final ConstraintLayout feesInfo;

  @NonNull
  public final CustomTextView feesInfoText;

  @NonNull
  public final FrameLayout flightInfoContainer;

  @NonNull
  public final CustomTextView flightInfoHeader;

  @NonNull
  public final FrameLayout loadingWarningContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A plain Button, unlike showFlightsButton, which is the project CustomButton.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final CustomButton showFlightsButton;

  /**
   * Called only from bind once all thirteen lookups are non-null; it does no checks of its own.
   */
  private FragmentBookingChangeFlightSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AirportOriginDestinationSelectionView airportOriginDestinationSelectionView,
      @NonNull CustomTextView changeFlightCardTitleText,
      @NonNull DateSelectionView departingDateSelectionView,
      @NonNull LinearLayout departingDateSelectionViewParent,
      @NonNull ConstraintLayout feesInfo, @NonNull CustomTextView feesInfoText,
      @NonNull FrameLayout flightInfoContainer, @NonNull CustomTextView flightInfoHeader,
      @NonNull FrameLayout loadingWarningContainer, @NonNull LinearLayout mainContainer,
      @NonNull ProgressBar progressBar, @NonNull Button retryButton,
      @NonNull CustomButton showFlightsButton) {
    this.rootView = rootView;
    this.airportOriginDestinationSelectionView = airportOriginDestinationSelectionView;
    this.changeFlightCardTitleText = changeFlightCardTitleText;
    this.departingDateSelectionView = departingDateSelectionView;
    this.departingDateSelectionViewParent = departingDateSelectionViewParent;
    this.feesInfo = feesInfo;
    this.feesInfoText = feesInfoText;
    this.flightInfoContainer = flightInfoContainer;
    this.flightInfoHeader = flightInfoHeader;
    this.loadingWarningContainer = loadingWarningContainer;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.showFlightsButton = showFlightsButton;
  }

  /**
   * Returns the exact view bind was given, so the caller's tree and this binding refer to the same
   * object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingChangeFlightSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingChangeFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root, which bind must receive, rather
    // than the parent. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_booking_change_flight_search, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingChangeFlightSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored in the shared variable before its lookup, so after a break it names the
      // view that failed. With several views missing, the first in this order is reported, such as
      // airportOriginDestinationSelectionView.
      id = R.id.airportOriginDestinationSelectionView;
      // findChildViewById looks only below rootView, never at rootView itself, and yields null
      // when no descendant has the id.
      AirportOriginDestinationSelectionView airportOriginDestinationSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (airportOriginDestinationSelectionView == null) {
        break missingId;
      }

      id = R.id.changeFlightCardTitleText;
      CustomTextView changeFlightCardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightCardTitleText == null) {
        break missingId;
      }

      id = R.id.departingDateSelectionView;
      DateSelectionView departingDateSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (departingDateSelectionView == null) {
        break missingId;
      }

      id = R.id.departingDateSelectionViewParent;
      LinearLayout departingDateSelectionViewParent = ViewBindings.findChildViewById(rootView, id);
      if (departingDateSelectionViewParent == null) {
        break missingId;
      }

      id = R.id.feesInfo;
      ConstraintLayout feesInfo = ViewBindings.findChildViewById(rootView, id);
      if (feesInfo == null) {
        break missingId;
      }

      id = R.id.feesInfoText;
      CustomTextView feesInfoText = ViewBindings.findChildViewById(rootView, id);
      if (feesInfoText == null) {
        break missingId;
      }

      id = R.id.flightInfoContainer;
      FrameLayout flightInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoContainer == null) {
        break missingId;
      }

      id = R.id.flightInfoHeader;
      CustomTextView flightInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoHeader == null) {
        break missingId;
      }

      id = R.id.loadingWarningContainer;
      FrameLayout loadingWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingWarningContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.showFlightsButton;
      CustomButton showFlightsButton = ViewBindings.findChildViewById(rootView, id);
      if (showFlightsButton == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's top element is not a RelativeLayout,
      // even when every child lookup succeeded.
      return new FragmentBookingChangeFlightSearchBinding((RelativeLayout) rootView,
          airportOriginDestinationSelectionView, changeFlightCardTitleText,
          departingDateSelectionView, departingDateSelectionViewParent, feesInfo, feesInfoText,
          flightInfoContainer, flightInfoHeader, loadingWarningContainer, mainContainer,
          progressBar, retryButton, showFlightsButton);
    }
    // Only a break reaches here. If retryButton alone is absent, for example, id is
    // R.id.retryButton and the exception message ends with "id/retryButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
