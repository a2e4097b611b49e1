/*
 * Gives typed, non-null references to the seat map screen's views, under a CoordinatorLayout root.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated view to bind. Both paths end in bind, which looks up each required view by ID and calls
 * the private constructor only after every lookup has succeeded. The nested legend layout is
 * exposed as its own ViewSeatMapLegendBinding rather than as a raw view. A missing view stops
 * binding with a NullPointerException that names the missing view's resource ID.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ActivitySeatMapBinding implements ViewBinding {
  /**
   * The root view that getRoot returns. bind casts its argument to CoordinatorLayout only after
   * all lookups pass, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout airplaneHeader;

  @NonNull
  public final FrameLayout airplaneTail;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final CustomTextView clear;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CustomTextView fromAirport;

  @NonNull
  public final LinearLayout leftSide;

  /**
   * Holds the binding of the included legend layout, so the legend's inner views are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final ViewSeatMapLegendBinding legend;

  @NonNull
  public final LinearLayout rightSide;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout seatMapsTabLayout;

  @NonNull
  public final CustomButton seatSkipButton;

  @NonNull
  public final CustomButton seatSubmitButton;

  @NonNull
  public final LinearLayout seatsGroup;

  @NonNull
  public final FrameLayout seatsGroupSection;

  @NonNull
  public final FrameLayout submitButtonContainer;

  @NonNull
  public final CustomTextView toAirport;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySeatMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout airplaneHeader, @NonNull FrameLayout airplaneTail,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView backButton,
      @NonNull CustomTextView clear, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CustomTextView fromAirport, @NonNull LinearLayout leftSide,
      @NonNull ViewSeatMapLegendBinding legend, @NonNull LinearLayout rightSide,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout seatMapsTabLayout,
      @NonNull CustomButton seatSkipButton, @NonNull CustomButton seatSubmitButton,
      @NonNull LinearLayout seatsGroup, @NonNull FrameLayout seatsGroupSection,
      @NonNull FrameLayout submitButtonContainer, @NonNull CustomTextView toAirport,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.airplaneHeader = airplaneHeader;
    this.airplaneTail = airplaneTail;
    this.appBar = appBar;
    this.backButton = backButton;
    this.clear = clear;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fromAirport = fromAirport;
    this.leftSide = leftSide;
    this.legend = legend;
    this.rightSide = rightSide;
    this.scrollView = scrollView;
    this.seatMapsTabLayout = seatMapsTabLayout;
    this.seatSkipButton = seatSkipButton;
    this.seatSubmitButton = seatSubmitButton;
    this.seatsGroup = seatsGroup;
    this.seatsGroupSection = seatsGroupSection;
    this.submitButtonContainer = submitButtonContainer;
    this.toAirport = toAirport;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's XML layout parameters are therefore
   * not resolved against any parent, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ActivitySeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so that the root gets layout parameters built by that parent; the attach itself
    // happens in the addView call below.
    View root = inflater.inflate(R.layout.activity_seat_map, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry this layout's IDs with matching view classes, so it
   * also works on a hierarchy inflated elsewhere.
   */
  @NonNull
  public static ActivitySeatMapBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the ID that failed,
    // and the order of the steps decides which ID is reported when several are absent. For
    // example, if airplaneHeader and airplaneTail are found but appBar is not, id equals
    // R.id.appBar at the break, and the message carries that ID's resource name.
    missingId: {
      id = R.id.airplaneHeader;
      // findChildViewById searches below rootView, not rootView itself. The result is cast to the
      // variable's type at this assignment, so a view of another class under this ID throws
      // ClassCastException here instead of breaking out.
      FrameLayout airplaneHeader = ViewBindings.findChildViewById(rootView, id);
      if (airplaneHeader == null) {
        break missingId;
      }

      id = R.id.airplaneTail;
      FrameLayout airplaneTail = ViewBindings.findChildViewById(rootView, id);
      if (airplaneTail == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clear;
      CustomTextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fromAirport;
      CustomTextView fromAirport = ViewBindings.findChildViewById(rootView, id);
      if (fromAirport == null) {
        break missingId;
      }

      id = R.id.leftSide;
      LinearLayout leftSide = ViewBindings.findChildViewById(rootView, id);
      if (leftSide == null) {
        break missingId;
      }

      id = R.id.legend;
      // Fetched as a plain View because it is the root of an included layout;
      // ViewSeatMapLegendBinding.bind then resolves the views inside it before the remaining
      // lookups continue.
      View legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }
      ViewSeatMapLegendBinding binding_legend = ViewSeatMapLegendBinding.bind(legend);

      id = R.id.rightSide;
      LinearLayout rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seatMapsTabLayout;
      TabLayout seatMapsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatMapsTabLayout == null) {
        break missingId;
      }

      id = R.id.seatSkipButton;
      CustomButton seatSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (seatSkipButton == null) {
        break missingId;
      }

      id = R.id.seatSubmitButton;
      CustomButton seatSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (seatSubmitButton == null) {
        break missingId;
      }

      id = R.id.seatsGroup;
      LinearLayout seatsGroup = ViewBindings.findChildViewById(rootView, id);
      if (seatsGroup == null) {
        break missingId;
      }

      id = R.id.seatsGroupSection;
      FrameLayout seatsGroupSection = ViewBindings.findChildViewById(rootView, id);
      if (seatsGroupSection == null) {
        break missingId;
      }

      id = R.id.submitButtonContainer;
      FrameLayout submitButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonContainer == null) {
        break missingId;
      }

      id = R.id.toAirport;
      CustomTextView toAirport = ViewBindings.findChildViewById(rootView, id);
      if (toAirport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when no lookup above came back null; nothing is built or returned on the
      // failure path.
      return new ActivitySeatMapBinding((CoordinatorLayout) rootView, airplaneHeader, airplaneTail,
          appBar, backButton, clear, collapsingToolbarLayout, fromAirport, leftSide,
          binding_legend, rightSide, scrollView, seatMapsTabLayout, seatSkipButton, seatSubmitButton,
          seatsGroup, seatsGroupSection, submitButtonContainer, toAirport, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so that the message points at a readable view ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
