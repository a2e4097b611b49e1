/*
 * Wraps an inflated layout whose root is a LinearLayout and holds typed references to thirteen
 * child views found by id, so callers avoid repeated lookups. Both inflate overloads end in bind,
 * which looks up every child in a fixed order and either builds the binding or throws for the
 * first id it cannot find. The constructor is private, so bind is the only way an instance is
 * made, and each public field is final and assigned once there.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.GreyBoxViewContainer;
import com.ixrerex.droid.easyjet.ui.widget.InfoBoxContainerView;

public final class CheckinHeaderViewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bookingReference;

  @NonNull
  public final CustomTextView bookingReferenceLabel;

  @NonNull
  public final CustomTextView bookingReferenceValue;

  @NonNull
  public final CustomTextView checkInClosesHoursTitle;

  @NonNull
  public final CustomTextView checkInOpensDaysTitle;

  @NonNull
  public final LinearLayoutCompat checkinDepartureInfo;

  @NonNull
  public final GreyBoxViewContainer checkinGreyInfoContainer;

  @NonNull
  public final CustomTextView checkinHeaderDash;

  /**
   * Typed as plain View, so any widget class under this id satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayoutCompat gateClosesInfo;

  @NonNull
  public final InfoBoxContainerView infoBoxContainerView;

  @NonNull
  public final CustomTextView noteReferenceValue;

  private CheckinHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bookingReference, @NonNull CustomTextView bookingReferenceLabel,
      @NonNull CustomTextView bookingReferenceValue, @NonNull CustomTextView checkInClosesHoursTitle,
      @NonNull CustomTextView checkInOpensDaysTitle,
      @NonNull LinearLayoutCompat checkinDepartureInfo,
      @NonNull GreyBoxViewContainer checkinGreyInfoContainer,
      @NonNull CustomTextView checkinHeaderDash, @NonNull View divider, @NonNull View dividerView,
      @NonNull LinearLayoutCompat gateClosesInfo, @NonNull InfoBoxContainerView infoBoxContainerView,
      @NonNull CustomTextView noteReferenceValue) {
    this.rootView = rootView;
    this.bookingReference = bookingReference;
    this.bookingReferenceLabel = bookingReferenceLabel;
    this.bookingReferenceValue = bookingReferenceValue;
    this.checkInClosesHoursTitle = checkInClosesHoursTitle;
    this.checkInOpensDaysTitle = checkInOpensDaysTitle;
    this.checkinDepartureInfo = checkinDepartureInfo;
    this.checkinGreyInfoContainer = checkinGreyInfoContainer;
    this.checkinHeaderDash = checkinHeaderDash;
    this.divider = divider;
    this.dividerView = dividerView;
    this.gateClosesInfo = gateClosesInfo;
    this.infoBoxContainerView = infoBoxContainerView;
    this.noteReferenceValue = noteReferenceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater has no
   * container to build LayoutParams for the root, so whoever later adds the root to a container
   * must supply them.
   */
  @NonNull
  public static CheckinHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root gets LayoutParams suited to
   * it; attaching is done separately below.
   */
  @NonNull
  public static CheckinHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is the view bind needs to cast and search.
    View root = inflater.inflate(R.layout.checkin_header_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a layout lacking any expected id, or whose root is not a LinearLayout, produces an
   * exception here rather than a null field used later.
   */
  @NonNull
  public static CheckinHeaderViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each check breaks out of this block on the first null, skipping the rest; lookups run in the
    // order written, so with two ids missing only the earlier one, for example bookingReference
    // before divider, is reported.
    missingId: {
      id = R.id.bookingReference;
      ConstraintLayout bookingReference = ViewBindings.findChildViewById(rootView, id);
      if (bookingReference == null) {
        break missingId;
      }

      id = R.id.bookingReferenceLabel;
      CustomTextView bookingReferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookingReferenceLabel == null) {
        break missingId;
      }

      id = R.id.bookingReferenceValue;
      CustomTextView bookingReferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (bookingReferenceValue == null) {
        break missingId;
      }

      id = R.id.checkInClosesHoursTitle;
      CustomTextView checkInClosesHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInClosesHoursTitle == null) {
        break missingId;
      }

      id = R.id.checkInOpensDaysTitle;
      CustomTextView checkInOpensDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInOpensDaysTitle == null) {
        break missingId;
      }

      id = R.id.checkinDepartureInfo;
      LinearLayoutCompat checkinDepartureInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkinDepartureInfo == null) {
        break missingId;
      }

      id = R.id.checkinGreyInfoContainer;
      GreyBoxViewContainer checkinGreyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkinGreyInfoContainer == null) {
        break missingId;
      }

      id = R.id.checkinHeaderDash;
      CustomTextView checkinHeaderDash = ViewBindings.findChildViewById(rootView, id);
      if (checkinHeaderDash == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.gateClosesInfo;
      LinearLayoutCompat gateClosesInfo = ViewBindings.findChildViewById(rootView, id);
      if (gateClosesInfo == null) {
        break missingId;
      }

      id = R.id.infoBoxContainerView;
      InfoBoxContainerView infoBoxContainerView = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxContainerView == null) {
        break missingId;
      }

      id = R.id.noteReferenceValue;
      CustomTextView noteReferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (noteReferenceValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new CheckinHeaderViewBinding((LinearLayout) rootView, bookingReference,
          bookingReferenceLabel, bookingReferenceValue, checkInClosesHoursTitle,
          checkInOpensDaysTitle, checkinDepartureInfo, checkinGreyInfoContainer,
          checkinHeaderDash, divider, dividerView, gateClosesInfo, infoBoxContainerView,
          noteReferenceValue);
    }
    // getResourceName turns the numeric id back into its full resource name, in package:type/entry
    // form, so the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
