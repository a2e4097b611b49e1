/*
 * Gives typed access to the booking_reference_view layout, whose root is a CardView and whose
 * required children include a bookingReference block with its label and value, a check-in panel
 * and button, an apis area and button, and two subtitle texts. inflate builds the card and passes
 * it to bind; bind also works on a card inflated elsewhere. bind looks up the nine children in
 * declaration order and returns an instance only when all are present, otherwise it throws naming
 * the first missing id.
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

public final class BookingReferenceViewBinding implements ViewBinding {
    /**
     * Kept private; callers reach the card through getRoot, which returns it as a CardView so card
     * methods need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout apisArea;

    @NonNull
    public final CustomButton apisButton;

    /**
     * A ConstraintLayout looked up on its own; bookingReferenceLabel and bookingReferenceValue are
     * found from the card root by their own ids, not through this field.
     */
    @NonNull
    public final ConstraintLayout bookingReference;

    @NonNull
    public final CustomTextView bookingReferenceLabel;

    @NonNull
    public final CustomTextView bookingReferenceValue;

    @NonNull
    public final CustomButton checkinButton;

    @NonNull
    public final LinearLayout checkinPanel;

    @NonNull
    public final CustomTextView itineraryCheckInSubtitle;

    @NonNull
    public final CustomTextView itineraryCheckInSubtitleApis;

    /**
     * Stores the references without checks of its own, relying on bind to have found every view
     * first.
     */
    private BookingReferenceViewBinding(@NonNull CardView rootView,
            @NonNull LinearLayout apisArea, @NonNull CustomButton apisButton,
            @NonNull ConstraintLayout bookingReference, @NonNull CustomTextView bookingReferenceLabel,
            @NonNull CustomTextView bookingReferenceValue, @NonNull CustomButton checkinButton,
            @NonNull LinearLayout checkinPanel,
            @NonNull CustomTextView itineraryCheckInSubtitle,
            @NonNull CustomTextView itineraryCheckInSubtitleApis) {
        this.rootView = rootView;
        this.apisArea = apisArea;
        this.apisButton = apisButton;
        this.bookingReference = bookingReference;
        this.bookingReferenceLabel = bookingReferenceLabel;
        this.bookingReferenceValue = bookingReferenceValue;
        this.checkinButton = checkinButton;
        this.checkinPanel = checkinPanel;
        this.itineraryCheckInSubtitle = itineraryCheckInSubtitle;
        this.itineraryCheckInSubtitleApis = itineraryCheckInSubtitleApis;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the card detached and without container layout parameters
     * until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static BookingReferenceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingReferenceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only, because attachToRoot is false; attaching
        // happens below and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.booking_reference_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingReferenceViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a failed one, it names the view that was
        // missing.
        int id;
        // A missing view breaks out of this block to the throw; reaching the return inside it
        // means all nine were found.
        missingId: {
            id = R.id.apisArea;
            LinearLayout apisArea = ViewBindings.findChildViewById(rootView, id);
            if (apisArea == null) {
                break missingId;
            }

            id = R.id.apisButton;
            CustomButton apisButton = ViewBindings.findChildViewById(rootView, id);
            if (apisButton == null) {
                break missingId;
            }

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

            id = R.id.checkinButton;
            CustomButton checkinButton = ViewBindings.findChildViewById(rootView, id);
            if (checkinButton == null) {
                break missingId;
            }

            id = R.id.checkinPanel;
            LinearLayout checkinPanel = ViewBindings.findChildViewById(rootView, id);
            if (checkinPanel == null) {
                break missingId;
            }

            id = R.id.itineraryCheckInSubtitle;
            CustomTextView itineraryCheckInSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (itineraryCheckInSubtitle == null) {
                break missingId;
            }

            id = R.id.itineraryCheckInSubtitleApis;
            CustomTextView itineraryCheckInSubtitleApis = ViewBindings.findChildViewById(rootView, id);
            if (itineraryCheckInSubtitleApis == null) {
                break missingId;
            }

            // Casting to CardView assumes the layout root is a card; another root type throws
            // ClassCastException here.
            return new BookingReferenceViewBinding((CardView) rootView, apisArea, apisButton,
                    bookingReference, bookingReferenceLabel, bookingReferenceValue, checkinButton,
                    checkinPanel, itineraryCheckInSubtitle, itineraryCheckInSubtitleApis);
        }
        // For example, if only itineraryCheckInSubtitleApis were absent, the first eight lookups
        // pass, id holds R.id.itineraryCheckInSubtitleApis at the break, and its resource name
        // appears in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
