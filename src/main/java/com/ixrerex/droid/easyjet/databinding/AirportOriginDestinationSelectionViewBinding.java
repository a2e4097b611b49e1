/*
 * Holds direct references to the seven required child views of the airport origin and destination
 * selection layout, so callers avoid repeated lookups. The only inflate method takes a non-null
 * parent and inflates the layout into it, attached. It then binds the parent itself, so getRoot
 * returns the caller's container rather than a newly created view. bind looks up each child by ID
 * in a fixed order. It either builds the instance from all seven or throws for the first one that
 * is absent. The private constructor sets each final field once and is called only from bind.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CompoundedTextView;

public final class AirportOriginDestinationSelectionViewBinding implements ViewBinding {
  /**
   * This is the view passed to bind. When created through inflate, it is the parent that received
   * the inflated views, not a view made by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton closeDepartureAirportButton;

  @NonNull
  public final ImageButton closeDestinationAirportButton;

  @NonNull
  public final CompoundedTextView departureAirportCompoundedText;

  @NonNull
  public final FrameLayout departureAirportFrameLayout;

  @NonNull
  public final CompoundedTextView destinationAirportCompoundedText;

  @NonNull
  public final FrameLayout destinationAirportFrameLayout;

  @NonNull
  public final ImageView swapAirportsButton;

  private AirportOriginDestinationSelectionViewBinding(@NonNull View rootView,
      @NonNull ImageButton closeDepartureAirportButton,
      @NonNull ImageButton closeDestinationAirportButton,
      @NonNull CompoundedTextView departureAirportCompoundedText,
      @NonNull FrameLayout departureAirportFrameLayout,
      @NonNull CompoundedTextView destinationAirportCompoundedText,
      @NonNull FrameLayout destinationAirportFrameLayout, @NonNull ImageView swapAirportsButton) {
    this.rootView = rootView;
    this.closeDepartureAirportButton = closeDepartureAirportButton;
    this.closeDestinationAirportButton = closeDestinationAirportButton;
    this.departureAirportCompoundedText = departureAirportCompoundedText;
    this.departureAirportFrameLayout = departureAirportFrameLayout;
    this.destinationAirportCompoundedText = destinationAirportCompoundedText;
    this.destinationAirportFrameLayout = destinationAirportFrameLayout;
    this.swapAirportsButton = swapAirportsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Succeeds only if all seven IDs resolve under rootView, and ViewBindings.findChildViewById does
   * not match rootView itself. Each found view is assigned to its declared type with no check of
   * its own. A view of another class under a matching ID therefore fails with ClassCastException,
   * not with the missing-view error.
   */
  @NonNull
  public static AirportOriginDestinationSelectionViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Lookups stop at the first miss, so when several views are absent only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.closeDepartureAirportButton;
      ImageButton closeDepartureAirportButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDepartureAirportButton == null) {
        break missingId;
      }

      id = R.id.closeDestinationAirportButton;
      ImageButton closeDestinationAirportButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDestinationAirportButton == null) {
        break missingId;
      }

      id = R.id.departureAirportCompoundedText;
      CompoundedTextView departureAirportCompoundedText = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportCompoundedText == null) {
        break missingId;
      }

      id = R.id.departureAirportFrameLayout;
      FrameLayout departureAirportFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportFrameLayout == null) {
        break missingId;
      }

      id = R.id.destinationAirportCompoundedText;
      CompoundedTextView destinationAirportCompoundedText = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirportCompoundedText == null) {
        break missingId;
      }

      id = R.id.destinationAirportFrameLayout;
      FrameLayout destinationAirportFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirportFrameLayout == null) {
        break missingId;
      }

      id = R.id.swapAirportsButton;
      ImageView swapAirportsButton = ViewBindings.findChildViewById(rootView, id);
      if (swapAirportsButton == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any view type is accepted as the root.
      return new AirportOriginDestinationSelectionViewBinding(rootView, closeDepartureAirportButton,
          closeDestinationAirportButton, departureAirportCompoundedText,
          departureAirportFrameLayout, destinationAirportCompoundedText,
          destinationAirportFrameLayout, swapAirportsButton);
    }
    // id still holds the ID that failed, so the message names it, e.g. "Missing required view with
    // ID: com.ixrerex.droid.easyjet:id/swapAirportsButton".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name reports which view is absent, rather than
    // pointing at a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * bind then searches the whole parent, so the IDs are resolved among all of parent's children,
   * not only the newly inflated ones.
   */
  @NonNull
  public static AirportOriginDestinationSelectionViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to a non-null root, and its returned view
    // is ignored because bind works on parent.
    inflater.inflate(R.layout.airport_origin_destination_selection_view, parent);
    return bind(parent);
  }
}
