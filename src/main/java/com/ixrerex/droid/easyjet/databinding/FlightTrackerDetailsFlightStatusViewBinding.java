/*
 * Wraps the flight status layout so that each required child view is held in a public final field
 * and callers need no id lookups of their own. Both inflate methods inflate the layout and end in
 * bind. bind can also be called directly on a root that is already inflated. It looks up sixteen
 * children by id in a fixed order, uses the root itself for constraintLayout and passes everything
 * to the private constructor. If any lookup returns null, bind throws a NullPointerException
 * naming the first missing id, so no binding is ever returned with a null field.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views.FTDBagBeltView;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views.FTDInfoView;

public final class FlightTrackerDetailsFlightStatusViewBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the same object as constraintLayout, because bind fills both
   * from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrive;

  @NonNull
  public final FTDInfoView arriveEstimated;

  @NonNull
  public final FTDInfoView arriveScheduled;

  @NonNull
  public final FTDInfoView arriveTerminal;

  @NonNull
  public final FTDBagBeltView bagBelt;

  @NonNull
  public final TextView depart;

  @NonNull
  public final FTDInfoView departEstimated;

  @NonNull
  public final FTDInfoView departScheduled;

  @NonNull
  public final FTDInfoView departTerminal;

  /**
   * This is not a separate child. bind assigns the root view itself here, so this field and
   * getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FTDInfoView gate;

  @NonNull
  public final Guideline guidelineHorizontalBottom;

  @NonNull
  public final Guideline guidelineHorizontalTop;

  @NonNull
  public final Guideline guidelineVerticalBegin;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final TextView operatedByTv;

  /**
   * The barrier and the four guidelines are looked up like the content views. Removing any of them
   * from the layout makes bind throw, even though nothing in this class reads them.
   */
  @NonNull
  public final Barrier terminalsBarrier;

  /**
   * The constructor is private, so instances come only from bind, after every view has passed its
   * null check.
   */
  private FlightTrackerDetailsFlightStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrive, @NonNull FTDInfoView arriveEstimated,
      @NonNull FTDInfoView arriveScheduled, @NonNull FTDInfoView arriveTerminal,
      @NonNull FTDBagBeltView bagBelt, @NonNull TextView depart,
      @NonNull FTDInfoView departEstimated, @NonNull FTDInfoView departScheduled,
      @NonNull FTDInfoView departTerminal, @NonNull ConstraintLayout constraintLayout,
      @NonNull FTDInfoView gate, @NonNull Guideline guidelineHorizontalBottom,
      @NonNull Guideline guidelineHorizontalTop, @NonNull Guideline guidelineVerticalBegin,
      @NonNull Guideline guidelineVerticalEnd, @NonNull TextView operatedByTv,
      @NonNull Barrier terminalsBarrier) {
    this.rootView = rootView;
    this.arrive = arrive;
    this.arriveEstimated = arriveEstimated;
    this.arriveScheduled = arriveScheduled;
    this.arriveTerminal = arriveTerminal;
    this.bagBelt = bagBelt;
    this.depart = depart;
    this.departEstimated = departEstimated;
    this.departScheduled = departScheduled;
    this.departTerminal = departTerminal;
    this.constraintLayout = constraintLayout;
    this.gate = gate;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.guidelineVerticalBegin = guidelineVerticalBegin;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.operatedByTv = operatedByTv;
    this.terminalsBarrier = terminalsBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrackerDetailsFlightStatusViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrackerDetailsFlightStatusViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the addView below, which is why the inflater is given false.
    View root = inflater.inflate(R.layout.flight_tracker_details_flight_status_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached paths go through bind, so they fail the same way when a
    // view is missing.
    return bind(root);
  }

  @NonNull
  public static FlightTrackerDetailsFlightStatusViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw after it. Reaching the return means
    // all sixteen lookups succeeded.
    missingId: {
      id = R.id.arrive;
      TextView arrive = ViewBindings.findChildViewById(rootView, id);
      if (arrive == null) {
        break missingId;
      }

      id = R.id.arriveEstimated;
      FTDInfoView arriveEstimated = ViewBindings.findChildViewById(rootView, id);
      if (arriveEstimated == null) {
        break missingId;
      }

      id = R.id.arriveScheduled;
      FTDInfoView arriveScheduled = ViewBindings.findChildViewById(rootView, id);
      if (arriveScheduled == null) {
        break missingId;
      }

      id = R.id.arriveTerminal;
      FTDInfoView arriveTerminal = ViewBindings.findChildViewById(rootView, id);
      if (arriveTerminal == null) {
        break missingId;
      }

      id = R.id.bagBelt;
      FTDBagBeltView bagBelt = ViewBindings.findChildViewById(rootView, id);
      if (bagBelt == null) {
        break missingId;
      }

      id = R.id.depart;
      TextView depart = ViewBindings.findChildViewById(rootView, id);
      if (depart == null) {
        break missingId;
      }

      id = R.id.departEstimated;
      FTDInfoView departEstimated = ViewBindings.findChildViewById(rootView, id);
      if (departEstimated == null) {
        break missingId;
      }

      id = R.id.departScheduled;
      FTDInfoView departScheduled = ViewBindings.findChildViewById(rootView, id);
      if (departScheduled == null) {
        break missingId;
      }

      id = R.id.departTerminal;
      FTDInfoView departTerminal = ViewBindings.findChildViewById(rootView, id);
      if (departTerminal == null) {
        break missingId;
      }

      // No lookup is done here; the root itself is cast. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, before gate and the later views are searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.gate;
      FTDInfoView gate = ViewBindings.findChildViewById(rootView, id);
      if (gate == null) {
        break missingId;
      }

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

      id = R.id.guideline_vertical_begin;
      Guideline guidelineVerticalBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalBegin == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_end;
      Guideline guidelineVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.operatedByTv;
      TextView operatedByTv = ViewBindings.findChildViewById(rootView, id);
      if (operatedByTv == null) {
        break missingId;
      }

      id = R.id.terminalsBarrier;
      Barrier terminalsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (terminalsBarrier == null) {
        break missingId;
      }

      // The first two arguments are the same root view: one becomes rootView and the other becomes
      // constraintLayout.
      return new FlightTrackerDetailsFlightStatusViewBinding((ConstraintLayout) rootView, arrive,
          arriveEstimated, arriveScheduled, arriveTerminal, bagBelt, depart, departEstimated,
          departScheduled, departTerminal, constraintLayout, gate, guidelineHorizontalBottom,
          guidelineHorizontalTop, guidelineVerticalBegin, guidelineVerticalEnd, operatedByTv,
          terminalsBarrier);
    }
    // id still holds the value from the last lookup attempted, so it names the first missing view.
    // For example, if arrive through departTerminal are found but gate is not, id is R.id.gate and
    // the message ends with a resource name of the form package:id/gate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
