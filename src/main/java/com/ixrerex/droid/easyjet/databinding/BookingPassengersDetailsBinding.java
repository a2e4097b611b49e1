/*
 * Holds typed references to the views of the booking_passengers_details layout, whose root is a
 * ConstraintLayout and whose required children include a toolbar, a loading container, a main
 * container, a navigation card, a login panel, a submit button and a total price view. Callers get
 * an instance from inflate, which builds the layout and passes its root to bind, or from bind on a
 * view inflated elsewhere. bind checks each required child in a fixed order and either returns an
 * instance with every field set or throws, so no field of a returned instance is null.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.passenger.views.TotalPriceView;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;

public final class BookingPassengersDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the layout included under the id incToolbar; the field is named toolbar while
     * the id is incToolbar, so search the layout for incToolbar, not toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayoutCompat loadingViewContainer;

    @NonNull
    public final LinearLayoutCompat mainContainer;

    @NonNull
    public final CardView navigationLayout;

    @NonNull
    public final ProfileLoginPanelBinding profileLoginPanel;

    @NonNull
    public final CustomButton submitButton;

    @NonNull
    public final TotalPriceView totalAndPriceBreakdownDetailsView;

    /**
     * Private, so instances come only from bind, which has already found every view it passes
     * here.
     */
    private BookingPassengersDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayoutCompat loadingViewContainer,
            @NonNull LinearLayoutCompat mainContainer, @NonNull CardView navigationLayout,
            @NonNull ProfileLoginPanelBinding profileLoginPanel,
            @NonNull CustomButton submitButton,
            @NonNull TotalPriceView totalAndPriceBreakdownDetailsView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.loadingViewContainer = loadingViewContainer;
        this.mainContainer = mainContainer;
        this.navigationLayout = navigationLayout;
        this.profileLoginPanel = profileLoginPanel;
        this.submitButton = submitButton;
        this.totalAndPriceBreakdownDetailsView = totalAndPriceBreakdownDetailsView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static BookingPassengersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingPassengersDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters suited to it, with
        // attachment left to the step below; when attachToParent is true the parent must not be
        // null, since addView is then called on it.
        View root = inflater.inflate(R.layout.booking_passengers_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingPassengersDetailsBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so when one fails it still holds the id that was not
        // found, which the code after the block turns into a readable name.
        int id;
        missingId: {
            id = R.id.incToolbar;
            View incToolbar = ViewBindings.findChildViewById(rootView, id);
            if (incToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(incToolbar);

            id = R.id.loadingViewContainer;
            LinearLayoutCompat loadingViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingViewContainer == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            LinearLayoutCompat mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.navigationLayout;
            CardView navigationLayout = ViewBindings.findChildViewById(rootView, id);
            if (navigationLayout == null) {
                break missingId;
            }

            id = R.id.profileLoginPanel;
            View profileLoginPanel = ViewBindings.findChildViewById(rootView, id);
            if (profileLoginPanel == null) {
                break missingId;
            }
            ProfileLoginPanelBinding binding_profileLoginPanel = ProfileLoginPanelBinding.bind(profileLoginPanel);

            id = R.id.submitButton;
            CustomButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.totalAndPriceBreakdownDetailsView;
            TotalPriceView totalAndPriceBreakdownDetailsView = ViewBindings.findChildViewById(rootView, id);
            if (totalAndPriceBreakdownDetailsView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here, only after every child was found.
            return new BookingPassengersDetailsBinding((ConstraintLayout) rootView, binding_toolbar,
                    loadingViewContainer, mainContainer, navigationLayout, binding_profileLoginPanel,
                    submitButton, totalAndPriceBreakdownDetailsView);
        }
        // For example, with mainContainer absent, the incToolbar and loadingViewContainer lookups
        // pass, id is left as R.id.mainContainer, and its full package:type/entry name becomes
        // part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
