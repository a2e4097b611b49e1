/*
 * Binds the date-picker screen: a CalendarPickerView, departing and returning date labels, a plane
 * transition view, trip title texts, a price disclaimer and clear and done buttons, all under a
 * RelativeLayout root. Both inflate overloads funnel into bind, which resolves the sixteen
 * required children in a fixed order. If one is missing, bind throws a NullPointerException naming
 * the first missing id. After bind returns, every public field is final and non-null, so callers
 * use the views directly without further lookups.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarPlaneTransitionView;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.squareup.timessquare.CalendarPickerView;

public final class ActivityCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a layout with a
   * different root type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarPlaneTransitionView calendarTransitionView;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final CustomButton clearButton;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final CustomTextView departing;

  @NonNull
  public final LinearLayout departingContainer;

  @NonNull
  public final CustomTextView departingDate;

  @NonNull
  public final CustomButton doneButton;

  @NonNull
  public final ConstraintLayout doneContainer;

  @NonNull
  public final CustomTextView priceDisclaimer;

  /**
   * Typed as plain View, so only base View methods are reachable through this field, and bind
   * accepts any view type that carries this id.
   */
  @NonNull
  public final View priceDisclaimerSeparator;

  @NonNull
  public final CustomTextView returning;

  @NonNull
  public final LinearLayout returningContainer;

  @NonNull
  public final CustomTextView returningDate;

  @NonNull
  public final CustomTextView tripSubtitle;

  @NonNull
  public final CustomTextView tripTitle;

  /**
   * Private, so bind is the only way in, and it reaches this call only after every lookup has
   * returned non-null.
   */
  private ActivityCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarPlaneTransitionView calendarTransitionView,
      @NonNull CalendarPickerView calendarView, @NonNull CustomButton clearButton,
      @NonNull ConstraintLayout containerTitle, @NonNull CustomTextView departing,
      @NonNull LinearLayout departingContainer, @NonNull CustomTextView departingDate,
      @NonNull CustomButton doneButton, @NonNull ConstraintLayout doneContainer,
      @NonNull CustomTextView priceDisclaimer, @NonNull View priceDisclaimerSeparator,
      @NonNull CustomTextView returning, @NonNull LinearLayout returningContainer,
      @NonNull CustomTextView returningDate, @NonNull CustomTextView tripSubtitle,
      @NonNull CustomTextView tripTitle) {
    this.rootView = rootView;
    this.calendarTransitionView = calendarTransitionView;
    this.calendarView = calendarView;
    this.clearButton = clearButton;
    this.containerTitle = containerTitle;
    this.departing = departing;
    this.departingContainer = departingContainer;
    this.departingDate = departingDate;
    this.doneButton = doneButton;
    this.doneContainer = doneContainer;
    this.priceDisclaimer = priceDisclaimer;
    this.priceDisclaimerSeparator = priceDisclaimerSeparator;
    this.returning = returning;
    this.returningContainer = returningContainer;
    this.returningDate = returningDate;
    this.tripSubtitle = tripSubtitle;
    this.tripTitle = tripTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and no attach, so the root gets no layout params from a
   * parent until someone adds it to one.
   */
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params without
    // adding the view; the manual addView below keeps the returned root the layout itself. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported when several are absent: the first
      // one missing in this sequence wins.
      id = R.id.calendarTransitionView;
      CalendarPlaneTransitionView calendarTransitionView = ViewBindings.findChildViewById(rootView, id);
      if (calendarTransitionView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The layout id is clear while the field is clearButton; done maps to doneButton the same
      // way, so renaming either id means editing these lines, not the fields.
      id = R.id.clear;
      CustomButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.containerTitle;
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.departing;
      CustomTextView departing = ViewBindings.findChildViewById(rootView, id);
      if (departing == null) {
        break missingId;
      }

      id = R.id.departingContainer;
      LinearLayout departingContainer = ViewBindings.findChildViewById(rootView, id);
      if (departingContainer == null) {
        break missingId;
      }

      id = R.id.departingDate;
      CustomTextView departingDate = ViewBindings.findChildViewById(rootView, id);
      if (departingDate == null) {
        break missingId;
      }

      id = R.id.done;
      CustomButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.doneContainer;
      ConstraintLayout doneContainer = ViewBindings.findChildViewById(rootView, id);
      if (doneContainer == null) {
        break missingId;
      }

      id = R.id.priceDisclaimer;
      CustomTextView priceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (priceDisclaimer == null) {
        break missingId;
      }

      id = R.id.priceDisclaimerSeparator;
      // Looked up as a plain View, so the separator's concrete type in the layout can change
      // without touching this class.
      View priceDisclaimerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (priceDisclaimerSeparator == null) {
        break missingId;
      }

      id = R.id.returning;
      CustomTextView returning = ViewBindings.findChildViewById(rootView, id);
      if (returning == null) {
        break missingId;
      }

      id = R.id.returningContainer;
      LinearLayout returningContainer = ViewBindings.findChildViewById(rootView, id);
      if (returningContainer == null) {
        break missingId;
      }

      id = R.id.returningDate;
      CustomTextView returningDate = ViewBindings.findChildViewById(rootView, id);
      if (returningDate == null) {
        break missingId;
      }

      id = R.id.tripSubtitle;
      CustomTextView tripSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tripSubtitle == null) {
        break missingId;
      }

      id = R.id.tripTitle;
      CustomTextView tripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripTitle == null) {
        break missingId;
      }

      // This return is the only exit that yields a binding; every null check before it leaves the
      // block through the break, which leads to the throw.
      return new ActivityCalendarBinding((RelativeLayout) rootView, calendarTransitionView,
          calendarView, clearButton, containerTitle, departing, departingContainer, departingDate,
          doneButton, doneContainer, priceDisclaimer, priceDisclaimerSeparator, returning,
          returningContainer, returningDate, tripSubtitle, tripTitle);
    }
    // Example: if the first nine views are found but priceDisclaimer is not, id holds
    // R.id.priceDisclaimer, and getResourceName turns it into the package:id/priceDisclaimer form
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
