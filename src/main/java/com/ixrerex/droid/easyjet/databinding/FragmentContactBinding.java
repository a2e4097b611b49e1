/*
 * Binds the layout R.layout.fragment_contact, whose root is a ScrollView, to typed references for
 * six required children, including two CustomTextInputLayout fields and a ReasonForTravelView.
 * Either inflate() overload creates the tree and passes its root to bind(). bind() checks each
 * child in turn and either builds the instance or throws NullPointerException with the resource
 * name of the first missing id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.ReasonForTravelView;

/**
 * This class interacts with the layout file fragment_contact.xml, linking its views to their
 * respective IDs inside the class.
 */
public final class FragmentContactBinding implements ViewBinding {

    /**
     * Cast from the view given to bind() only after all six lookups succeed, so a root that is not
     * a ScrollView throws ClassCastException at that point.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field is final and assigned once after bind() has confirmed it is non-null, so
     * callers can use it without null checks.
     */
    @NonNull
    public final LinearLayout contactDetailsContainer;
    @NonNull
    public final CustomTextView phoneInfoText;
    @NonNull
    public final CustomTextView privacyPolicyText;
    @NonNull
    public final ReasonForTravelView reasonForTravelView;
    @NonNull
    public final CustomTextInputLayout textEmail;
    @NonNull
    public final CustomTextInputLayout textPhone;

    /**
     * Private constructor reached only from bind(), so every argument has already passed its null
     * check.
     */
    private FragmentContactBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout contactDetailsContainer, @NonNull CustomTextView phoneInfoText,
            @NonNull CustomTextView privacyPolicyText,
            @NonNull ReasonForTravelView reasonForTravelView,
            @NonNull CustomTextInputLayout textEmail, @NonNull CustomTextInputLayout textPhone) {
        this.rootView = rootView;
        this.contactDetailsContainer = contactDetailsContainer;
        this.phoneInfoText = phoneInfoText;
        this.privacyPolicyText = privacyPolicyText;
        this.reasonForTravelView = reasonForTravelView;
        this.textEmail = textEmail;
        this.textPhone = textPhone;
    }

    /**
     * Returns the ScrollView type itself, so scroll calls need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for an unparented inflation; the root's layout_* attributes are not turned into
     * LayoutParams because there is no parent to create them.
     */
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent for LayoutParams but attaches manually, so the root handed to
     * bind() is the ScrollView rather than the parent. Passing true with a null parent makes
     * addView() fail on null.
     */
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Because a ScrollView holds a single direct child, and the lookup helper searches only
     * descendants of rootView, every lookup here effectively searches that one child's subtree.
     */
    @NonNull
    public static FragmentContactBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        // id is overwritten before each lookup, so at a break it names exactly the child that
        // failed; for example, a missing privacyPolicyText leaves R.id.privacyPolicyText in id.
        missingId: {
            id = R.id.contactDetailsContainer;
            LinearLayout contactDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactDetailsContainer == null) {
                break missingId;
            }

            id = R.id.phoneInfoText;
            CustomTextView phoneInfoText = ViewBindings.findChildViewById(rootView, id);
            if (phoneInfoText == null) {
                break missingId;
            }

            id = R.id.privacyPolicyText;
            CustomTextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyText == null) {
                break missingId;
            }

            id = R.id.reasonForTravelView;
            // Custom view types are matched by class at this assignment; a view with this id of
            // another class throws ClassCastException rather than the missing-view error.
            ReasonForTravelView reasonForTravelView = ViewBindings.findChildViewById(rootView, id);
            if (reasonForTravelView == null) {
                break missingId;
            }

            id = R.id.textEmail;
            CustomTextInputLayout textEmail = ViewBindings.findChildViewById(rootView, id);
            if (textEmail == null) {
                break missingId;
            }

            id = R.id.textPhone;
            CustomTextInputLayout textPhone = ViewBindings.findChildViewById(rootView, id);
            if (textPhone == null) {
                break missingId;
            }

            // textEmail and textPhone share a type, so swapping them here would compile and bind
            // each field to the other's view.
            return new FragmentContactBinding((ScrollView) rootView, contactDetailsContainer,
                    phoneInfoText, privacyPolicyText, reasonForTravelView, textEmail, textPhone);
        }
        // The message uses the full resource name, for example ending in id/textPhone when that
        // child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
