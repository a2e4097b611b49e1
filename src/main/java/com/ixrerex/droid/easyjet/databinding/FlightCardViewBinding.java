/*
 * Wraps the flight_card_view layout: a CardView root with a banner, a header text, a content
 * LinearLayout and a nested flight-details layout. bind checks the four children in a fixed order.
 * It then hands the nested one to FlightDetailsViewBinding.bind, so the card exposes a ready
 * binding for it instead of a bare View. Any of the four lookups that fails ends in a
 * NullPointerException naming its id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FlightCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout disruptedFlightBanner;

  @NonNull
  public final CustomTextView disruptedHeaderText;

  @NonNull
  public final LinearLayout flightDetailsContent;

  /**
   * Nested binding whose root is the view with id flightInfoLayout; its own fields reach the
   * detail views inside that view.
   */
  @NonNull
  public final FlightDetailsViewBinding flightInfoLayout;

  private FlightCardViewBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout disruptedFlightBanner, @NonNull CustomTextView disruptedHeaderText,
      @NonNull LinearLayout flightDetailsContent,
      @NonNull FlightDetailsViewBinding flightInfoLayout) {
    this.rootView = rootView;
    this.disruptedFlightBanner = disruptedFlightBanner;
    this.disruptedHeaderText = disruptedHeaderText;
    this.flightDetailsContent = flightDetailsContent;
    this.flightInfoLayout = flightInfoLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_card_view, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightCardViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so that it can be reported.
    int id;
    missingId: {
      id = R.id.disruptedFlightBanner;
      RelativeLayout disruptedFlightBanner = ViewBindings.findChildViewById(rootView, id);
      if (disruptedFlightBanner == null) {
        break missingId;
      }

      id = R.id.disruptedHeaderText;
      CustomTextView disruptedHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (disruptedHeaderText == null) {
        break missingId;
      }

      id = R.id.flightDetailsContent;
      LinearLayout flightDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailsContent == null) {
        break missingId;
      }

      id = R.id.flightInfoLayout;
      // Held as a plain View because only the nested binding built from it needs the concrete
      // type.
      View flightInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoLayout == null) {
        break missingId;
      }
      // Failures inside the nested bind do not pass through the missingId exit below. A missing
      // inner child throws its own NullPointerException naming the inner id, and a root that is
      // not a ConstraintLayout throws ClassCastException.
      FlightDetailsViewBinding binding_flightInfoLayout = FlightDetailsViewBinding.bind(flightInfoLayout);

      // The cast requires the inflated root to be a CardView.
      return new FlightCardViewBinding((CardView) rootView, disruptedFlightBanner, disruptedHeaderText,
          flightDetailsContent, binding_flightInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
