/*
 * Binds the boarding-pass list item layout. inflate builds the tree from
 * R.layout.myboardingpasses_item, and bind resolves twelve required views by id under its root.
 * The root is exposed twice, through getRoot and through the public layout field, and both refer
 * to the same LinearLayout. bind either returns a binding in which every field is set or throws a
 * NullPointerException naming the first missing view's resource.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class MyboardingpassesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EJTextView departureDate;

  @NonNull
  public final EJTextView destinationAirport;

  @NonNull
  public final EJTextView destinationAirportName;

  @NonNull
  public final EJTextView flightNumber;

  @NonNull
  public final ImageView flyFromToIcon;

  @NonNull
  public final EJTextView passengerName;

  @NonNull
  public final EJTextView pnr;

  @NonNull
  public final RelativeLayout trip;

  @NonNull
  public final EJTextView originAirport;

  @NonNull
  public final EJTextView originAirportName;

  @NonNull
  public final EJTextView stayTogether;

  @NonNull
  public final EJButton viewBoardingPassButton;

  /**
   * Called only from bind, where rootView and layout arrive as the same view.
   */
  private MyboardingpassesItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull EJTextView departureDate, @NonNull EJTextView destinationAirport,
      @NonNull EJTextView destinationAirportName, @NonNull EJTextView flightNumber,
      @NonNull ImageView flyFromToIcon, @NonNull EJTextView passengerName,
      @NonNull EJTextView pnr, @NonNull RelativeLayout trip,
      @NonNull EJTextView originAirport, @NonNull EJTextView originAirportName,
      @NonNull EJTextView stayTogether, @NonNull EJButton viewBoardingPassButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.departureDate = departureDate;
    this.destinationAirport = destinationAirport;
    this.destinationAirportName = destinationAirportName;
    this.flightNumber = flightNumber;
    this.flyFromToIcon = flyFromToIcon;
    this.passengerName = passengerName;
    this.pnr = pnr;
    this.trip = trip;
    this.originAirport = originAirport;
    this.originAirportName = originAirportName;
    this.stayTogether = stayTogether;
    this.viewBoardingPassButton = viewBoardingPassButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyboardingpassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyboardingpassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets suitable layout params but the
    // returned view is the item root itself.
    View root = inflater.inflate(R.layout.myboardingpasses_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyboardingpassesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // any lookup runs.
      LinearLayout layout = (LinearLayout) rootView;

      // Lookups run in this fixed order and stop at the first absent view, so only that one is
      // reported. For example, if both departureDate and pnr are absent, the message names
      // departureDate.
      id = R.id.departureDate;
      EJTextView departureDate = rootView.findViewById(id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.destinationAirport;
      EJTextView destinationAirport = rootView.findViewById(id);
      if (destinationAirport == null) {
        break missingId;
      }

      id = R.id.destinationAirportName;
      EJTextView destinationAirportName = rootView.findViewById(id);
      if (destinationAirportName == null) {
        break missingId;
      }

      // From here through myboardingpass_trip, the myboardingpass_ prefixed ids map to shorter
      // field names such as flightNumber and pnr.
      id = R.id.myboardingpass_flightnumber;
      EJTextView flightNumber = rootView.findViewById(id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.myboardingpass_flyfromto;
      ImageView flyFromToIcon = rootView.findViewById(id);
      if (flyFromToIcon == null) {
        break missingId;
      }

      id = R.id.myboardingpass_passenger_name;
      EJTextView passengerName = rootView.findViewById(id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.myboardingpass_pnr;
      EJTextView pnr = rootView.findViewById(id);
      if (pnr == null) {
        break missingId;
      }

      id = R.id.myboardingpass_trip;
      RelativeLayout trip = rootView.findViewById(id);
      if (trip == null) {
        break missingId;
      }

      id = R.id.originAirport;
      EJTextView originAirport = rootView.findViewById(id);
      if (originAirport == null) {
        break missingId;
      }

      id = R.id.originAirportName;
      EJTextView originAirportName = rootView.findViewById(id);
      if (originAirportName == null) {
        break missingId;
      }

      id = R.id.stay_together;
      EJTextView stayTogether = rootView.findViewById(id);
      if (stayTogether == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twelve views were found.
      id = R.id.view_boardingpass_button;
      EJButton viewBoardingPassButton = rootView.findViewById(id);
      if (viewBoardingPassButton == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object that is already held in layout.
      return new MyboardingpassesItemBinding((LinearLayout) rootView, layout, departureDate,
          destinationAirport, destinationAirportName, flightNumber, flyFromToIcon, passengerName,
          pnr, trip, originAirport, originAirportName, stayTogether, viewBoardingPassButton);
    }
    // id still holds the lookup that failed, so the message names exactly that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
