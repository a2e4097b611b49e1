/*
 * Holds typed references to the sixteen required child views of the onetwothree_fragment layout
 * and to its LinearLayout root. Both inflate overloads build the view tree from that layout and
 * pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * every child by id and only then calls the private constructor, so a binding either has all of
 * its views or is never created. If any view is absent, a NullPointerException names the first
 * missing id instead. Once built, the references are final and the binding keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class OnetwothreeFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, whose return type is
   * narrowed from View to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cabinbagDetailColumn;

  @NonNull
  public final LinearLayout cabinbagIconColumn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout departuresDetailColumn;

  @NonNull
  public final LinearLayout departuresIconColumn;

  @NonNull
  public final ImageView flexiBookingCabinbag;

  @NonNull
  public final CustomTextView gateCloseMessage;

  @NonNull
  public final CustomTextView holdluggageText;

  @NonNull
  public final LinearLayout luggageDetailColumn;

  @NonNull
  public final LinearLayout luggageIconColumn;

  @NonNull
  public final ImageView overheadCabinBagImage;

  @NonNull
  public final CustomTextView priorityBookingCabinbagText;

  @NonNull
  public final ImageView smallCabinBagImage;

  @NonNull
  public final LinearLayout specialassistanceDetailColumn;

  @NonNull
  public final LinearLayout specialassistanceIconColumn;

  @NonNull
  public final CustomTextView standardBookingCabinbagText;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null; each field is assigned exactly once here.
   */
  private OnetwothreeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cabinbagDetailColumn, @NonNull LinearLayout cabinbagIconColumn,
      @NonNull CardView cardView, @NonNull LinearLayout departuresDetailColumn,
      @NonNull LinearLayout departuresIconColumn, @NonNull ImageView flexiBookingCabinbag,
      @NonNull CustomTextView gateCloseMessage, @NonNull CustomTextView holdluggageText,
      @NonNull LinearLayout luggageDetailColumn, @NonNull LinearLayout luggageIconColumn,
      @NonNull ImageView overheadCabinBagImage,
      @NonNull CustomTextView priorityBookingCabinbagText,
      @NonNull ImageView smallCabinBagImage,
      @NonNull LinearLayout specialassistanceDetailColumn,
      @NonNull LinearLayout specialassistanceIconColumn,
      @NonNull CustomTextView standardBookingCabinbagText) {
    this.rootView = rootView;
    this.cabinbagDetailColumn = cabinbagDetailColumn;
    this.cabinbagIconColumn = cabinbagIconColumn;
    this.cardView = cardView;
    this.departuresDetailColumn = departuresDetailColumn;
    this.departuresIconColumn = departuresIconColumn;
    this.flexiBookingCabinbag = flexiBookingCabinbag;
    this.gateCloseMessage = gateCloseMessage;
    this.holdluggageText = holdluggageText;
    this.luggageDetailColumn = luggageDetailColumn;
    this.luggageIconColumn = luggageIconColumn;
    this.overheadCabinBagImage = overheadCabinBagImage;
    this.priorityBookingCabinbagText = priorityBookingCabinbagText;
    this.smallCabinBagImage = smallCabinBagImage;
    this.specialassistanceDetailColumn = specialassistanceDetailColumn;
    this.specialassistanceIconColumn = specialassistanceIconColumn;
    this.standardBookingCabinbagText = standardBookingCabinbagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached; with a null parent, LayoutInflater
   * cannot turn the root's layout_ attributes into LayoutParams, so they are dropped.
   */
  @NonNull
  public static OnetwothreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies the LayoutParams type for the root; attaching is done by hand
   * afterwards, so a true attachToParent with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static OnetwothreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root rather than the parent, which is
    // what bind must receive; with true it would return the parent and bind would cast the wrong
    // view.
    View root = inflater.inflate(R.layout.onetwothree_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is found under rootView; rootView itself must
   * be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static OnetwothreeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, so the code after the
    // block runs only on failure, and id then holds the id of the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both card_view and
      // gate_close_message are absent, card_view is checked earlier and is the one reported.
      id = R.id.cabinbag_detail_column;
      LinearLayout cabinbagDetailColumn = ViewBindings.findChildViewById(rootView, id);
      if (cabinbagDetailColumn == null) {
        break missingId;
      }

      id = R.id.cabinbag_icon_column;
      LinearLayout cabinbagIconColumn = ViewBindings.findChildViewById(rootView, id);
      if (cabinbagIconColumn == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.departures_detail_column;
      LinearLayout departuresDetailColumn = ViewBindings.findChildViewById(rootView, id);
      if (departuresDetailColumn == null) {
        break missingId;
      }

      id = R.id.departures_icon_column;
      LinearLayout departuresIconColumn = ViewBindings.findChildViewById(rootView, id);
      if (departuresIconColumn == null) {
        break missingId;
      }

      id = R.id.flexi_booking_cabinbag;
      ImageView flexiBookingCabinbag = ViewBindings.findChildViewById(rootView, id);
      if (flexiBookingCabinbag == null) {
        break missingId;
      }

      id = R.id.gate_close_message;
      CustomTextView gateCloseMessage = ViewBindings.findChildViewById(rootView, id);
      if (gateCloseMessage == null) {
        break missingId;
      }

      id = R.id.holdluggage_text;
      CustomTextView holdluggageText = ViewBindings.findChildViewById(rootView, id);
      if (holdluggageText == null) {
        break missingId;
      }

      id = R.id.luggage_detail_column;
      LinearLayout luggageDetailColumn = ViewBindings.findChildViewById(rootView, id);
      if (luggageDetailColumn == null) {
        break missingId;
      }

      id = R.id.luggage_icon_column;
      LinearLayout luggageIconColumn = ViewBindings.findChildViewById(rootView, id);
      if (luggageIconColumn == null) {
        break missingId;
      }

      id = R.id.overheadCabinBagImage;
      ImageView overheadCabinBagImage = ViewBindings.findChildViewById(rootView, id);
      if (overheadCabinBagImage == null) {
        break missingId;
      }

      id = R.id.priority_booking_cabinbag_text;
      CustomTextView priorityBookingCabinbagText = ViewBindings.findChildViewById(rootView, id);
      if (priorityBookingCabinbagText == null) {
        break missingId;
      }

      id = R.id.smallCabinBagImage;
      ImageView smallCabinBagImage = ViewBindings.findChildViewById(rootView, id);
      if (smallCabinBagImage == null) {
        break missingId;
      }

      id = R.id.specialassistance_detail_column;
      LinearLayout specialassistanceDetailColumn = ViewBindings.findChildViewById(rootView, id);
      if (specialassistanceDetailColumn == null) {
        break missingId;
      }

      id = R.id.specialassistance_icon_column;
      LinearLayout specialassistanceIconColumn = ViewBindings.findChildViewById(rootView, id);
      if (specialassistanceIconColumn == null) {
        break missingId;
      }

      id = R.id.standard_booking_cabinbag_text;
      CustomTextView standardBookingCabinbagText = ViewBindings.findChildViewById(rootView, id);
      if (standardBookingCabinbagText == null) {
        break missingId;
      }

      // The cast is needed because bind accepts any View, while the binding stores its root as a
      // LinearLayout.
      return new OnetwothreeFragmentBinding((LinearLayout) rootView, cabinbagDetailColumn,
          cabinbagIconColumn, cardView, departuresDetailColumn, departuresIconColumn,
          flexiBookingCabinbag, gateCloseMessage, holdluggageText, luggageDetailColumn,
          luggageIconColumn, overheadCabinBagImage, priorityBookingCabinbagText, smallCabinBagImage,
          specialassistanceDetailColumn, specialassistanceIconColumn, standardBookingCabinbagText);
    }
    // getResourceName gives the qualified name in package:type/entry form, so a missing card_view
    // produces a message ending in ":id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
