/*
 * Binds a layout with a ConstraintLayout root holding two parallel groups, each a ConstraintLayout
 * container with an ImageView and a TextView, plus one title TextView, seven views in all.
 * Inflation always goes through bind, which checks the ids in the order written and returns a
 * binding only when every one is present; otherwise it throws naming the first absent id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class CheckinallBottomSheetBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allFlightsContainer;

  @NonNull
  public final ImageView allFlightsIcon;

  @NonNull
  public final TextView allFlightsText;

  @NonNull
  public final TextView checkInAllTitle;

  @NonNull
  public final ConstraintLayout oneFlightContainer;

  @NonNull
  public final ImageView oneFlightIcon;

  @NonNull
  public final TextView oneFlightText;

  /**
   * Reachable only from bind, so all seven fields are non-null by the time this runs.
   */
  private CheckinallBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allFlightsContainer, @NonNull ImageView allFlightsIcon,
      @NonNull TextView allFlightsText, @NonNull TextView checkInAllTitle,
      @NonNull ConstraintLayout oneFlightContainer, @NonNull ImageView oneFlightIcon,
      @NonNull TextView oneFlightText) {
    this.rootView = rootView;
    this.allFlightsContainer = allFlightsContainer;
    this.allFlightsIcon = allFlightsIcon;
    this.allFlightsText = allFlightsText;
    this.checkInAllTitle = checkInAllTitle;
    this.oneFlightContainer = oneFlightContainer;
    this.oneFlightIcon = oneFlightIcon;
    this.oneFlightText = oneFlightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinallBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinallBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when a parent is given, so the call returns the layout root that bind
    // can cast; any attaching happens just after via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.checkinall_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinallBottomSheetBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the code after the labeled block can name the id that broke
    // out; for example, if only oneFlightIcon were missing, the five lookups before it succeed and
    // the message names oneFlightIcon.
    int id;
    missingId: {
      id = R.id.allFlightsContainer;
      ConstraintLayout allFlightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (allFlightsContainer == null) {
        break missingId;
      }

      id = R.id.allFlightsIcon;
      ImageView allFlightsIcon = ViewBindings.findChildViewById(rootView, id);
      if (allFlightsIcon == null) {
        break missingId;
      }

      id = R.id.allFlightsText;
      TextView allFlightsText = ViewBindings.findChildViewById(rootView, id);
      if (allFlightsText == null) {
        break missingId;
      }

      id = R.id.checkInAllTitle;
      TextView checkInAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInAllTitle == null) {
        break missingId;
      }

      id = R.id.oneFlightContainer;
      ConstraintLayout oneFlightContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneFlightContainer == null) {
        break missingId;
      }

      id = R.id.oneFlightIcon;
      ImageView oneFlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneFlightIcon == null) {
        break missingId;
      }

      id = R.id.oneFlightText;
      TextView oneFlightText = ViewBindings.findChildViewById(rootView, id);
      if (oneFlightText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CheckinallBottomSheetBinding((ConstraintLayout) rootView, allFlightsContainer,
          allFlightsIcon, allFlightsText, checkInAllTitle, oneFlightContainer, oneFlightIcon,
          oneFlightText);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
