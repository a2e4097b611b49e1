/*
 * Binds the views of the flight_tracker_reschudeled_button_view layout to typed fields: a
 * ConstraintLayout root, four guidelines, a message TextView and a Button. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id and either returns
 * a binding with every field filled or throws a NullPointerException naming the first id it could
 * not find. The binding holds only these view references and keeps no other state.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class FlightTrackerReschudeledButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontalBottom;

  @NonNull
  public final Guideline guidelineHorizontalTop;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button viewRescheduledFlightButton;

  /**
   * Private, so instances come only from bind, which passes each view only after finding it under
   * rootView.
   */
  private FlightTrackerReschudeledButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontalBottom, @NonNull Guideline guidelineHorizontalTop,
      @NonNull Guideline guidelineVerticalEnd, @NonNull Guideline guidelineVerticalStart,
      @NonNull TextView message, @NonNull Button viewRescheduledFlightButton) {
    this.rootView = rootView;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.message = message;
    this.viewRescheduledFlightButton = viewRescheduledFlightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrackerReschudeledButtonViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent from which to derive the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrackerReschudeledButtonViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done
    // separately below, so bind receives the ConstraintLayout root rather than the parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.flight_tracker_reschudeled_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTrackerReschudeledButtonViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the view that was missing, and later views are not checked. Example: if
    // guideline_vertical_end is absent, the first two lookups pass, id stays
    // R.id.guideline_vertical_end, and that name is reported.
    missingId: {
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The button field is filled from the viewRescheduledFlight id, so renaming either side
      // means changing this line.
      id = R.id.viewRescheduledFlight;
      Button viewRescheduledFlightButton = ViewBindings.findChildViewById(rootView, id);
      if (viewRescheduledFlightButton == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FlightTrackerReschudeledButtonViewBinding((ConstraintLayout) rootView,
          guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalEnd,
          guidelineVerticalStart, message, viewRescheduledFlightButton);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message says
    // exactly which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
