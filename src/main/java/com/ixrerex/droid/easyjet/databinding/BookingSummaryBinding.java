/*
 * Holds typed references to the booking_summary layout, whose LinearLayoutCompat root has required
 * children including a scrolling content area, two LinearLayout sections, a navigation card, a
 * submit button, a fragment container, and two included layouts exposed as their own bindings.
 * inflate builds the layout and forwards its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind resolves the eight children in a fixed order, binding each included
 * layout as soon as its root is found, and throws naming the first missing id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;

public final class BookingSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ScrollView bookingContent;

    @NonNull
    public final LinearLayout bookingOptionsPricingAreaWrapped;

    @NonNull
    public final LinearLayout bookingSummaryParent;

    /**
     * Nested binding for the included hold luggage layout; its inner views are reached through
     * this object rather than looked up again from the root.
     */
    @NonNull
    public final HoldLuggageLayoutBinding incHoldLuggageLayout;

    @NonNull
    public final ToolbarBinding incToolbar;

    @NonNull
    public final CardView navigationLayout;

    /**
     * Only the container view is referenced; any fragment placed in it is not reachable through
     * this binding.
     */
    @NonNull
    public final FragmentContainerView sportsEquipBookingOptionsFragment;

    @NonNull
    public final CustomButton submitButton;

    /**
     * Private: bind is the only caller, and passes views it has already found.
     */
    private BookingSummaryBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ScrollView bookingContent,
            @NonNull LinearLayout bookingOptionsPricingAreaWrapped,
            @NonNull LinearLayout bookingSummaryParent,
            @NonNull HoldLuggageLayoutBinding incHoldLuggageLayout,
            @NonNull ToolbarBinding incToolbar, @NonNull CardView navigationLayout,
            @NonNull FragmentContainerView sportsEquipBookingOptionsFragment,
            @NonNull CustomButton submitButton) {
        this.rootView = rootView;
        this.bookingContent = bookingContent;
        this.bookingOptionsPricingAreaWrapped = bookingOptionsPricingAreaWrapped;
        this.bookingSummaryParent = bookingSummaryParent;
        this.incHoldLuggageLayout = incHoldLuggageLayout;
        this.incToolbar = incToolbar;
        this.navigationLayout = navigationLayout;
        this.sportsEquipBookingOptionsFragment = sportsEquipBookingOptionsFragment;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no container layout parameters
     * until the caller attaches getRoot().
     */
    @NonNull
    public static BookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only shapes the layout parameters; adding happens
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.booking_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingSummaryBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on failure it still holds the id that could not be found.
        int id;
        missingId: {
            id = R.id.bookingContent;
            ScrollView bookingContent = ViewBindings.findChildViewById(rootView, id);
            if (bookingContent == null) {
                break missingId;
            }

            id = R.id.bookingOptionsPricingAreaWrapped;
            LinearLayout bookingOptionsPricingAreaWrapped = ViewBindings.findChildViewById(rootView, id);
            if (bookingOptionsPricingAreaWrapped == null) {
                break missingId;
            }

            id = R.id.bookingSummaryParent;
            LinearLayout bookingSummaryParent = ViewBindings.findChildViewById(rootView, id);
            if (bookingSummaryParent == null) {
                break missingId;
            }

            id = R.id.incHoldLuggageLayout;
            View incHoldLuggageLayout = ViewBindings.findChildViewById(rootView, id);
            if (incHoldLuggageLayout == null) {
                break missingId;
            }
            // The included root is bound by its own binding class before the remaining lookups
            // here run.
            HoldLuggageLayoutBinding binding_incHoldLuggageLayout = HoldLuggageLayoutBinding.bind(incHoldLuggageLayout);

            id = R.id.incToolbar;
            View incToolbar = ViewBindings.findChildViewById(rootView, id);
            if (incToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

            id = R.id.navigationLayout;
            CardView navigationLayout = ViewBindings.findChildViewById(rootView, id);
            if (navigationLayout == null) {
                break missingId;
            }

            // The id uses underscores while the field is camelCase, so search the layout for
            // sports_equip_booking_options_fragment rather than the field name.
            id = R.id.sports_equip_booking_options_fragment;
            FragmentContainerView sportsEquipBookingOptionsFragment = ViewBindings.findChildViewById(rootView, id);
            if (sportsEquipBookingOptionsFragment == null) {
                break missingId;
            }

            id = R.id.submitButton;
            CustomButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The cast assumes a LinearLayoutCompat root and runs only after all eight children
            // were found; another root type throws ClassCastException here.
            return new BookingSummaryBinding((LinearLayoutCompat) rootView, bookingContent,
                    bookingOptionsPricingAreaWrapped, bookingSummaryParent,
                    binding_incHoldLuggageLayout, binding_incToolbar, navigationLayout,
                    sportsEquipBookingOptionsFragment, submitButton);
        }
        // For example, with only submitButton missing, the first seven lookups and both nested
        // binds complete, id holds R.id.submitButton, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
