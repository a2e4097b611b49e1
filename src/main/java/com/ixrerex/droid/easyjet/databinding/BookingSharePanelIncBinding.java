/*
 * Binds the booking_share_panel_inc layout, a CardView root with one required share button;
 * inflate builds the card and hands it to bind, which returns both views together or throws if the
 * button is missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;

public final class BookingSharePanelIncBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CustomButton shareButton;

    /**
     * Private, so instances come only from bind after the share button was found.
     */
    private BookingSharePanelIncBinding(@NonNull CardView rootView,
            @NonNull CustomButton shareButton) {
        this.rootView = rootView;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingSharePanelIncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingSharePanelIncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the card layout parameters from parent
        // without adding it; the check below does the adding, and needs a non-null parent.
        View root = inflater.inflate(R.layout.booking_share_panel_inc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingSharePanelIncBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.shareButton;
            CustomButton shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            return new BookingSharePanelIncBinding((CardView) rootView, shareButton);
        }
        // Reached only when shareButton was not found; id still holds its id, which becomes a
        // resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
