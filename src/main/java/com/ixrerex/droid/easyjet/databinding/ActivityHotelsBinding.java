/*
 * Binds the hotel details screen's layout to typed fields: the cover image, title and stars,
 * address card with location, email and phone rows, the map, room details, toolbar and share
 * button. inflate creates the root and passes it to bind. bind looks up each required child in
 * order and throws on the first missing one. Room details come from an included layout. bind wraps
 * that layout's root in its own nested binding, so this field is a binding object rather than a
 * view.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.flight.trips.HotelStarsView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.SkewImageView;

public final class ActivityHotelsBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that class, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addressCard;

  @NonNull
  public final ConstraintLayout addressInfoContainer;

  @NonNull
  public final CustomTextView addressTitle;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final SkewImageView cover;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final CustomTextView emailText;

  @NonNull
  public final CustomTextView hotelLocation;

  @NonNull
  public final HotelStarsView hotelStars;

  @NonNull
  public final CustomTextView hotelTitle;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final CustomTextView locationText;

  /**
   * Holds the MapView found in the layout. This class only stores the reference and makes no calls
   * on the map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final CustomTextView phoneText;

  /**
   * Holds a nested binding built from the view with id roomDetailsCard. The field name therefore
   * does not match the id that bind looks up.
   */
  @NonNull
  public final ViewRoomDetailsBinding roomDetails;

  @NonNull
  public final AppCompatImageButton shareResultButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The only caller is bind, which passes arguments in this exact order. Several neighbours share
   * a type, such as emailText, hotelLocation and hotelTitle, so a reordering would still compile
   * but would mismatch the fields.
   */
  private ActivityHotelsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addressCard,
      @NonNull ConstraintLayout addressInfoContainer, @NonNull CustomTextView addressTitle,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView backButton,
      @NonNull SkewImageView cover, @NonNull ImageView emailIcon, @NonNull CustomTextView emailText,
      @NonNull CustomTextView hotelLocation, @NonNull HotelStarsView hotelStars,
      @NonNull CustomTextView hotelTitle, @NonNull ImageView locationIcon,
      @NonNull CustomTextView locationText, @NonNull MapView mapView, @NonNull ImageView phoneIcon,
      @NonNull CustomTextView phoneText, @NonNull ViewRoomDetailsBinding roomDetails,
      @NonNull AppCompatImageButton shareResultButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.addressInfoContainer = addressInfoContainer;
    this.addressTitle = addressTitle;
    this.appBar = appBar;
    this.backButton = backButton;
    this.cover = cover;
    this.emailIcon = emailIcon;
    this.emailText = emailText;
    this.hotelLocation = hotelLocation;
    this.hotelStars = hotelStars;
    this.hotelTitle = hotelTitle;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.mapView = mapView;
    this.phoneIcon = phoneIcon;
    this.phoneText = phoneText;
    this.roomDetails = roomDetails;
    this.shareResultButton = shareResultButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step, and only when
    // the flag is true; with a null parent, that step throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_hotels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing view throws while the root may already sit
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHotelsBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id is still known after a break.
    int id;
    // Every successful lookup falls through to the next one. A null breaks out past the return
    // straight to the throw.
    missingId: {
      id = R.id.addressCard;
      CardView addressCard = ViewBindings.findChildViewById(rootView, id);
      if (addressCard == null) {
        break missingId;
      }

      id = R.id.addressInfoContainer;
      ConstraintLayout addressInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoContainer == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      CustomTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cover;
      SkewImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailText;
      CustomTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.hotelLocation;
      CustomTextView hotelLocation = ViewBindings.findChildViewById(rootView, id);
      if (hotelLocation == null) {
        break missingId;
      }

      id = R.id.hotelStars;
      HotelStarsView hotelStars = ViewBindings.findChildViewById(rootView, id);
      if (hotelStars == null) {
        break missingId;
      }

      id = R.id.hotelTitle;
      CustomTextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelTitle == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationText;
      CustomTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneText;
      CustomTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // This id belongs to the included layout's root view, which is looked up as a plain View
      // before being wrapped.
      id = R.id.roomDetailsCard;
      View roomDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailsCard == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the shareResultButton and toolbar lookups. Any
      // failure inside it therefore happens before those two ids are checked.
      ViewRoomDetailsBinding roomDetails = ViewRoomDetailsBinding.bind(roomDetailsCard);

      id = R.id.shareResultButton;
      AppCompatImageButton shareResultButton = ViewBindings.findChildViewById(rootView, id);
      if (shareResultButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all lookups have succeeded. A root of another
      // class throws ClassCastException here.
      return new ActivityHotelsBinding((ConstraintLayout) rootView, addressCard, addressInfoContainer,
          addressTitle, appBar, backButton, cover, emailIcon, emailText, hotelLocation, hotelStars,
          hotelTitle, locationIcon, locationText, mapView, phoneIcon, phoneText, roomDetails,
          shareResultButton, toolbar);
    }
    // Worked case: if phoneText is null, id is still R.id.phoneText, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
