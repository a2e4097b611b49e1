/*
 * Gives typed references to the seat selection screen's views, under a LinearLayout root, with the
 * included toolbar exposed as a ToolbarBinding. Both inflate overloads inflate the layout without
 * attaching, optionally add it to a parent, and then call bind. bind looks up each required view
 * in a fixed order and creates the binding only when none is missing. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.atol.AtolView;
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CarHireView;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ActivitySeatSelectionBinding implements ViewBinding {
  /**
   * bind fills this field by casting its argument to LinearLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar layout; its inner views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final AtolView atolView;

  @NonNull
  public final CarHireView carHireView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final CustomButton continueButton;

  @NonNull
  public final CardView continueContainer;

  @NonNull
  public final CardView easyJetPlusContainer;

  @NonNull
  public final CustomTextView easyJetPlusLabel;

  @NonNull
  public final LinearLayout ejPlusHeader;

  /**
   * Typed as plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final CustomTextView finalPriceLabel;

  @NonNull
  public final ConstraintLayout finalPriceTopLayout;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final LinearLayout seatSelectionContainer;

  @NonNull
  public final CustomButton skipButton;

  /**
   * Called only from bind, after every lookup has succeeded, so no field is ever left null.
   */
  private ActivitySeatSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appToolbar, @NonNull AtolView atolView,
      @NonNull CarHireView carHireView, @NonNull ScrollView content,
      @NonNull CustomButton continueButton, @NonNull CardView continueContainer,
      @NonNull CardView easyJetPlusContainer, @NonNull CustomTextView easyJetPlusLabel,
      @NonNull LinearLayout ejPlusHeader, @NonNull View emptyView,
      @NonNull CustomTextView finalPriceLabel, @NonNull ConstraintLayout finalPriceTopLayout,
      @NonNull CustomTextView priceText, @NonNull LinearLayout seatSelectionContainer,
      @NonNull CustomButton skipButton) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.atolView = atolView;
    this.carHireView = carHireView;
    this.content = content;
    this.continueButton = continueButton;
    this.continueContainer = continueContainer;
    this.easyJetPlusContainer = easyJetPlusContainer;
    this.easyJetPlusLabel = easyJetPlusLabel;
    this.ejPlusHeader = ejPlusHeader;
    this.emptyView = emptyView;
    this.finalPriceLabel = finalPriceLabel;
    this.finalPriceTopLayout = finalPriceTopLayout;
    this.priceText = priceText;
    this.seatSelectionContainer = seatSelectionContainer;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout parameters from the XML are not resolved, and nothing is
   * attached; the caller adds the root to a hierarchy.
   */
  @NonNull
  public static ActivitySeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that the root gets parent-built layout parameters; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_seat_selection, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants match this layout's IDs and view classes, not only on one
   * inflated through this class.
   */
  @NonNull
  public static ActivitySeatSelectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // id is updated before each lookup, so at a break it holds the ID that was not found. For
    // example, if atolView is present but carHireView is absent, the break leaves id equal to
    // R.id.carHireView.
    missingId: {
      // The resource ID is app_toolbar while the field is appToolbar, so searching the layout for
      // the field name will not find this view.
      id = R.id.app_toolbar;
      // Fetched as a plain View because it roots an included layout, which ToolbarBinding.bind
      // then resolves.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.atolView;
      // The assignment casts the found view to AtolView, so a view of another class under this ID
      // throws ClassCastException here rather than breaking out.
      AtolView atolView = ViewBindings.findChildViewById(rootView, id);
      if (atolView == null) {
        break missingId;
      }

      id = R.id.carHireView;
      CarHireView carHireView = ViewBindings.findChildViewById(rootView, id);
      if (carHireView == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueButton;
      CustomButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueContainer;
      CardView continueContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueContainer == null) {
        break missingId;
      }

      id = R.id.easyJetPlusContainer;
      CardView easyJetPlusContainer = ViewBindings.findChildViewById(rootView, id);
      if (easyJetPlusContainer == null) {
        break missingId;
      }

      id = R.id.easyJetPlusLabel;
      CustomTextView easyJetPlusLabel = ViewBindings.findChildViewById(rootView, id);
      if (easyJetPlusLabel == null) {
        break missingId;
      }

      id = R.id.ejPlusHeader;
      LinearLayout ejPlusHeader = ViewBindings.findChildViewById(rootView, id);
      if (ejPlusHeader == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.finalPriceLabel;
      CustomTextView finalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceLabel == null) {
        break missingId;
      }

      id = R.id.finalPriceTopLayout;
      ConstraintLayout finalPriceTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTopLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      CustomTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.seatSelectionContainer;
      LinearLayout seatSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionContainer == null) {
        break missingId;
      }

      id = R.id.skipButton;
      CustomButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast of rootView to LinearLayout
      // happens only at this point.
      return new ActivitySeatSelectionBinding((LinearLayout) rootView, binding_appToolbar, atolView,
          carHireView, content, continueButton, continueContainer, easyJetPlusContainer,
          easyJetPlusLabel, ejPlusHeader, emptyView, finalPriceLabel, finalPriceTopLayout,
          priceText, seatSelectionContainer, skipButton);
    }
    // getResourceName gives the ID's package:type/entry name, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
