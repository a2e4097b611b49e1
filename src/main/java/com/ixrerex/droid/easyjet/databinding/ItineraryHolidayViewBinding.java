/*
 * Holds typed references to the views of the itinerary_holiday_view layout, whose root must be a
 * LinearLayout. inflate builds the layout and calls bind, which checks twenty-seven child ids one
 * by one in the same order as the fields. bind then passes the found views, plus the cast root, to
 * the private constructor. Every child here is a plain view, so no nested binding is involved. The
 * first absent id in that order ends bind with a NullPointerException naming it.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.flight.trips.HotelStarsView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

/**
 * Instances exist only through bind, which returns only when all twenty-seven lookups succeed, so
 * no field is ever null.
 */
public final class ItineraryHolidayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accessibilityHelpLinksSection;

  /**
   * Each field below is looked up under the root by its own id. Nothing checks how they nest; for
   * example, atolHeader is not required to lie inside atolCard.
   */
  @NonNull
  public final CardView atolCard;

  @NonNull
  public final CustomTextView atolHeader;

  @NonNull
  public final ImageView atolIcon;

  @NonNull
  public final CustomTextView atolSubtitle;

  @NonNull
  public final CustomTextView atolTitle;

  @NonNull
  public final CardView helpCard;

  @NonNull
  public final CustomTextView helpHeader;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final CustomTextView helpTitle;

  @NonNull
  public final CustomTextView holidayReference;

  @NonNull
  public final CustomTextView holidaysCustomerHelpCentre;

  @NonNull
  public final CustomTextView hotelAddress;

  @NonNull
  public final RelativeLayout hotelAddressContainer;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final CustomTextView hotelName;

  @NonNull
  public final CustomTextView hotelRooms;

  @NonNull
  public final RelativeLayout hotelRoomsContainer;

  /**
   * Custom view type: if this id marks a view of some other class, the lookup in bind throws
   * ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final HotelStarsView hotelStars;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final CustomTextView moreDetails;

  @NonNull
  public final ImageView roomIcon;

  @NonNull
  public final CardView transferCard;

  @NonNull
  public final CustomTextView transferHeader;

  @NonNull
  public final ImageView transferIcon;

  @NonNull
  public final CustomTextView transferInfo;

  @NonNull
  public final CustomTextView transferType;

  /**
   * Fourteen parameters share the CustomTextView type and six share ImageView. If two of them were
   * swapped in bind's constructor call, the code would still compile but the fields would point at
   * the wrong views, so argument order must track this list exactly.
   */
  private ItineraryHolidayViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accessibilityHelpLinksSection, @NonNull CardView atolCard,
      @NonNull CustomTextView atolHeader, @NonNull ImageView atolIcon,
      @NonNull CustomTextView atolSubtitle, @NonNull CustomTextView atolTitle,
      @NonNull CardView helpCard, @NonNull CustomTextView helpHeader, @NonNull ImageView helpIcon,
      @NonNull CustomTextView helpTitle, @NonNull CustomTextView holidayReference,
      @NonNull CustomTextView holidaysCustomerHelpCentre, @NonNull CustomTextView hotelAddress,
      @NonNull RelativeLayout hotelAddressContainer, @NonNull ImageView hotelImage,
      @NonNull CustomTextView hotelName, @NonNull CustomTextView hotelRooms,
      @NonNull RelativeLayout hotelRoomsContainer, @NonNull HotelStarsView hotelStars,
      @NonNull ImageView locationIcon, @NonNull CustomTextView moreDetails,
      @NonNull ImageView roomIcon, @NonNull CardView transferCard,
      @NonNull CustomTextView transferHeader, @NonNull ImageView transferIcon,
      @NonNull CustomTextView transferInfo, @NonNull CustomTextView transferType) {
    this.rootView = rootView;
    this.accessibilityHelpLinksSection = accessibilityHelpLinksSection;
    this.atolCard = atolCard;
    this.atolHeader = atolHeader;
    this.atolIcon = atolIcon;
    this.atolSubtitle = atolSubtitle;
    this.atolTitle = atolTitle;
    this.helpCard = helpCard;
    this.helpHeader = helpHeader;
    this.helpIcon = helpIcon;
    this.helpTitle = helpTitle;
    this.holidayReference = holidayReference;
    this.holidaysCustomerHelpCentre = holidaysCustomerHelpCentre;
    this.hotelAddress = hotelAddress;
    this.hotelAddressContainer = hotelAddressContainer;
    this.hotelImage = hotelImage;
    this.hotelName = hotelName;
    this.hotelRooms = hotelRooms;
    this.hotelRoomsContainer = hotelRoomsContainer;
    this.hotelStars = hotelStars;
    this.locationIcon = locationIcon;
    this.moreDetails = moreDetails;
    this.roomIcon = roomIcon;
    this.transferCard = transferCard;
    this.transferHeader = transferHeader;
    this.transferIcon = transferIcon;
    this.transferInfo = transferInfo;
    this.transferType = transferType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind received, cast to LinearLayout, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ItineraryHolidayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryHolidayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, letting a non-null parent shape the
    // layout params while the addView below attaches explicitly. A null parent with attachToParent
    // true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.itinerary_holiday_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing child fails only after root may already be in
    // parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ItineraryHolidayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id keeps the value of the last id tried, which is the failing one on break. For example, if
    // hotelName and transferType were both absent, the message would name hotelName, whose check
    // comes earlier.
    missingId: {
      id = R.id.accessibilityHelpLinksSection;
      // A null result means no view with this id was found. A view of the wrong class would
      // instead throw ClassCastException on this assignment.
      LinearLayout accessibilityHelpLinksSection = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityHelpLinksSection == null) {
        break missingId;
      }

      id = R.id.atolCard;
      CardView atolCard = ViewBindings.findChildViewById(rootView, id);
      if (atolCard == null) {
        break missingId;
      }

      id = R.id.atolHeader;
      CustomTextView atolHeader = ViewBindings.findChildViewById(rootView, id);
      if (atolHeader == null) {
        break missingId;
      }

      id = R.id.atolIcon;
      ImageView atolIcon = ViewBindings.findChildViewById(rootView, id);
      if (atolIcon == null) {
        break missingId;
      }

      id = R.id.atolSubtitle;
      CustomTextView atolSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (atolSubtitle == null) {
        break missingId;
      }

      id = R.id.atolTitle;
      CustomTextView atolTitle = ViewBindings.findChildViewById(rootView, id);
      if (atolTitle == null) {
        break missingId;
      }

      id = R.id.helpCard;
      CardView helpCard = ViewBindings.findChildViewById(rootView, id);
      if (helpCard == null) {
        break missingId;
      }

      id = R.id.helpHeader;
      CustomTextView helpHeader = ViewBindings.findChildViewById(rootView, id);
      if (helpHeader == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.helpTitle;
      CustomTextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.holidayReference;
      CustomTextView holidayReference = ViewBindings.findChildViewById(rootView, id);
      if (holidayReference == null) {
        break missingId;
      }

      id = R.id.holidaysCustomerHelpCentre;
      CustomTextView holidaysCustomerHelpCentre = ViewBindings.findChildViewById(rootView, id);
      if (holidaysCustomerHelpCentre == null) {
        break missingId;
      }

      id = R.id.hotelAddress;
      CustomTextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotelAddressContainer;
      // Found independently of hotelAddress; the code does not require either one to contain the
      // other.
      RelativeLayout hotelAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddressContainer == null) {
        break missingId;
      }

      id = R.id.hotelImage;
      ImageView hotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
        break missingId;
      }

      id = R.id.hotelName;
      CustomTextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotelRooms;
      CustomTextView hotelRooms = ViewBindings.findChildViewById(rootView, id);
      if (hotelRooms == null) {
        break missingId;
      }

      id = R.id.hotelRoomsContainer;
      RelativeLayout hotelRoomsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomsContainer == null) {
        break missingId;
      }

      id = R.id.hotelStars;
      HotelStarsView hotelStars = ViewBindings.findChildViewById(rootView, id);
      if (hotelStars == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.moreDetails;
      CustomTextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.id.roomIcon;
      ImageView roomIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomIcon == null) {
        break missingId;
      }

      id = R.id.transferCard;
      CardView transferCard = ViewBindings.findChildViewById(rootView, id);
      if (transferCard == null) {
        break missingId;
      }

      id = R.id.transferHeader;
      CustomTextView transferHeader = ViewBindings.findChildViewById(rootView, id);
      if (transferHeader == null) {
        break missingId;
      }

      id = R.id.transferIcon;
      ImageView transferIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferIcon == null) {
        break missingId;
      }

      id = R.id.transferInfo;
      CustomTextView transferInfo = ViewBindings.findChildViewById(rootView, id);
      if (transferInfo == null) {
        break missingId;
      }

      id = R.id.transferType;
      CustomTextView transferType = ViewBindings.findChildViewById(rootView, id);
      if (transferType == null) {
        break missingId;
      }

      // Reached only after all child checks pass. The root cast comes last, so a root that is not
      // a LinearLayout throws ClassCastException here instead of the missing-view error.
      return new ItineraryHolidayViewBinding((LinearLayout) rootView, accessibilityHelpLinksSection,
          atolCard, atolHeader, atolIcon, atolSubtitle, atolTitle, helpCard, helpHeader, helpIcon,
          helpTitle, holidayReference, holidaysCustomerHelpCentre, hotelAddress,
          hotelAddressContainer, hotelImage, hotelName, hotelRooms, hotelRoomsContainer, hotelStars,
          locationIcon, moreDetails, roomIcon, transferCard, transferHeader, transferIcon,
          transferInfo, transferType);
    }
    // Only a break gets here. getResourceName turns the stored numeric id into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message is the fixed prefix followed by that
    // resource name, for example the name of R.id.atolCard if that card is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
