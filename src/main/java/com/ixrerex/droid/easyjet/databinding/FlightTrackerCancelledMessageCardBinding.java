/*
 * Binds the flight_tracker_cancelled_message_card layout, whose root is a LinearLayout, to typed
 * fields: text views, four layout guidelines and one FTCardInfoActionView. The inflate overloads
 * build the tree and pass its root to bind, which looks up ten required children in a fixed order.
 * The first child not found ends the lookup with a NullPointerException naming that id. The root
 * is cast only when the binding is constructed, after every lookup has succeeded.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views.FTCardInfoActionView;

public final class FlightTrackerCancelledMessageCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalInformation;

  @NonNull
  public final TextView additionalInformationMessage;

  /**
   * The four Guideline fields are resolved like any other child, so removing a guideline from the
   * layout makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guidelineHorizontalBottom;

  @NonNull
  public final Guideline guidelineHorizontalTop;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewDelaysAndCancellations;

  @NonNull
  public final TextView viewNoticeOfRights;

  @NonNull
  public final FTCardInfoActionView whatHappensNow;

  private FlightTrackerCancelledMessageCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalInformation, @NonNull TextView additionalInformationMessage,
      @NonNull Guideline guidelineHorizontalBottom, @NonNull Guideline guidelineHorizontalTop,
      @NonNull Guideline guidelineVerticalEnd, @NonNull Guideline guidelineVerticalStart,
      @NonNull TextView title, @NonNull TextView viewDelaysAndCancellations,
      @NonNull TextView viewNoticeOfRights, @NonNull FTCardInfoActionView whatHappensNow) {
    this.rootView = rootView;
    this.additionalInformation = additionalInformation;
    this.additionalInformationMessage = additionalInformationMessage;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.title = title;
    this.viewDelaysAndCancellations = viewDelaysAndCancellations;
    this.viewNoticeOfRights = viewNoticeOfRights;
    this.whatHappensNow = whatHappensNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrackerCancelledMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrackerCancelledMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. addView does the attaching, so one path serves both flag
    // values, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.flight_tracker_cancelled_message_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTrackerCancelledMessageCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for any missing view: each step sets id before its
    // lookup, and break skips the construction.
    missingId: {
      id = R.id.additionalInformation;
      TextView additionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformation == null) {
        break missingId;
      }

      id = R.id.additionalInformationMessage;
      TextView additionalInformationMessage = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationMessage == null) {
        break missingId;
      }

      // Guideline ids are snake_case in the layout while the fields are camelCase. Renaming the id
      // in the layout renames the R.id constant this line depends on.
      id = R.id.guideline_horizontal_bottom;
      Guideline guidelineHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_top;
      Guideline guidelineHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalTop == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewDelaysAndCancellations;
      TextView viewDelaysAndCancellations = ViewBindings.findChildViewById(rootView, id);
      if (viewDelaysAndCancellations == null) {
        break missingId;
      }

      id = R.id.viewNoticeOfRights;
      TextView viewNoticeOfRights = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeOfRights == null) {
        break missingId;
      }

      id = R.id.whatHappensNow;
      // The generic lookup casts at this assignment, so a view with this id that is not an
      // FTCardInfoActionView fails with ClassCastException rather than with the missing-view
      // message.
      FTCardInfoActionView whatHappensNow = ViewBindings.findChildViewById(rootView, id);
      if (whatHappensNow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all ten
      // lookups have passed.
      return new FlightTrackerCancelledMessageCardBinding((LinearLayout) rootView,
          additionalInformation, additionalInformationMessage, guidelineHorizontalBottom,
          guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart, title,
          viewDelaysAndCancellations, viewNoticeOfRights, whatHappensNow);
    }
    // Turns the id set last, which is the first missing one, into its package:id/name resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
