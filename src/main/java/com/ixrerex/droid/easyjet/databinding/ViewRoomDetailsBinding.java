/*
 * Gives typed access to eight views inside a CardView: several text views, an image view and a
 * LinearLayout container. Callers get an instance from inflate, which builds the card, optionally
 * attaches it to a parent and passes it to bind, or they call bind directly on an existing view.
 * bind looks each child up by id in a fixed order and either returns a binding with all eight
 * fields set or throws, so a returned binding never holds a null field.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ViewRoomDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView hotelType;

  @NonNull
  public final AppCompatImageView hotelTypeImage;

  @NonNull
  public final CustomTextView lengthOfStay;

  @NonNull
  public final CustomTextView mealPlan;

  @NonNull
  public final LinearLayout roomDetailsContainer;

  @NonNull
  public final CustomTextView roomDetailsTitle;

  @NonNull
  public final CustomTextView roomTypes;

  @NonNull
  public final CustomTextView totalGuestsAndRooms;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ViewRoomDetailsBinding(@NonNull CardView rootView, @NonNull CustomTextView hotelType,
      @NonNull AppCompatImageView hotelTypeImage, @NonNull CustomTextView lengthOfStay,
      @NonNull CustomTextView mealPlan, @NonNull LinearLayout roomDetailsContainer,
      @NonNull CustomTextView roomDetailsTitle, @NonNull CustomTextView roomTypes,
      @NonNull CustomTextView totalGuestsAndRooms) {
    this.rootView = rootView;
    this.hotelType = hotelType;
    this.hotelTypeImage = hotelTypeImage;
    this.lengthOfStay = lengthOfStay;
    this.mealPlan = mealPlan;
    this.roomDetailsContainer = roomDetailsContainer;
    this.roomDetailsTitle = roomDetailsTitle;
    this.roomTypes = roomTypes;
    this.totalGuestsAndRooms = totalGuestsAndRooms;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If, say, mealPlan is absent, the block exits after four lookups
    // with id equal to R.id.mealPlan, and the remaining ids are never searched.
    missingId: {
      id = R.id.hotelType;
      CustomTextView hotelType = ViewBindings.findChildViewById(rootView, id);
      if (hotelType == null) {
        break missingId;
      }

      id = R.id.hotelTypeImage;
      AppCompatImageView hotelTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelTypeImage == null) {
        break missingId;
      }

      id = R.id.lengthOfStay;
      CustomTextView lengthOfStay = ViewBindings.findChildViewById(rootView, id);
      if (lengthOfStay == null) {
        break missingId;
      }

      id = R.id.mealPlan;
      CustomTextView mealPlan = ViewBindings.findChildViewById(rootView, id);
      if (mealPlan == null) {
        break missingId;
      }

      id = R.id.roomDetailsContainer;
      // The declared type sets the cast applied to findChildViewById's result, so a view with this
      // id that is not a LinearLayout fails with a ClassCastException rather than returning null.
      LinearLayout roomDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailsContainer == null) {
        break missingId;
      }

      id = R.id.roomDetailsTitle;
      CustomTextView roomDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailsTitle == null) {
        break missingId;
      }

      id = R.id.roomTypes;
      CustomTextView roomTypes = ViewBindings.findChildViewById(rootView, id);
      if (roomTypes == null) {
        break missingId;
      }

      id = R.id.totalGuestsAndRooms;
      CustomTextView totalGuestsAndRooms = ViewBindings.findChildViewById(rootView, id);
      if (totalGuestsAndRooms == null) {
        break missingId;
      }

      // Casting the root to CardView ties this binding to the layout's root type; getRoot returns
      // that same CardView.
      return new ViewRoomDetailsBinding((CardView) rootView, hotelType, hotelTypeImage,
          lengthOfStay, mealPlan, roomDetailsContainer, roomDetailsTitle, roomTypes,
          totalGuestsAndRooms);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
