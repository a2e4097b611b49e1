/*
 * Binds seven views of the view_flight_extras layout: titles, labels, pricing and luggage
 * containers, and an expandable details area with its button. The layout is inflated into a
 * required parent that becomes the root. bind locates each child beneath that root in declaration
 * order. Success yields an immutable set of public final references. The first missing child stops
 * the lookup and is reported by its resource name.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ViewFlightExtrasBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind. Because it is typed as
   * View, no cast is needed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView containerTitle;

  @NonNull
  public final LinearLayout flightExtrasContainer;

  @NonNull
  public final CustomTextView flightExtrasMoreDetailsButton;

  @NonNull
  public final LinearLayoutCompat flightExtrasMoreDetailsContainer;

  @NonNull
  public final LinearLayoutCompat holdLuggageContainer;

  @NonNull
  public final LinearLayout mainPricingContainer;

  @NonNull
  public final CustomTextView seatsAndCabinBagsContainerLabel;

  /**
   * Private and called only from bind, after all seven lookups succeeded.
   */
  private ViewFlightExtrasBinding(@NonNull View rootView,
      @NonNull CustomTextView containerTitle, @NonNull LinearLayout flightExtrasContainer,
      @NonNull CustomTextView flightExtrasMoreDetailsButton,
      @NonNull LinearLayoutCompat flightExtrasMoreDetailsContainer,
      @NonNull LinearLayoutCompat holdLuggageContainer,
      @NonNull LinearLayout mainPricingContainer,
      @NonNull CustomTextView seatsAndCabinBagsContainerLabel) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.flightExtrasContainer = flightExtrasContainer;
    this.flightExtrasMoreDetailsButton = flightExtrasMoreDetailsButton;
    this.flightExtrasMoreDetailsContainer = flightExtrasMoreDetailsContainer;
    this.holdLuggageContainer = holdLuggageContainer;
    this.mainPricingContainer = mainPricingContainer;
    this.seatsAndCabinBagsContainerLabel = seatsAndCabinBagsContainerLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightExtrasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // Lookups proceed from containerTitle through seatsAndCabinBagsContainerLabel. For example,
      // if holdLuggageContainer is missing, the first four are found, then the method stops and
      // reports holdLuggageContainer.
      id = R.id.containerTitle;
      CustomTextView containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.flightExtrasContainer;
      LinearLayout flightExtrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasContainer == null) {
        break missingId;
      }

      id = R.id.flightExtrasMoreDetailsButton;
      // The button is found only as a CustomTextView. This binding sets no click handling on it.
      CustomTextView flightExtrasMoreDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasMoreDetailsButton == null) {
        break missingId;
      }

      id = R.id.flightExtrasMoreDetailsContainer;
      // The assignment types check LinearLayoutCompat and LinearLayout separately. The layout must
      // declare each id with a matching class, or the lookup throws ClassCastException.
      LinearLayoutCompat flightExtrasMoreDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasMoreDetailsContainer == null) {
        break missingId;
      }

      id = R.id.holdLuggageContainer;
      LinearLayoutCompat holdLuggageContainer = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageContainer == null) {
        break missingId;
      }

      id = R.id.mainPricingContainer;
      LinearLayout mainPricingContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainPricingContainer == null) {
        break missingId;
      }

      id = R.id.seatsAndCabinBagsContainerLabel;
      CustomTextView seatsAndCabinBagsContainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (seatsAndCabinBagsContainerLabel == null) {
        break missingId;
      }

      return new ViewFlightExtrasBinding(rootView, containerTitle, flightExtrasContainer,
          flightExtrasMoreDetailsButton, flightExtrasMoreDetailsContainer, holdLuggageContainer,
          mainPricingContainer, seatsAndCabinBagsContainerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFlightExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, because parent both receives the content
    // and becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_flight_extras, parent);
    // The content is merged into parent, so bind searches parent's children for the ids.
    return bind(parent);
  }
}
