/*
 * Binds the layout R.layout.fragment_exact_match to typed references: its ConstraintLayout root,
 * six children found by id (including a Google Maps MapView and a CustomButton), and the root
 * again as rootLayout. inflate() builds the tree and passes it to bind(). bind() searches for each
 * child in order, casts the root itself, and either constructs the instance or throws
 * NullPointerException naming the first missing id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

/**
 * This class interacts with the layout file fragment_exact_match.xml, linking its views to their
 * respective IDs inside the class.
 */
public final class FragmentExactMatchBinding implements ViewBinding {

    /**
     * Same object as rootLayout; both are the view passed to bind(), cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cameraIcon;
    @NonNull
    public final CustomTextView disclaimer;
    @NonNull
    public final CustomTextView label;
    /**
     * The binding only stores this MapView. The Maps library expects the owning screen to forward
     * lifecycle calls to it, starting with onCreate, before the map renders.
     */
    @NonNull
    public final MapView map;
    @NonNull
    public final CustomTextView nearestAirport;
    @NonNull
    public final LinearLayout nearestAirportLabel;
    /**
     * Not found by a lookup but taken from the root itself, so it is never a descendant and always
     * equals getRoot().
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomButton startBooking;

    /**
     * Called only from bind(), whose checks ensure no argument is null; rootView and rootLayout
     * receive the same reference.
     */
    private FragmentExactMatchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cameraIcon, @NonNull CustomTextView disclaimer,
            @NonNull CustomTextView label, @NonNull MapView map,
            @NonNull CustomTextView nearestAirport,
            @NonNull LinearLayout nearestAirportLabel, @NonNull ConstraintLayout rootLayout,
            @NonNull CustomButton startBooking) {
        this.rootView = rootView;
        this.cameraIcon = cameraIcon;
        this.disclaimer = disclaimer;
        this.label = label;
        this.map = map;
        this.nearestAirport = nearestAirport;
        this.nearestAirportLabel = nearestAirportLabel;
        this.rootLayout = rootLayout;
        this.startBooking = startBooking;
    }

    /**
     * Returns the ConstraintLayout type so no cast is needed.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout_* attributes are not applied as LayoutParams until the
     * view is attached elsewhere.
     */
    @NonNull
    public static FragmentExactMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches by hand so bind() always sees the layout root rather than the parent. A true
     * attachToParent needs a non-null parent.
     */
    @NonNull
    public static FragmentExactMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exact_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup helper scans only descendants of rootView, so a root that is not a ViewGroup
     * makes the first search fail and the error names cameraIcon.
     */
    @NonNull
    public static FragmentExactMatchBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        // id is reassigned before each search, so at a break it identifies the child that failed,
        // for example R.id.map when the MapView is absent.
        missingId: {
            id = R.id.cameraIcon;
            AppCompatImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
            if (cameraIcon == null) {
                break missingId;
            }

            id = R.id.disclaimer;
            CustomTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }

            id = R.id.label;
            CustomTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.map;
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.nearestAirport;
            CustomTextView nearestAirport = ViewBindings.findChildViewById(rootView, id);
            if (nearestAirport == null) {
                break missingId;
            }

            id = R.id.nearestAirportLabel;
            LinearLayout nearestAirportLabel = ViewBindings.findChildViewById(rootView, id);
            if (nearestAirportLabel == null) {
                break missingId;
            }

            // The root is cast instead of searched for, because the lookup helper never examines
            // the root itself. This cast runs before the startBooking lookup, so a root of another
            // class throws ClassCastException even if startBooking is also missing.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.startBooking;
            // A view with this id that is not a CustomButton throws ClassCastException at this
            // assignment, before the null check.
            CustomButton startBooking = ViewBindings.findChildViewById(rootView, id);
            if (startBooking == null) {
                break missingId;
            }

            // rootLayout fills both the rootView and rootLayout parameters, which is why the two
            // fields are identical.
            return new FragmentExactMatchBinding(rootLayout, cameraIcon,
                    disclaimer, label, map, nearestAirport, nearestAirportLabel, rootLayout,
                    startBooking);
        }
        // The message carries the full resource name, for example ending in id/startBooking when
        // only that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
