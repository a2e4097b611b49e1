/*
 * Gives typed access to a flight share card. Its LinearLayout root holds a CardView and a
 * ConstraintLayout with departure and destination airport names, times and codes, the date, a
 * plane icon and dividers, plus two CustomShareFlightButtons for check-in and flight reminders.
 * Callers inflate it detached or into a parent, and every path ends in bind. bind looks up all
 * eighteen children in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id not found. Field names follow the layout ids, with
 * snake_case ids such as guideline_h_top written in camelCase.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.shareflight.ui.CustomShareFlightButtons;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ShareFlightViewBinding implements ViewBinding {
  /**
   * The root is a LinearLayout; bind casts to it, so a root of any other class fails only after
   * every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContainer;

  /**
   * Each lookup result is cast to the declared type on assignment in bind, so an id that belongs
   * to a different view class in the layout fails there with ClassCastException.
   */
  @NonNull
  public final CustomShareFlightButtons createCheckInReminderButton;

  @NonNull
  public final CustomShareFlightButtons createFlightReminderButton;

  /**
   * Three Guideline anchors are held as views: guidelineHTop from guideline_h_top, and the
   * vertical pair from guideline_vertical_end and guideline_vertical_start.
   */
  @NonNull
  public final Guideline guidelineHTop;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final ImageView leftDivider;

  @NonNull
  public final ImageView rightDivider;

  /**
   * Named after R.id.shareFlighIataFrom; the id and its lookup in bind must change together.
   */
  @NonNull
  public final CustomTextView shareFlighIataFrom;

  @NonNull
  public final CustomTextView shareFlightDate;

  @NonNull
  public final CustomTextView shareFlightDepartureAirportName;

  @NonNull
  public final CustomTextView shareFlightDepartureTime;

  @NonNull
  public final CustomTextView shareFlightDestinationAirportName;

  @NonNull
  public final CustomTextView shareFlightDestinationTime;

  /**
   * shareFlightDivider is a plain View, while leftDivider and rightDivider are ImageViews, so each
   * is looked up with its own type.
   */
  @NonNull
  public final View shareFlightDivider;

  @NonNull
  public final CustomTextView shareFlightIataTo;

  /**
   * findChildViewById searches the whole tree below the root, so the views inside this container
   * are bound directly as fields of this class rather than through a nested binding.
   */
  @NonNull
  public final ConstraintLayout shareFlightInformationContainer;

  @NonNull
  public final ImageView shareFlightPlaneIcon;

  private ShareFlightViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardContainer,
      @NonNull CustomShareFlightButtons createCheckInReminderButton,
      @NonNull CustomShareFlightButtons createFlightReminderButton,
      @NonNull Guideline guidelineHTop, @NonNull Guideline guidelineVerticalEnd,
      @NonNull Guideline guidelineVerticalStart, @NonNull ImageView leftDivider,
      @NonNull ImageView rightDivider, @NonNull CustomTextView shareFlighIataFrom,
      @NonNull CustomTextView shareFlightDate,
      @NonNull CustomTextView shareFlightDepartureAirportName,
      @NonNull CustomTextView shareFlightDepartureTime,
      @NonNull CustomTextView shareFlightDestinationAirportName,
      @NonNull CustomTextView shareFlightDestinationTime, @NonNull View shareFlightDivider,
      @NonNull CustomTextView shareFlightIataTo,
      @NonNull ConstraintLayout shareFlightInformationContainer,
      @NonNull ImageView shareFlightPlaneIcon) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.createCheckInReminderButton = createCheckInReminderButton;
    this.createFlightReminderButton = createFlightReminderButton;
    this.guidelineHTop = guidelineHTop;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.shareFlighIataFrom = shareFlighIataFrom;
    this.shareFlightDate = shareFlightDate;
    this.shareFlightDepartureAirportName = shareFlightDepartureAirportName;
    this.shareFlightDepartureTime = shareFlightDepartureTime;
    this.shareFlightDestinationAirportName = shareFlightDestinationAirportName;
    this.shareFlightDestinationTime = shareFlightDestinationTime;
    this.shareFlightDivider = shareFlightDivider;
    this.shareFlightIataTo = shareFlightIataTo;
    this.shareFlightInformationContainer = shareFlightInformationContainer;
    this.shareFlightPlaneIcon = shareFlightPlaneIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFlightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: null parent and no attach, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFlightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; the flag decides separately whether addView runs, and
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.share_flight_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFlightViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup break to one shared error path. id is set before
    // each lookup, so with both the date and the plane icon absent, the message names
    // shareFlightDate because it is checked first.
    missingId: {
      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.createCheckInReminderButton;
      CustomShareFlightButtons createCheckInReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (createCheckInReminderButton == null) {
        break missingId;
      }

      id = R.id.createFlightReminderButton;
      CustomShareFlightButtons createFlightReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (createFlightReminderButton == null) {
        break missingId;
      }

      id = R.id.guideline_h_top;
      Guideline guidelineHTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHTop == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_end;
      Guideline guidelineVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_start;
      Guideline guidelineVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = R.id.left_divider;
      ImageView leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.right_divider;
      ImageView rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.shareFlighIataFrom;
      CustomTextView shareFlighIataFrom = ViewBindings.findChildViewById(rootView, id);
      if (shareFlighIataFrom == null) {
        break missingId;
      }

      id = R.id.shareFlightDate;
      CustomTextView shareFlightDate = ViewBindings.findChildViewById(rootView, id);
      if (shareFlightDate == null) {
        break missingId;
      }

      id = R.id.shareFlightDepartureAirportName;
      CustomTextView shareFlightDepartureAirportName = ViewBindings.findChildViewById(rootView, id);
      if (shareFlightDepartureAirportName == null) {
        break missingId;
      }

      id = R.id.shareFlightDepartureTime;
      CustomTextView shareFlightDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (shareFlightDepartureTime == null) {
        break missingId;
      }

      id = R.id.shareFlightDestinationAirportName;
      CustomTextView shareFlightDestinationAirportName = ViewBindings.findChildViewById(rootView, id);
      if (shareFlightDestinationAirportName == null) {
        break missingId;
      }

      id = R.id.shareFlightDestinationTime;
      CustomTextView shareFlightDestinationTime = ViewBindings.findChildViewById(rootView, id);
      if (shareFlightDestinationTime == null) {
        break missingId;
      }

      id = R.id.shareFlightDivider;
      View shareFlightDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareFlightDivider == null) {
        break missingId;
      }

      id = R.id.shareFlightIataTo;
      CustomTextView shareFlightIataTo = ViewBindings.findChildViewById(rootView, id);
      if (shareFlightIataTo == null) {
        break missingId;
      }

      id = R.id.shareFlightInformationContainer;
      ConstraintLayout shareFlightInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareFlightInformationContainer == null) {
        break missingId;
      }

      id = R.id.shareFlightPlaneIcon;
      ImageView shareFlightPlaneIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareFlightPlaneIcon == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the LinearLayout cast is the last check
      // and throws ClassCastException for any other root.
      return new ShareFlightViewBinding((LinearLayout) rootView, cardContainer,
          createCheckInReminderButton, createFlightReminderButton, guidelineHTop,
          guidelineVerticalEnd, guidelineVerticalStart, leftDivider, rightDivider,
          shareFlighIataFrom, shareFlightDate, shareFlightDepartureAirportName,
          shareFlightDepartureTime, shareFlightDestinationAirportName, shareFlightDestinationTime,
          shareFlightDivider, shareFlightIataTo, shareFlightInformationContainer,
          shareFlightPlaneIcon);
    }
    // The resource name adds the package:type/name form to the message, and the lookup throws
    // Resources.NotFoundException if the id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
