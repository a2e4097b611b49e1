/*
 * Binds the airport selection list item layout, whose root must be a ConstraintLayout, and exposes
 * its seven required child views as public final fields. Either inflate overload creates the view
 * detached, attaches it to parent only when asked, and passes it to bind. bind resolves every
 * child by ID and returns the populated binding, or throws naming the first ID it could not find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class AirportSelectionItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot hands callers the root with no cast needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView airportCode;

  @NonNull
  public final LinearLayoutCompat airportCodeParent;

  @NonNull
  public final CustomTextView airportCountry;

  @NonNull
  public final CustomTextView airportName;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView groupHeaderText;

  @NonNull
  public final CustomTextView worldwideLabel;

  private AirportSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView airportCode, @NonNull LinearLayoutCompat airportCodeParent,
      @NonNull CustomTextView airportCountry, @NonNull CustomTextView airportName,
      @NonNull View divider, @NonNull CustomTextView groupHeaderText,
      @NonNull CustomTextView worldwideLabel) {
    this.rootView = rootView;
    this.airportCode = airportCode;
    this.airportCodeParent = airportCodeParent;
    this.airportCountry = airportCountry;
    this.airportName = airportName;
    this.divider = divider;
    this.groupHeaderText = groupHeaderText;
    this.worldwideLabel = worldwideLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static AirportSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new view detached while still letting a non-null parent supply its
    // layout params, so attaching is done separately below.
    View root = inflater.inflate(R.layout.airport_selection_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven IDs are checked in the order listed, and the first absent one ends the search, so
   * views after it are never looked up.
   */
  @NonNull
  public static AirportSelectionItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.airport_code;
      CustomTextView airportCode = ViewBindings.findChildViewById(rootView, id);
      if (airportCode == null) {
        break missingId;
      }

      id = R.id.airportCodeParent;
      LinearLayoutCompat airportCodeParent = ViewBindings.findChildViewById(rootView, id);
      if (airportCodeParent == null) {
        break missingId;
      }

      id = R.id.airport_country;
      CustomTextView airportCountry = ViewBindings.findChildViewById(rootView, id);
      if (airportCountry == null) {
        break missingId;
      }

      id = R.id.airport_name;
      CustomTextView airportName = ViewBindings.findChildViewById(rootView, id);
      if (airportName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_header_text;
      CustomTextView groupHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderText == null) {
        break missingId;
      }

      id = R.id.worldwideLabel;
      CustomTextView worldwideLabel = ViewBindings.findChildViewById(rootView, id);
      if (worldwideLabel == null) {
        break missingId;
      }

      // The cast comes only after all children are found. A non-ConstraintLayout root with every
      // child present fails with ClassCastException, while one missing a child fails with the
      // missing-view error first.
      return new AirportSelectionItemBinding((ConstraintLayout) rootView, airportCode,
          airportCodeParent, airportCountry, airportName, divider, groupHeaderText,
          worldwideLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
