/*
 * Binds the flight_tracker_search layout, whose root is a RelativeLayout, to twelve typed fields.
 * The fields cover tabs, a radio view, route and flight-number selectors in a flipper, a date
 * picker, a popup, a progress bar and a submit button. The inflate overloads create the tree and
 * hand its root to bind. bind looks up each child by id in a fixed order and either builds a
 * binding holding all twelve views or throws a NullPointerException naming the first id not found.
 * Several fields use this app's own widget classes, so the layout must declare those exact classes
 * for the typed assignments to succeed.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.AirportOriginDestinationSelectionView;
import com.ixrerex.droid.easyjet.ui.widget.CustomCardView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.EjCustomRadioView;
import com.ixrerex.droid.easyjet.ui.widget.FlightNumberSelectionView;
import com.ixrerex.droid.easyjet.ui.widget.FlightTrackerDatePickerView;

public final class FlightTrackerSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AirportOriginDestinationSelectionView airportOriginDestinationSelection;

  @NonNull
  public final EjCustomRadioView customRadio;

  @NonNull
  public final FlightNumberSelectionView flightNumberSelection;

  @NonNull
  public final ConstraintLayout flightTrackerContainer;

  @NonNull
  public final FlightTrackerDatePickerView flightTrackerDatePicker;

  @NonNull
  public final CustomTextView flightTrackerPopupText;

  @NonNull
  public final LinearLayoutCompat flightTrackerPopupWrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewFlipper routeFlightNumberFlipper;

  @NonNull
  public final CustomCardView searchFlightDetailsContainer;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private: instances come only from bind, after all twelve views have been found.
   */
  private FlightTrackerSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AirportOriginDestinationSelectionView airportOriginDestinationSelection,
      @NonNull EjCustomRadioView customRadio,
      @NonNull FlightNumberSelectionView flightNumberSelection,
      @NonNull ConstraintLayout flightTrackerContainer,
      @NonNull FlightTrackerDatePickerView flightTrackerDatePicker,
      @NonNull CustomTextView flightTrackerPopupText,
      @NonNull LinearLayoutCompat flightTrackerPopupWrapper, @NonNull ProgressBar progressBar,
      @NonNull ViewFlipper routeFlightNumberFlipper,
      @NonNull CustomCardView searchFlightDetailsContainer, @NonNull Button submitButton,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.airportOriginDestinationSelection = airportOriginDestinationSelection;
    this.customRadio = customRadio;
    this.flightNumberSelection = flightNumberSelection;
    this.flightTrackerContainer = flightTrackerContainer;
    this.flightTrackerDatePicker = flightTrackerDatePicker;
    this.flightTrackerPopupText = flightTrackerPopupText;
    this.flightTrackerPopupWrapper = flightTrackerPopupWrapper;
    this.progressBar = progressBar;
    this.routeFlightNumberFlipper = routeFlightNumberFlipper;
    this.searchFlightDetailsContainer = searchFlightDetailsContainer;
    this.submitButton = submitButton;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrackerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent from which to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrackerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that parent
    // while keeping it unattached, so bind receives the RelativeLayout root and not the parent.
    View root = inflater.inflate(R.layout.flight_tracker_search, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTrackerSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first null. If progressBar is missing, the seven
    // views before it were found, id is left at R.id.progressBar, and the four views after it are
    // never searched.
    missingId: {
      // The generic lookup returns whatever type the assignment asks for. A view of a different
      // class under this id therefore fails with ClassCastException at this line instead of being
      // reported as missing.
      id = R.id.airportOriginDestinationSelectionView;
      AirportOriginDestinationSelectionView airportOriginDestinationSelection = ViewBindings.findChildViewById(rootView, id);
      if (airportOriginDestinationSelection == null) {
        break missingId;
      }

      // Field names drop the View suffix of their ids (customRadioView becomes customRadio), so
      // match the layout to the code by id, not by field name.
      id = R.id.customRadioView;
      EjCustomRadioView customRadio = ViewBindings.findChildViewById(rootView, id);
      if (customRadio == null) {
        break missingId;
      }

      id = R.id.flightNumberSelectionView;
      FlightNumberSelectionView flightNumberSelection = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberSelection == null) {
        break missingId;
      }

      id = R.id.flightTrackerContainer;
      ConstraintLayout flightTrackerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightTrackerContainer == null) {
        break missingId;
      }

      id = R.id.flightTrackerDatePicker;
      FlightTrackerDatePickerView flightTrackerDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (flightTrackerDatePicker == null) {
        break missingId;
      }

      id = R.id.flightTrackerPopupText;
      CustomTextView flightTrackerPopupText = ViewBindings.findChildViewById(rootView, id);
      if (flightTrackerPopupText == null) {
        break missingId;
      }

      id = R.id.flightTrackerPopupWrapper;
      LinearLayoutCompat flightTrackerPopupWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flightTrackerPopupWrapper == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.routeFlightNumberFlipper;
      ViewFlipper routeFlightNumberFlipper = ViewBindings.findChildViewById(rootView, id);
      if (routeFlightNumberFlipper == null) {
        break missingId;
      }

      id = R.id.searchFlightDetailsContainer;
      CustomCardView searchFlightDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFlightDetailsContainer == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; getRoot then
      // returns that same object.
      return new FlightTrackerSearchBinding((RelativeLayout) rootView,
          airportOriginDestinationSelection, customRadio, flightNumberSelection, flightTrackerContainer,
          flightTrackerDatePicker, flightTrackerPopupText, flightTrackerPopupWrapper, progressBar,
          routeFlightNumberFlipper, searchFlightDetailsContainer, submitButton, tabLayout);
    }
    // Reached only through a break; id still holds the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
