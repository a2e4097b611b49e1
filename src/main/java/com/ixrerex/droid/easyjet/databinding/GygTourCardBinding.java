/*
 * Maps the gyg_tour_card layout onto typed fields whose names point to a tour image, title,
 * description, rating and price. The inflate overloads create the view tree and pass it to bind,
 * which looks up eleven child views one by one and builds the binding only after every lookup
 * succeeds. The root LinearLayout is stored twice, as the value of getRoot and as tourCardLayout,
 * so a tree whose root is some other view type cannot be bound.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class GygTourCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EJTextView currencyText;

  @NonNull
  public final LinearLayout fromPriceLayout;

  @NonNull
  public final EJTextView fromText;

  @NonNull
  public final LinearLayout gygTextLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingsLayout;

  @NonNull
  public final EJTextView reviewText;

  @NonNull
  public final LinearLayout tourCardLayout;

  @NonNull
  public final EJTextView tourDescription;

  @NonNull
  public final ImageView tourImg;

  @NonNull
  public final RelativeLayout tourImgView;

  @NonNull
  public final EJTextView tourTitle;

  /**
   * Private, so every instance comes from bind and all twelve public fields hold non-null views.
   */
  private GygTourCardBinding(@NonNull LinearLayout rootView, @NonNull EJTextView currencyText,
      @NonNull LinearLayout fromPriceLayout, @NonNull EJTextView fromText,
      @NonNull LinearLayout gygTextLayout, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout ratingsLayout, @NonNull EJTextView reviewText,
      @NonNull LinearLayout tourCardLayout, @NonNull EJTextView tourDescription,
      @NonNull ImageView tourImg, @NonNull RelativeLayout tourImgView,
      @NonNull EJTextView tourTitle) {
    this.rootView = rootView;
    this.currencyText = currencyText;
    this.fromPriceLayout = fromPriceLayout;
    this.fromText = fromText;
    this.gygTextLayout = gygTextLayout;
    this.ratingBar = ratingBar;
    this.ratingsLayout = ratingsLayout;
    this.reviewText = reviewText;
    this.tourCardLayout = tourCardLayout;
    this.tourDescription = tourDescription;
    this.tourImg = tourImg;
    this.tourImgView = tourImgView;
    this.tourTitle = tourTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GygTourCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GygTourCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card root itself, while a non-null parent still provides
    // its layout params; a true attachToParent then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.gyg_tour_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GygTourCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the order of the field names, and each cast throws ClassCastException if a
      // view with this id has a different type.
      id = R.id.currencyText;
      EJTextView currencyText = (EJTextView) rootView.findViewById(id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.fromPriceLayout;
      LinearLayout fromPriceLayout = (LinearLayout) rootView.findViewById(id);
      if (fromPriceLayout == null) {
        break missingId;
      }

      id = R.id.fromText;
      EJTextView fromText = (EJTextView) rootView.findViewById(id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.gygTextLayout;
      LinearLayout gygTextLayout = (LinearLayout) rootView.findViewById(id);
      if (gygTextLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingsLayout;
      LinearLayout ratingsLayout = (LinearLayout) rootView.findViewById(id);
      if (ratingsLayout == null) {
        break missingId;
      }

      id = R.id.reviewText;
      EJTextView reviewText = (EJTextView) rootView.findViewById(id);
      if (reviewText == null) {
        break missingId;
      }

      // tourCardLayout is the root itself rather than a child, so it is taken without a lookup and
      // no id is set for it.
      LinearLayout tourCardLayout = (LinearLayout) rootView;

      id = R.id.tourDescription;
      EJTextView tourDescription = (EJTextView) rootView.findViewById(id);
      if (tourDescription == null) {
        break missingId;
      }

      id = R.id.tourImg;
      ImageView tourImg = (ImageView) rootView.findViewById(id);
      if (tourImg == null) {
        break missingId;
      }

      id = R.id.tourImgView;
      RelativeLayout tourImgView = (RelativeLayout) rootView.findViewById(id);
      if (tourImgView == null) {
        break missingId;
      }

      id = R.id.tourTitle;
      EJTextView tourTitle = (EJTextView) rootView.findViewById(id);
      if (tourTitle == null) {
        break missingId;
      }

      return new GygTourCardBinding((LinearLayout) rootView, currencyText, fromPriceLayout,
          fromText, gygTextLayout, ratingBar, ratingsLayout, reviewText, tourCardLayout,
          tourDescription, tourImg, tourImgView, tourTitle);
    }
    // id names the first lookup that returned null: with both ratingBar and tourTitle absent, the
    // ratingBar check runs first and breaks. Its resource name goes into the message, and
    // tourTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
