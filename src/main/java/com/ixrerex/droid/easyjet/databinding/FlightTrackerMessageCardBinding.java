/*
 * Wraps the message card layout, a CardView root holding four guidelines, an icon and seven text
 * views, and exposes each as a final field. The two inflate methods inflate the layout and hand
 * the root to bind, which can also be called directly on a root that is already inflated. bind
 * looks up all twelve children by id in a fixed order and passes them to the private constructor.
 * A missing child makes bind throw a NullPointerException naming the first id it failed on, so no
 * binding is returned with a null field.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class FlightTrackerMessageCardBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to CardView only when it builds the result,
   * after every lookup has passed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalInformation;

  @NonNull
  public final TextView additionalInformationMessage;

  /**
   * The four guidelines are bound alongside the content views. Removing one from the layout breaks
   * bind, even though nothing in this class reads it.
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
  public final ImageView timeIcon;

  @NonNull
  public final TextView title;

  /**
   * This view and viewNoticeOfRights are held here as plain TextViews. Any click handling has to
   * be set by whoever holds the binding.
   */
  @NonNull
  public final TextView viewDelaysAndCancellations;

  @NonNull
  public final TextView viewNoticeOfRights;

  @NonNull
  public final TextView whatHappensNow;

  @NonNull
  public final TextView whatHappensNowMessage;

  /**
   * The constructor is private, so bind is the only way to build a binding, after every view has
   * been checked.
   */
  private FlightTrackerMessageCardBinding(@NonNull CardView rootView,
      @NonNull TextView additionalInformation, @NonNull TextView additionalInformationMessage,
      @NonNull Guideline guidelineHorizontalBottom, @NonNull Guideline guidelineHorizontalTop,
      @NonNull Guideline guidelineVerticalEnd, @NonNull Guideline guidelineVerticalStart,
      @NonNull ImageView timeIcon, @NonNull TextView title,
      @NonNull TextView viewDelaysAndCancellations, @NonNull TextView viewNoticeOfRights,
      @NonNull TextView whatHappensNow, @NonNull TextView whatHappensNowMessage) {
    this.rootView = rootView;
    this.additionalInformation = additionalInformation;
    this.additionalInformationMessage = additionalInformationMessage;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.timeIcon = timeIcon;
    this.title = title;
    this.viewDelaysAndCancellations = viewDelaysAndCancellations;
    this.viewNoticeOfRights = viewNoticeOfRights;
    this.whatHappensNow = whatHappensNow;
    this.whatHappensNowMessage = whatHappensNowMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrackerMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the card detached. The caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrackerMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done by the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.flight_tracker_message_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTrackerMessageCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twelve lookups follow. Each one sets id before it searches, so that the code after the block
    // knows which one failed.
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

      // The FlightTrackerDetailsFlightStatusViewBinding class looks up these same guideline R.id
      // constants. The search here is confined to this root's descendants, so views from that
      // other layout are never matched.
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

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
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
      TextView whatHappensNow = ViewBindings.findChildViewById(rootView, id);
      if (whatHappensNow == null) {
        break missingId;
      }

      id = R.id.whatHappensNowMessage;
      TextView whatHappensNowMessage = ViewBindings.findChildViewById(rootView, id);
      if (whatHappensNowMessage == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast rather than the
      // missing-view error.
      return new FlightTrackerMessageCardBinding((CardView) rootView, additionalInformation,
          additionalInformationMessage, guidelineHorizontalBottom, guidelineHorizontalTop,
          guidelineVerticalEnd, guidelineVerticalStart, timeIcon, title, viewDelaysAndCancellations,
          viewNoticeOfRights, whatHappensNow, whatHappensNowMessage);
    }
    // Suppose a card lacks only whatHappensNowMessage. Eleven lookups succeed, id is left at
    // R.id.whatHappensNowMessage, and the message is the prefix followed by that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
