/*
 * Binds the views of the apis_saved_details_fragment layout, whose root is a ScrollView. The
 * fields cover drop-downs and name labels for a lead and an infant passenger, two review message
 * layouts, two PersonalDetailsView instances, one ContactDetailsView, and the submit button with
 * its card. inflate produces the tree and calls bind. bind casts the root first, then resolves
 * twelve child ids in order, throwing with the first missing one's name. The root is exposed
 * twice, through getRoot and through the scrollView field.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ContactDetailsView;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.PersonalDetailsView;
import com.ixrerex.droid.easyjet.ui.widget.CustomDropDownView;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class ApisSavedDetailsFragmentBinding implements ViewBinding {
    /**
     * Same object as scrollView. bind passes the one cast root for both.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Not found by id but taken from the root cast in bind, so no id check covers it.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CustomDropDownView infantPassengerDropDown;

    @NonNull
    public final CardView infantPassengerLayout;

    @NonNull
    public final EJTextView infantPassengerName;

    @NonNull
    public final LinearLayout infantReviewMsgLayout;

    @NonNull
    public final CustomDropDownView leadPassengerDropDown;

    @NonNull
    public final EJTextView leadPassengerName;

    @NonNull
    public final LinearLayout passengerReviewMsgLayout;

    @NonNull
    public final ContactDetailsView savedContactDetails;

    /**
     * savedInfantDetails and savedPersonalDetails share the PersonalDetailsView type but have
     * distinct ids, and each must be present for bind to succeed.
     */
    @NonNull
    public final PersonalDetailsView savedInfantDetails;

    @NonNull
    public final PersonalDetailsView savedPersonalDetails;

    @NonNull
    public final EJButton submitDetails;

    @NonNull
    public final CardView submitDetailsLayout;

    /**
     * Private. bind supplies every argument and has already rejected nulls, so nothing is checked
     * here.
     */
    private ApisSavedDetailsFragmentBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView, @NonNull CustomDropDownView infantPassengerDropDown, @NonNull CardView infantPassengerLayout, @NonNull EJTextView infantPassengerName, @NonNull LinearLayout infantReviewMsgLayout, @NonNull CustomDropDownView leadPassengerDropDown, @NonNull EJTextView leadPassengerName, @NonNull LinearLayout passengerReviewMsgLayout, @NonNull ContactDetailsView savedContactDetails, @NonNull PersonalDetailsView savedInfantDetails, @NonNull PersonalDetailsView savedPersonalDetails, @NonNull EJButton submitDetails, @NonNull CardView submitDetailsLayout) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.infantPassengerDropDown = infantPassengerDropDown;
        this.infantPassengerLayout = infantPassengerLayout;
        this.infantPassengerName = infantPassengerName;
        this.infantReviewMsgLayout = infantReviewMsgLayout;
        this.leadPassengerDropDown = leadPassengerDropDown;
        this.leadPassengerName = leadPassengerName;
        this.passengerReviewMsgLayout = passengerReviewMsgLayout;
        this.savedContactDetails = savedContactDetails;
        this.savedInfantDetails = savedInfantDetails;
        this.savedPersonalDetails = savedPersonalDetails;
        this.submitDetails = submitDetails;
        this.submitDetailsLayout = submitDetailsLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ApisSavedDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true requires a non-null parent. The inflater never attaches by
     * itself, so bind receives the layout root in both cases.
     */
    @NonNull
    public static ApisSavedDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.apis_saved_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApisSavedDetailsFragmentBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a ScrollView throws
        // ClassCastException at once, before any id is checked.
        ScrollView scrollView = (ScrollView) rootView;

        int id;
        // Each break jumps to the throw after the block, with id still naming the view that was
        // not found.
        missingId: {
            id = R.id.infantPassengerDropDown;
            CustomDropDownView infantPassengerDropDown = ViewBindings.findChildViewById(rootView, id);
            if (infantPassengerDropDown == null) {
                break missingId;
            }

            id = R.id.infantPassengerLayout;
            CardView infantPassengerLayout = ViewBindings.findChildViewById(rootView, id);
            if (infantPassengerLayout == null) {
                break missingId;
            }

            id = R.id.infantPassengerName;
            EJTextView infantPassengerName = ViewBindings.findChildViewById(rootView, id);
            if (infantPassengerName == null) {
                break missingId;
            }

            id = R.id.infantReviewMsgLayout;
            LinearLayout infantReviewMsgLayout = ViewBindings.findChildViewById(rootView, id);
            if (infantReviewMsgLayout == null) {
                break missingId;
            }

            id = R.id.leadPassengerDropDown;
            CustomDropDownView leadPassengerDropDown = ViewBindings.findChildViewById(rootView, id);
            if (leadPassengerDropDown == null) {
                break missingId;
            }

            id = R.id.leadPassengerName;
            EJTextView leadPassengerName = ViewBindings.findChildViewById(rootView, id);
            if (leadPassengerName == null) {
                break missingId;
            }

            id = R.id.passengerReviewMsgLayout;
            LinearLayout passengerReviewMsgLayout = ViewBindings.findChildViewById(rootView, id);
            if (passengerReviewMsgLayout == null) {
                break missingId;
            }

            id = R.id.savedContactDetails;
            // Assigned to a custom view type, so a different class under this id fails with
            // ClassCastException instead of the missing-id message.
            ContactDetailsView savedContactDetails = ViewBindings.findChildViewById(rootView, id);
            if (savedContactDetails == null) {
                break missingId;
            }

            id = R.id.savedInfantDetails;
            PersonalDetailsView savedInfantDetails = ViewBindings.findChildViewById(rootView, id);
            if (savedInfantDetails == null) {
                break missingId;
            }

            id = R.id.savedPersonalDetails;
            PersonalDetailsView savedPersonalDetails = ViewBindings.findChildViewById(rootView, id);
            if (savedPersonalDetails == null) {
                break missingId;
            }

            id = R.id.submitDetails;
            EJButton submitDetails = ViewBindings.findChildViewById(rootView, id);
            if (submitDetails == null) {
                break missingId;
            }

            id = R.id.submitDetailsLayout;
            CardView submitDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (submitDetailsLayout == null) {
                break missingId;
            }

            // Repeats the cast from the top and passes the same object as both root and
            // scrollView.
            return new ApisSavedDetailsFragmentBinding((ScrollView) rootView, scrollView, infantPassengerDropDown, infantPassengerLayout, infantPassengerName, infantReviewMsgLayout, leadPassengerDropDown, leadPassengerName, passengerReviewMsgLayout, savedContactDetails, savedInfantDetails, savedPersonalDetails, submitDetails, submitDetailsLayout);
        }
        // Example: if the layout lacked submitDetailsLayout, eleven lookups succeed and the
        // twelfth returns null, so id holds R.id.submitDetailsLayout and its resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
