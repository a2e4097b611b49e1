/*
 * Binds the new flight search layout to seventeen typed, required view references. These cover the
 * route picker, two date pickers, the passenger counter with its plus and minus buttons, status
 * and retry views, and the action buttons. inflate produces the view tree and passes its root to
 * bind. bind resolves the ids in a fixed order and either builds the binding through the private
 * constructor or throws for the first id it cannot find. Nothing is checked or changed after
 * construction; the fields simply keep pointing at the views found during bind.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.search.DateSelectionView;
import com.ixrerex.droid.easyjet.ui.widget.AirportOriginDestinationSelectionView;
import com.ixrerex.droid.easyjet.ui.widget.CompoundedTextView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FragmentBookingFlightSearchBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as the RelativeLayout that bind was called with.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A project CustomTextView; a layout element of another class at this id makes bind throw
   * ClassCastException when the result is cast.
   */
  @NonNull
  public final CustomTextView adultsCounterNumberText;

  @NonNull
  public final AirportOriginDestinationSelectionView airportOriginDestinationSelectionView;

  @NonNull
  public final CompoundedTextView childrenAndInfantCompoundedText;

  /**
   * Departing and returning dates use the same DateSelectionView class under two different ids, so
   * both must be present even for a search that needs only one date.
   */
  @NonNull
  public final DateSelectionView departingDateSelectionView;

  /**
   * A LinearLayout in this layout, unlike the ConstraintLayout with the same id in the
   * change-flight binding.
   */
  @NonNull
  public final LinearLayout feesInfo;

  @NonNull
  public final Button holidaysButton;

  @NonNull
  public final CustomTextView labelView;

  @NonNull
  public final FrameLayout loadingWarningContainer;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * minusButton and plusButton are both ImageButtons and are looked up as two separate required
   * ids.
   */
  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final LinearLayout passengerCountLayout;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recentSearchParent;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final DateSelectionView returningDateSelectionView;

  /**
   * A plain Button here, while the change-flight binding types its showFlightsButton as
   * CustomButton.
   */
  @NonNull
  public final Button showFlightsButton;

  /**
   * Receives only non-null views, because bind calls it solely after all seventeen lookups
   * succeed.
   */
  private FragmentBookingFlightSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView adultsCounterNumberText,
      @NonNull AirportOriginDestinationSelectionView airportOriginDestinationSelectionView,
      @NonNull CompoundedTextView childrenAndInfantCompoundedText,
      @NonNull DateSelectionView departingDateSelectionView, @NonNull LinearLayout feesInfo,
      @NonNull Button holidaysButton, @NonNull CustomTextView labelView,
      @NonNull FrameLayout loadingWarningContainer, @NonNull LinearLayout mainContainer,
      @NonNull ImageButton minusButton, @NonNull LinearLayout passengerCountLayout,
      @NonNull ImageButton plusButton, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout recentSearchParent, @NonNull Button retryButton,
      @NonNull DateSelectionView returningDateSelectionView, @NonNull Button showFlightsButton) {
    this.rootView = rootView;
    this.adultsCounterNumberText = adultsCounterNumberText;
    this.airportOriginDestinationSelectionView = airportOriginDestinationSelectionView;
    this.childrenAndInfantCompoundedText = childrenAndInfantCompoundedText;
    this.departingDateSelectionView = departingDateSelectionView;
    this.feesInfo = feesInfo;
    this.holidaysButton = holidaysButton;
    this.labelView = labelView;
    this.loadingWarningContainer = loadingWarningContainer;
    this.mainContainer = mainContainer;
    this.minusButton = minusButton;
    this.passengerCountLayout = passengerCountLayout;
    this.plusButton = plusButton;
    this.progressBar = progressBar;
    this.recentSearchParent = recentSearchParent;
    this.retryButton = retryButton;
    this.returningDateSelectionView = returningDateSelectionView;
    this.showFlightsButton = showFlightsButton;
  }

  /**
   * Hands back the root passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingFlightSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller is responsible for adding
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching because an attaching inflate returns the parent, not the new
    // root; the parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_booking_flight_search, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingFlightSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups only decides which id is reported when several are missing.
      // With minusButton and plusButton both absent, minusButton is named because it is checked
      // first.
      id = R.id.adultsCounterNumberText;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id.
      CustomTextView adultsCounterNumberText = ViewBindings.findChildViewById(rootView, id);
      if (adultsCounterNumberText == null) {
        break missingId;
      }

      id = R.id.airportOriginDestinationSelectionView;
      AirportOriginDestinationSelectionView airportOriginDestinationSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (airportOriginDestinationSelectionView == null) {
        break missingId;
      }

      id = R.id.childrenAndInfantCompoundedText;
      CompoundedTextView childrenAndInfantCompoundedText = ViewBindings.findChildViewById(rootView, id);
      if (childrenAndInfantCompoundedText == null) {
        break missingId;
      }

      // The departing date is resolved here and the returning date near the end, so a layout
      // missing both reports departingDateSelectionView.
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

      id = R.id.holidaysButton;
      Button holidaysButton = ViewBindings.findChildViewById(rootView, id);
      if (holidaysButton == null) {
        break missingId;
      }

      id = R.id.labelView;
      CustomTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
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

      id = R.id.minusButton;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recentSearchParent;
      LinearLayout recentSearchParent = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchParent == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.returningDateSelectionView;
      DateSelectionView returningDateSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (returningDateSelectionView == null) {
        break missingId;
      }

      id = R.id.showFlightsButton;
      Button showFlightsButton = ViewBindings.findChildViewById(rootView, id);
      if (showFlightsButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the inflated layout's top element
      // has another type, even after all lookups passed.
      return new FragmentBookingFlightSearchBinding((RelativeLayout) rootView,
          adultsCounterNumberText, airportOriginDestinationSelectionView,
          childrenAndInfantCompoundedText, departingDateSelectionView, feesInfo, holidaysButton,
          labelView, loadingWarningContainer, mainContainer, minusButton, passengerCountLayout,
          plusButton, progressBar, recentSearchParent, retryButton, returningDateSelectionView,
          showFlightsButton);
    }
    // Entered only by break, so id is the first missing view's id. If only showFlightsButton is
    // absent, for example, the message ends in "id/showFlightsButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
