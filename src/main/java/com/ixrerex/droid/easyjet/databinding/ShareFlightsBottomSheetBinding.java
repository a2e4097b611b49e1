/*
 * Binds a bottom sheet that holds two groups, all flights and one flight, each a ConstraintLayout
 * with an icon and a text, together with a checkInAllTitle text. Callers inflate it detached or
 * into a parent. bind looks up the seven children in declaration order and produces a binding only
 * when every one exists; otherwise it throws a NullPointerException naming the first absent id.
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

public final class ShareFlightsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each group exposes its container, icon and text as separate fields, so callers can use the
   * container as a whole and still set the icon and text on their own.
   */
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

  private ShareFlightsBottomSheetBinding(@NonNull ConstraintLayout rootView,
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
  public static ShareFlightsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the root has no parent, and the caller adds getRoot wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFlightsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent's layout parameters on the root; the flag below
    // then decides whether to add it, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.share_flights_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFlightsBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The order of lookups decides which id is reported when several are absent:
    // allFlightsContainer is checked first and oneFlightText last.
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

      // The ConstraintLayout cast happens after all seven lookups pass, so a root of another class
      // fails with ClassCastException instead of the missing-view message.
      return new ShareFlightsBottomSheetBinding((ConstraintLayout) rootView, allFlightsContainer,
          allFlightsIcon, allFlightsText, checkInAllTitle, oneFlightContainer, oneFlightIcon,
          oneFlightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
