/*
 * Binds the cabin_bag_availability_banner_layout layout, whose LinearLayout root also serves as
 * the container field, alongside one required limitedAvailabilityText view. inflate builds the
 * banner and passes it to bind, which returns an instance or throws if that text view is missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CabinBagAvailabilityBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as the root; code holding this field and getRoot() holds one view,
     * not two.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CustomTextView limitedAvailabilityText;

    private CabinBagAvailabilityBannerLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull CustomTextView limitedAvailabilityText) {
        this.rootView = rootView;
        this.container = container;
        this.limitedAvailabilityText = limitedAvailabilityText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CabinBagAvailabilityBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CabinBagAvailabilityBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attachment happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cabin_bag_availability_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CabinBagAvailabilityBannerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The cast below runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException rather than the missing-view message.
        missingId: {
            // The root layout doubles as the container.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.limitedAvailabilityText;
            CustomTextView limitedAvailabilityText = ViewBindings.findChildViewById(rootView, id);
            if (limitedAvailabilityText == null) {
                break missingId;
            }

            return new CabinBagAvailabilityBannerLayoutBinding((LinearLayout) rootView, container,
                    limitedAvailabilityText);
        }
        // Reached only when limitedAvailabilityText is absent, the single id that bind looks up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
