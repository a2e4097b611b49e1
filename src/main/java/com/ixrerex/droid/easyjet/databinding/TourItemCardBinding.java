/*
 * Gives typed access to the views of the tour_item_card layout, whose root is a LinearLayout with
 * an image area, a title and description, a rating row and a "from" price row. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, then call
 * bind. bind looks up eleven children by id in a fixed order and throws on the first missing one.
 * Only when every lookup succeeds does it call the private constructor, so a returned binding
 * never has a null field. The class only holds references and sets no content on the views.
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
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class TourItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EJTextView currencyText;

  @NonNull
  public final LinearLayout fromPriceLayout;

  @NonNull
  public final EJTextView fromText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingsLayout;

  @NonNull
  public final EJTextView reviewText;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EJTextView tourDescription;

  @NonNull
  public final ImageView tourImg;

  @NonNull
  public final RelativeLayout tourImgView;

  @NonNull
  public final LinearLayout tourTextLayout;

  @NonNull
  public final EJTextView tourTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private TourItemCardBinding(@NonNull LinearLayout rootView, @NonNull EJTextView currencyText,
      @NonNull LinearLayout fromPriceLayout, @NonNull EJTextView fromText,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout ratingsLayout,
      @NonNull EJTextView reviewText, @NonNull LinearLayout contentLayout,
      @NonNull EJTextView tourDescription, @NonNull ImageView tourImg,
      @NonNull RelativeLayout tourImgView, @NonNull LinearLayout tourTextLayout,
      @NonNull EJTextView tourTitle) {
    this.rootView = rootView;
    this.currencyText = currencyText;
    this.fromPriceLayout = fromPriceLayout;
    this.fromText = fromText;
    this.ratingBar = ratingBar;
    this.ratingsLayout = ratingsLayout;
    this.reviewText = reviewText;
    this.contentLayout = contentLayout;
    this.tourDescription = tourDescription;
    this.tourImg = tourImg;
    this.tourImgView = tourImgView;
    this.tourTextLayout = tourTextLayout;
    this.tourTitle = tourTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the card's own root rather than
    // parent, which bind requires; parent still supplies layout params. An attachToParent of true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.tour_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourItemCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run in the order written, and the block exits at the first null, so only one missing
    // view is ever reported. For example, if both ratingBar and tourTitle were absent, the message
    // would name ratingBar, since its check comes fifth and tourTitle's comes last.
    missingId: {
      id = R.id.currencyText;
      EJTextView currencyText = (EJTextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.fromPriceLayout;
      LinearLayout fromPriceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fromPriceLayout == null) {
        break missingId;
      }

      id = R.id.fromText;
      EJTextView fromText = (EJTextView) ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingsLayout;
      LinearLayout ratingsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingsLayout == null) {
        break missingId;
      }

      id = R.id.reviewText;
      EJTextView reviewText = (EJTextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      // Takes no lookup, so this step cannot break out; if the root is not a LinearLayout the cast
      // throws ClassCastException instead of the missing-view exception.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tourDescription;
      EJTextView tourDescription = (EJTextView) ViewBindings.findChildViewById(rootView, id);
      if (tourDescription == null) {
        break missingId;
      }

      // tourImg is looked up from the root, not from tourImgView, so the check passes no matter
      // which container in the layout holds it.
      id = R.id.tourImg;
      ImageView tourImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tourImg == null) {
        break missingId;
      }

      id = R.id.tourImgView;
      RelativeLayout tourImgView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tourImgView == null) {
        break missingId;
      }

      id = R.id.tourTextLayout;
      LinearLayout tourTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tourTextLayout == null) {
        break missingId;
      }

      id = R.id.tourTitle;
      EJTextView tourTitle = (EJTextView) ViewBindings.findChildViewById(rootView, id);
      if (tourTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and contentLayout hold the same
      // reference.
      return new TourItemCardBinding((LinearLayout) rootView, currencyText, fromPriceLayout,
          fromText, ratingBar, ratingsLayout, reviewText, contentLayout, tourDescription, tourImg,
          tourImgView, tourTextLayout, tourTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
