/*
 * Binds the layout R.layout.fragment_external_ancillaries, whose root is a LinearLayout, to
 * eighteen required children: CustomButton, CustomTextView, LinearLayout, ConstraintLayout and
 * CardView references. inflate() creates the tree and passes its root to bind(). bind() looks up
 * each child by its resource id in a fixed order and either builds the instance or throws
 * NullPointerException naming the first id it could not find. The public fields are the only
 * state, set once and never null on an instance, so callers read them directly and attach
 * getRoot() to the screen.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

/**
 * This class interacts with the layout file fragment_external_ancillaries.xml, linking its views to
 * their respective IDs inside the class.
 */
public final class FragmentExternalAncillariesBinding implements ViewBinding {

    /**
     * Cast from the view given to bind() after all eighteen lookups succeed; a root of another
     * class throws ClassCastException only at that point.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and assigned only through the private constructor, after
     * bind() has rejected null, so callers need no null checks.
     */
    @NonNull
    public final CustomButton airportHotelAncillaryButton;
    @NonNull
    public final CustomButton boutiqueAncillaryButton;
    @NonNull
    public final CustomTextView departingCardSubtitle;
    @NonNull
    public final CustomTextView departingCardTitle;
    /**
     * Typed as a LinearLayout, unlike the neighbouring CustomButton fields, so click handling or
     * visibility changes here apply to a container rather than to a button.
     */
    @NonNull
    public final LinearLayout externalAncillaryAirportTransfer;
    @NonNull
    public final CustomButton externalAncillaryCar;
    @NonNull
    public final CustomButton externalAncillaryHotel;
    @NonNull
    public final CustomButton externalAncillaryInsurance;
    @NonNull
    public final LinearLayout externalAncillaryInsuranceLayout;
    @NonNull
    public final CustomTextView externalAncillarySubtitle;
    @NonNull
    public final CustomButton externalAncillaryTaxi;
    @NonNull
    public final CustomTextView externalAncillaryTitle;
    @NonNull
    public final LinearLayout hotelsAncillaryLayout;
    @NonNull
    public final CustomButton loungeAncillaryButton;
    @NonNull
    public final CustomButton parkingAncillaryButton;
    /**
     * readyForLayout and toursRootView are both CardView children found by lookup; despite its
     * name, toursRootView is a descendant and not the binding's root.
     */
    @NonNull
    public final CardView readyForLayout;
    /**
     * The only ConstraintLayout field, found by the id rentalcars_ancillary_layout.
     */
    @NonNull
    public final ConstraintLayout rentalcarsAncillaryLayout;
    @NonNull
    public final CardView toursRootView;

    /**
     * Private so that bind() is the only caller, which guarantees all eighteen views are non-null
     * before assignment.
     */
    private FragmentExternalAncillariesBinding(@NonNull LinearLayout rootView,
            @NonNull CustomButton airportHotelAncillaryButton,
            @NonNull CustomButton boutiqueAncillaryButton,
            @NonNull CustomTextView departingCardSubtitle,
            @NonNull CustomTextView departingCardTitle,
            @NonNull LinearLayout externalAncillaryAirportTransfer,
            @NonNull CustomButton externalAncillaryCar,
            @NonNull CustomButton externalAncillaryHotel,
            @NonNull CustomButton externalAncillaryInsurance,
            @NonNull LinearLayout externalAncillaryInsuranceLayout,
            @NonNull CustomTextView externalAncillarySubtitle,
            @NonNull CustomButton externalAncillaryTaxi,
            @NonNull CustomTextView externalAncillaryTitle,
            @NonNull LinearLayout hotelsAncillaryLayout,
            @NonNull CustomButton loungeAncillaryButton,
            @NonNull CustomButton parkingAncillaryButton, @NonNull CardView readyForLayout,
            @NonNull ConstraintLayout rentalcarsAncillaryLayout, @NonNull CardView toursRootView) {
        this.rootView = rootView;
        this.airportHotelAncillaryButton = airportHotelAncillaryButton;
        this.boutiqueAncillaryButton = boutiqueAncillaryButton;
        this.departingCardSubtitle = departingCardSubtitle;
        this.departingCardTitle = departingCardTitle;
        this.externalAncillaryAirportTransfer = externalAncillaryAirportTransfer;
        this.externalAncillaryCar = externalAncillaryCar;
        this.externalAncillaryHotel = externalAncillaryHotel;
        this.externalAncillaryInsurance = externalAncillaryInsurance;
        this.externalAncillaryInsuranceLayout = externalAncillaryInsuranceLayout;
        this.externalAncillarySubtitle = externalAncillarySubtitle;
        this.externalAncillaryTaxi = externalAncillaryTaxi;
        this.externalAncillaryTitle = externalAncillaryTitle;
        this.hotelsAncillaryLayout = hotelsAncillaryLayout;
        this.loungeAncillaryButton = loungeAncillaryButton;
        this.parkingAncillaryButton = parkingAncillaryButton;
        this.readyForLayout = readyForLayout;
        this.rentalcarsAncillaryLayout = rentalcarsAncillaryLayout;
        this.toursRootView = toursRootView;
    }

    /**
     * Narrows the return type to LinearLayout, so orientation and other LinearLayout calls need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams
     * until the view is added to a container.
     */
    @NonNull
    public static FragmentExternalAncillariesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to create matching LayoutParams. Attaching is done with addView() so
     * that bind() receives the LinearLayout root rather than the parent. A true attachToParent
     * with a null parent fails on the addView() call.
     */
    @NonNull
    public static FragmentExternalAncillariesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_external_ancillaries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a ViewGroup root, because the lookup helper searches only descendants. For a plain
     * View the first search returns null, and the error names airport_hotel_ancillary_button.
     */
    @NonNull
    public static FragmentExternalAncillariesBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        // Lookups run in the order below and stop at the first null. If lounge_ancillary_button is
        // the only absent child, thirteen searches succeed first and id then holds
        // R.id.lounge_ancillary_button at the break.
        missingId: {
            // Resource ids here are snake_case, and each field is the camelCase form, so
            // airport_hotel_ancillary_button becomes airportHotelAncillaryButton.
            id = R.id.airport_hotel_ancillary_button;
            CustomButton airportHotelAncillaryButton = ViewBindings.findChildViewById(rootView, id);
            if (airportHotelAncillaryButton == null) {
                break missingId;
            }

            id = R.id.boutique_ancillary_button;
            CustomButton boutiqueAncillaryButton = ViewBindings.findChildViewById(rootView, id);
            if (boutiqueAncillaryButton == null) {
                break missingId;
            }

            id = R.id.departing_card_subtitle;
            CustomTextView departingCardSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (departingCardSubtitle == null) {
                break missingId;
            }

            id = R.id.departing_card_title;
            CustomTextView departingCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (departingCardTitle == null) {
                break missingId;
            }

            id = R.id.external_ancillary_airport_transfer;
            // If a view with this id exists but is not a LinearLayout, the helper's generic result
            // fails at this assignment with ClassCastException instead of reaching the null check.
            LinearLayout externalAncillaryAirportTransfer = ViewBindings.findChildViewById(rootView, id);
            if (externalAncillaryAirportTransfer == null) {
                break missingId;
            }

            id = R.id.external_ancillary_car;
            CustomButton externalAncillaryCar = ViewBindings.findChildViewById(rootView, id);
            if (externalAncillaryCar == null) {
                break missingId;
            }

            id = R.id.external_ancillary_hotel;
            CustomButton externalAncillaryHotel = ViewBindings.findChildViewById(rootView, id);
            if (externalAncillaryHotel == null) {
                break missingId;
            }

            id = R.id.external_ancillary_insurance;
            // The insurance button and its layout are searched separately, so both ids must exist
            // somewhere under the root for binding to succeed.
            CustomButton externalAncillaryInsurance = ViewBindings.findChildViewById(rootView, id);
            if (externalAncillaryInsurance == null) {
                break missingId;
            }

            id = R.id.external_ancillary_insurance_layout;
            LinearLayout externalAncillaryInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
            if (externalAncillaryInsuranceLayout == null) {
                break missingId;
            }

            id = R.id.external_ancillary_subtitle;
            CustomTextView externalAncillarySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (externalAncillarySubtitle == null) {
                break missingId;
            }

            id = R.id.external_ancillary_taxi;
            CustomButton externalAncillaryTaxi = ViewBindings.findChildViewById(rootView, id);
            if (externalAncillaryTaxi == null) {
                break missingId;
            }

            id = R.id.external_ancillary_title;
            CustomTextView externalAncillaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (externalAncillaryTitle == null) {
                break missingId;
            }

            id = R.id.hotels_ancillary_layout;
            LinearLayout hotelsAncillaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (hotelsAncillaryLayout == null) {
                break missingId;
            }

            id = R.id.lounge_ancillary_button;
            CustomButton loungeAncillaryButton = ViewBindings.findChildViewById(rootView, id);
            if (loungeAncillaryButton == null) {
                break missingId;
            }

            id = R.id.parking_ancillary_button;
            CustomButton parkingAncillaryButton = ViewBindings.findChildViewById(rootView, id);
            if (parkingAncillaryButton == null) {
                break missingId;
            }

            id = R.id.ready_for_layout;
            // A view with this id of a class other than CardView throws ClassCastException at this
            // assignment.
            CardView readyForLayout = ViewBindings.findChildViewById(rootView, id);
            if (readyForLayout == null) {
                break missingId;
            }

            id = R.id.rentalcars_ancillary_layout;
            ConstraintLayout rentalcarsAncillaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (rentalcarsAncillaryLayout == null) {
                break missingId;
            }

            // This id is already camelCase, so the resource name and the field name match.
            id = R.id.toursRootView;
            CardView toursRootView = ViewBindings.findChildViewById(rootView, id);
            if (toursRootView == null) {
                break missingId;
            }

            // Eight parameters are CustomButton and four are CustomTextView, so swapping two
            // arguments of the same type here would compile yet bind each field to the other's
            // view; the order must follow the constructor exactly.
            return new FragmentExternalAncillariesBinding((LinearLayout) rootView,
                    airportHotelAncillaryButton, boutiqueAncillaryButton, departingCardSubtitle,
                    departingCardTitle, externalAncillaryAirportTransfer, externalAncillaryCar,
                    externalAncillaryHotel, externalAncillaryInsurance,
                    externalAncillaryInsuranceLayout, externalAncillarySubtitle,
                    externalAncillaryTaxi, externalAncillaryTitle, hotelsAncillaryLayout,
                    loungeAncillaryButton, parkingAncillaryButton, readyForLayout,
                    rentalcarsAncillaryLayout, toursRootView);
        }
        // getResourceName yields the package:type/entry form, so a missing taxi button produces a
        // message ending in id/external_ancillary_taxi.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
