/*
 * Inflates or wraps the fragment_flight_search_no_result layout and holds typed references to its
 * root and three child views. Both inflate overloads end in bind. bind looks each required id up
 * below the root in a fixed order and builds the holder only if all of them are found; otherwise
 * it throws, naming the first missing id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FragmentFlightSearchNoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTextView noFlights;

  @NonNull
  public final ImageView noFlightsIcon;

  @NonNull
  public final CustomTextView noFlightsMessage;

  /**
   * Private, so an instance can only come from bind, after every view has been found.
   */
  private FragmentFlightSearchNoResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTextView noFlights, @NonNull ImageView noFlightsIcon,
      @NonNull CustomTextView noFlightsMessage) {
    this.rootView = rootView;
    this.noFlights = noFlights;
    this.noFlightsIcon = noFlightsIcon;
    this.noFlightsMessage = noFlightsMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent but
    // still return the inflated view itself rather than parent; the attaching is done below.
    View root = inflater.inflate(R.layout.fragment_flight_search_no_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightSearchNoResultBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing id, so the
    // constructor call is skipped.
    missingId: {
      id = R.id.noFlights;
      CustomTextView noFlights = ViewBindings.findChildViewById(rootView, id);
      if (noFlights == null) {
        break missingId;
      }

      id = R.id.noFlightsIcon;
      ImageView noFlightsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noFlightsIcon == null) {
        break missingId;
      }

      id = R.id.noFlightsMessage;
      CustomTextView noFlightsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noFlightsMessage == null) {
        break missingId;
      }

      return new FragmentFlightSearchNoResultBinding((LinearLayoutCompat) rootView, noFlights,
          noFlightsIcon, noFlightsMessage);
    }
    // getResourceName gives the "package:id/name" form, so a missing icon is reported as "Missing
    // required view with ID: <package>:id/noFlightsIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
