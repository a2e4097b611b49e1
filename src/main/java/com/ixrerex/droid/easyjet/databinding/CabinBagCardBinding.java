/*
 * Binds the cabin_bag_card layout, a CardView root with one required flightInfoContainer; inflate
 * builds the card and hands it to bind, which returns an instance or throws naming the missing id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class CabinBagCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A LinearLayout found by id below the card; the binding keeps only this reference, so any
     * views a caller adds to it are not tracked here.
     */
    @NonNull
    public final LinearLayout flightInfoContainer;

    private CabinBagCardBinding(@NonNull CardView rootView,
            @NonNull LinearLayout flightInfoContainer) {
        this.rootView = rootView;
        this.flightInfoContainer = flightInfoContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CabinBagCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CabinBagCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false yields fitting layout parameters without adding
        // the card; the step below adds it and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.cabin_bag_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CabinBagCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flightInfoContainer;
            LinearLayout flightInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (flightInfoContainer == null) {
                break missingId;
            }

            // The cast runs only after the container was found and assumes the root is a CardView.
            return new CabinBagCardBinding((CardView) rootView, flightInfoContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
