/*
 * Holds the add-booking form's views after one lookup pass: booking reference, last name and
 * departure date inputs with their layouts, a calendar icon, subtitle, toolbar and submit button.
 * Inflation delegates to bind, which checks the children one by one in a fixed order and throws on
 * the first id it cannot find. Every field is final and set once in the private constructor, so a
 * binding either has all its views or does not exist.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.CustomToolbar;

public final class AddBookingFragmentBinding implements ViewBinding {
  /**
   * The layout's root, cast to NestedScrollView in bind; exposed through getRoot() rather than as
   * a public field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButton addBookingButton;

  /**
   * Each text entry comes as an edit text plus the input layout around it, so a caller can read
   * text from one and show hints or errors on the other.
   */
  @NonNull
  public final CustomTextInputEditText bookingReference;

  @NonNull
  public final CustomTextInputLayout bookingReferenceInputLayout;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final CustomTextInputEditText departureDate;

  @NonNull
  public final CustomTextInputLayout departureDateInputLayout;

  /**
   * Container that groups the departure date input with calendarIcon, kept as its own field so the
   * group can be handled as one view.
   */
  @NonNull
  public final ConstraintLayout departureDateParent;

  @NonNull
  public final CustomTextInputEditText lastName;

  @NonNull
  public final CustomTextInputLayout lastNameInputLayout;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Parameter order mirrors the argument order in bind; a new view must be added in both places
   * and to the field list.
   */
  private AddBookingFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton addBookingButton, @NonNull CustomTextInputEditText bookingReference,
      @NonNull CustomTextInputLayout bookingReferenceInputLayout, @NonNull ImageView calendarIcon,
      @NonNull CustomTextInputEditText departureDate,
      @NonNull CustomTextInputLayout departureDateInputLayout,
      @NonNull ConstraintLayout departureDateParent, @NonNull CustomTextInputEditText lastName,
      @NonNull CustomTextInputLayout lastNameInputLayout, @NonNull CustomTextView subtitle,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.addBookingButton = addBookingButton;
    this.bookingReference = bookingReference;
    this.bookingReferenceInputLayout = bookingReferenceInputLayout;
    this.calendarIcon = calendarIcon;
    this.departureDate = departureDate;
    this.departureDateInputLayout = departureDateInputLayout;
    this.departureDateParent = departureDateParent;
    this.lastName = lastName;
    this.lastNameInputLayout = lastNameInputLayout;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached tree that the caller places
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the method returns the
    // inflated root and not the parent, while a given parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.add_booking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBookingFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If, for example, both lastName
      // and toolbar are absent, only lastName's id is reported.
      id = R.id.addBookingButton;
      CustomButton addBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (addBookingButton == null) {
        break missingId;
      }

      id = R.id.bookingReference;
      CustomTextInputEditText bookingReference = ViewBindings.findChildViewById(rootView, id);
      if (bookingReference == null) {
        break missingId;
      }

      id = R.id.bookingReferenceInputLayout;
      CustomTextInputLayout bookingReferenceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingReferenceInputLayout == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      // Plain ImageView, unlike most fields here. Assigning the generic lookup result to a
      // mismatched declared type fails with ClassCastException.
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.departureDate;
      CustomTextInputEditText departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.departureDateInputLayout;
      CustomTextInputLayout departureDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureDateInputLayout == null) {
        break missingId;
      }

      id = R.id.departureDateParent;
      ConstraintLayout departureDateParent = ViewBindings.findChildViewById(rootView, id);
      if (departureDateParent == null) {
        break missingId;
      }

      id = R.id.lastName;
      CustomTextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      CustomTextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // No id is looked up for the root. It is cast to NestedScrollView, so a layout rooted in
      // another type throws ClassCastException instead of the missing-view error.
      return new AddBookingFragmentBinding((NestedScrollView) rootView, addBookingButton,
          bookingReference, bookingReferenceInputLayout, calendarIcon, departureDate,
          departureDateInputLayout, departureDateParent, lastName, lastNameInputLayout, subtitle,
          toolbar);
    }
    // The full resource name, not the integer id, goes into the exception message so a failure
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
