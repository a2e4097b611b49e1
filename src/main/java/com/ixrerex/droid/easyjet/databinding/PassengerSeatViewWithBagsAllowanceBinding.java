/*
 * Binds the passenger_seat_view_with_bags_allowance layout, which is inflated directly into a
 * caller-supplied parent instead of having its own root. inflate adds the layout's views to the
 * parent and then binds the parent itself, so getRoot returns that parent. bind finds five direct
 * children plus the bagsAllowanceLayout child. That child is handed on to
 * PassengerBagsAllowanceViewBinding.bind, so this binding succeeds only if the nested layout's
 * views are all present too. A missing view in either layer ends in a NullPointerException naming
 * its id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class PassengerSeatViewWithBagsAllowanceBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, the caller's parent when created by inflate; unlike the
   * other fields it is a plain View with no cast, so any container type is accepted.
   */
  private final View rootView;

  /**
   * A nested binding rather than a single view, giving typed access to every view of the bags
   * allowance layout inside this one.
   */
  @NonNull
  public final PassengerBagsAllowanceViewBinding bagsAllowance;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CustomTextView notSelectedLabel;

  @NonNull
  public final CustomTextView passengersName;

  @NonNull
  public final LinearLayoutCompat passengersNameParent;

  @NonNull
  public final CustomButton selectSeatButton;

  private PassengerSeatViewWithBagsAllowanceBinding(@NonNull View rootView,
      @NonNull PassengerBagsAllowanceViewBinding bagsAllowance, @NonNull FrameLayout frameLayout,
      @NonNull CustomTextView notSelectedLabel, @NonNull CustomTextView passengersName,
      @NonNull LinearLayoutCompat passengersNameParent, @NonNull CustomButton selectSeatButton) {
    this.rootView = rootView;
    this.bagsAllowance = bagsAllowance;
    this.frameLayout = frameLayout;
    this.notSelectedLabel = notSelectedLabel;
    this.passengersName = passengersName;
    this.passengersNameParent = passengersNameParent;
    this.selectSeatButton = selectSeatButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because the layout's views must be added straight into an
   * existing container.
   */
  @NonNull
  public static PassengerSeatViewWithBagsAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and does not stop null at runtime, so this explicit check
    // fails fast with a clear message before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is not
    // used because binding starts from parent itself.
    inflater.inflate(R.layout.passenger_seat_view_with_bags_allowance, parent);
    // Binding the parent means lookups search the container the views were just added to, and the
    // binding's root is that container.
    return bind(parent);
  }

  @NonNull
  public static PassengerSeatViewWithBagsAllowanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup uses the bagsAllowanceLayout id, but the field is named bagsAllowance.
      id = R.id.bagsAllowanceLayout;
      View bagsAllowance = ViewBindings.findChildViewById(rootView, id);
      if (bagsAllowance == null) {
        break missingId;
      }
      // The nested bind casts the found view to LinearLayoutCompat and checks its own twelve
      // children; if one is missing, it throws its own NullPointerException naming that inner id,
      // and the checks below are never reached.
      PassengerBagsAllowanceViewBinding bindingBagsAllowance = PassengerBagsAllowanceViewBinding.bind(bagsAllowance);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.notSelectedLabel;
      CustomTextView notSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (notSelectedLabel == null) {
        break missingId;
      }

      id = R.id.passengersName;
      CustomTextView passengersName = ViewBindings.findChildViewById(rootView, id);
      if (passengersName == null) {
        break missingId;
      }

      id = R.id.passengersNameParent;
      LinearLayoutCompat passengersNameParent = ViewBindings.findChildViewById(rootView, id);
      if (passengersNameParent == null) {
        break missingId;
      }

      id = R.id.selectSeatButton;
      CustomButton selectSeatButton = ViewBindings.findChildViewById(rootView, id);
      if (selectSeatButton == null) {
        break missingId;
      }

      // rootView is passed through uncast, so the root keeps whatever type the caller's container
      // has.
      return new PassengerSeatViewWithBagsAllowanceBinding(rootView, bindingBagsAllowance,
          frameLayout, notSelectedLabel, passengersName, passengersNameParent, selectSeatButton);
    }
    // Reached only when one of this layer's own lookups returned null; failures inside the nested
    // bind throw before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
