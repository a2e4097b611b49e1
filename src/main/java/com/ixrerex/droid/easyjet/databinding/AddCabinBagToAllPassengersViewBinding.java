/*
 * Binds the "add overhead cabin bag for all passengers" row: a custom switch, its label and price
 * text, and an icon under a ConstraintLayout root. The inflate overloads create the tree and pass
 * it to bind. bind resolves the four children in order and stops with an exception naming the
 * first id not found. The private constructor only stores references, so bind is the one place
 * where views are located and checked.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.flightsection.CabinBagCustomSwitch;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class AddCabinBagToAllPassengersViewBinding implements ViewBinding {
  /**
   * Returned by getRoot(), whose covariant return type lets callers use it as a ConstraintLayout
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CabinBagCustomSwitch, so the view in the layout must be that class or a subclass or
   * the lookup assignment fails with ClassCastException.
   */
  @NonNull
  public final CabinBagCustomSwitch addOverheadCabinBagForAllPassengersSwitch;

  /**
   * Label and price are separate text views, so each can be updated without touching the other.
   */
  @NonNull
  public final CustomTextView overheadCabinBagAddForAllPassengersLabel;

  @NonNull
  public final CustomTextView overheadCabinBagAddForAllPassengersPrice;

  @NonNull
  public final ImageView overheadCabinBagIcon;

  private AddCabinBagToAllPassengersViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CabinBagCustomSwitch addOverheadCabinBagForAllPassengersSwitch,
      @NonNull CustomTextView overheadCabinBagAddForAllPassengersLabel,
      @NonNull CustomTextView overheadCabinBagAddForAllPassengersPrice,
      @NonNull ImageView overheadCabinBagIcon) {
    this.rootView = rootView;
    this.addOverheadCabinBagForAllPassengersSwitch = addOverheadCabinBagForAllPassengersSwitch;
    this.overheadCabinBagAddForAllPassengersLabel = overheadCabinBagAddForAllPassengersLabel;
    this.overheadCabinBagAddForAllPassengersPrice = overheadCabinBagAddForAllPassengersPrice;
    this.overheadCabinBagIcon = overheadCabinBagIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCabinBagToAllPassengersViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row. With no parent, the root's layout params are not set from the
    // layout's attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCabinBagToAllPassengersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, is what bind receives. The
    // manual addView then attaches it when requested.
    View root = inflater.inflate(R.layout.add_cabin_bag_to_all_passengers_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCabinBagToAllPassengersViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is written to the shared variable before its lookup, so if the break is taken, id
      // names exactly the view that was absent.
      id = R.id.addOverheadCabinBagForAllPassengersSwitch;
      // findChildViewById searches inside the root's children only, so an id placed on the root
      // itself would not be found here.
      CabinBagCustomSwitch addOverheadCabinBagForAllPassengersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addOverheadCabinBagForAllPassengersSwitch == null) {
        break missingId;
      }

      id = R.id.overheadCabinBagAddForAllPassengersLabel;
      CustomTextView overheadCabinBagAddForAllPassengersLabel = ViewBindings.findChildViewById(rootView, id);
      if (overheadCabinBagAddForAllPassengersLabel == null) {
        break missingId;
      }

      id = R.id.overheadCabinBagAddForAllPassengersPrice;
      CustomTextView overheadCabinBagAddForAllPassengersPrice = ViewBindings.findChildViewById(rootView, id);
      if (overheadCabinBagAddForAllPassengersPrice == null) {
        break missingId;
      }

      id = R.id.overheadCabinBagIcon;
      // Last required child. Reaching the return below means all four lookups returned non-null.
      ImageView overheadCabinBagIcon = ViewBindings.findChildViewById(rootView, id);
      if (overheadCabinBagIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      return new AddCabinBagToAllPassengersViewBinding((ConstraintLayout) rootView,
          addOverheadCabinBagForAllPassengersSwitch, overheadCabinBagAddForAllPassengersLabel,
          overheadCabinBagAddForAllPassengersPrice, overheadCabinBagIcon);
    }
    // Reached only by a break. getResourceName turns the id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
