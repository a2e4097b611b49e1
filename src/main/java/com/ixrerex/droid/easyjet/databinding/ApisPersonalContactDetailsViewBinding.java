/*
 * Holds direct references to the seventeen views of the apis_personal_contact_details_view layout
 * under a LinearLayout root, so screen code reads fields instead of doing its own id lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves every id in a fixed
 * order and constructs the binding only when all of them are found. Otherwise it throws, naming
 * the first id that was missing. Every field is final, and getRoot returns the same root that bind
 * received.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.EJRadioButton;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class ApisPersonalContactDetailsViewBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it receives to LinearLayout only after all lookups
     * succeed, so a root of another type passes every id check and then fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field, this is never null: bind returns only after each lookup has
     * produced a view. selectYes and selectNo are looked up separately, so the binding itself does
     * not establish which group they sit in.
     */
    @NonNull
    public final RadioGroup contactDetailsYesNoSwitch;

    @NonNull
    public final CustomTextView contactsConfirmText;

    /**
     * The email, phoneCountryCode and phoneNumber layouts and their matching Input fields are
     * separate lookups, so a layout that keeps a wrapper but drops its input still fails in bind.
     */
    @NonNull
    public final CustomTextInputLayout email;

    @NonNull
    public final CustomTextInputEditText emailInput;

    @NonNull
    public final ImageView infoButton;

    @NonNull
    public final CustomTextInputLayout phoneCountryCode;

    @NonNull
    public final ImageView phoneCountryCodeDropDownIcon;

    @NonNull
    public final CustomTextInputEditText phoneCountryCodeInput;

    @NonNull
    public final EJTextView phoneInformation;

    @NonNull
    public final CustomTextInputLayout phoneNumber;

    @NonNull
    public final CustomTextInputEditText phoneNumberInput;

    @NonNull
    public final LinearLayout saveContactLayout;

    @NonNull
    public final EJRadioButton selectNo;

    @NonNull
    public final LinearLayout selectSaveLayout;

    @NonNull
    public final EJRadioButton selectYes;

    @NonNull
    public final CustomTextView useDetailsText;

    @NonNull
    public final EJTextView useLeadsDetailsMessage;

    /**
     * Private, so instances come only from bind. It stores its arguments as given without checking
     * them and relies on bind having rejected every null.
     */
    private ApisPersonalContactDetailsViewBinding(@SuppressWarnings("unused") @NonNull LinearLayout rootView, @NonNull RadioGroup contactDetailsYesNoSwitch, @NonNull CustomTextView contactsConfirmText, @NonNull CustomTextInputLayout email, @NonNull CustomTextInputEditText emailInput, @NonNull ImageView infoButton, @NonNull CustomTextInputLayout phoneCountryCode, @NonNull ImageView phoneCountryCodeDropDownIcon, @NonNull CustomTextInputEditText phoneCountryCodeInput, @NonNull EJTextView phoneInformation, @NonNull CustomTextInputLayout phoneNumber, @NonNull CustomTextInputEditText phoneNumberInput, @NonNull LinearLayout saveContactLayout, @NonNull EJRadioButton selectNo, @NonNull LinearLayout selectSaveLayout, @NonNull EJRadioButton selectYes, @NonNull CustomTextView useDetailsText, @NonNull EJTextView useLeadsDetailsMessage) {
        this.rootView = rootView;
        this.contactDetailsYesNoSwitch = contactDetailsYesNoSwitch;
        this.contactsConfirmText = contactsConfirmText;
        this.email = email;
        this.emailInput = emailInput;
        this.infoButton = infoButton;
        this.phoneCountryCode = phoneCountryCode;
        this.phoneCountryCodeDropDownIcon = phoneCountryCodeDropDownIcon;
        this.phoneCountryCodeInput = phoneCountryCodeInput;
        this.phoneInformation = phoneInformation;
        this.phoneNumber = phoneNumber;
        this.phoneNumberInput = phoneNumberInput;
        this.saveContactLayout = saveContactLayout;
        this.selectNo = selectNo;
        this.selectSaveLayout = selectSaveLayout;
        this.selectYes = selectYes;
        this.useDetailsText = useDetailsText;
        this.useLeadsDetailsMessage = useLeadsDetailsMessage;
    }

    /**
     * Returns the exact view passed to bind. For inflate this is the freshly inflated layout,
     * whether or not it was attached to parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ApisPersonalContactDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true needs a non-null parent, because parent.addView is called
     * on it directly.
     */
    @NonNull
    public static ApisPersonalContactDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is always false here. A non-null parent still supplies layout params
        // for the root, and attaching is done by hand below so that bind receives the layout's own
        // root in both cases.
        View root = inflater.inflate(R.layout.apis_personal_contact_details_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApisPersonalContactDetailsViewBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved, so that the code after the labeled block knows
        // which view was absent.
        int id;
        // Each break missingId skips the return and lands on the throw below. Only falling through
        // every check reaches the constructor.
        missingId: {
            id = R.id.contactDetailsYesNoSwitch;
            RadioGroup contactDetailsYesNoSwitch = ViewBindings.findChildViewById(rootView, id);
            if (contactDetailsYesNoSwitch == null) {
                break missingId;
            }

            // The layout id here uses underscores, contacts_confirm_text, while the field is
            // contactsConfirmText. Renaming either side must keep this R.id reference in step.
            id = R.id.contacts_confirm_text;
            CustomTextView contactsConfirmText = ViewBindings.findChildViewById(rootView, id);
            if (contactsConfirmText == null) {
                break missingId;
            }

            id = R.id.email;
            CustomTextInputLayout email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.emailInput;
            // The lookup result is assigned to a typed local, so a view with this id but a
            // different class raises ClassCastException here rather than the missing-id exception
            // below.
            CustomTextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.infoButton;
            ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.phoneCountryCode;
            CustomTextInputLayout phoneCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneCountryCode == null) {
                break missingId;
            }

            id = R.id.phoneCountryCodeDropDownIcon;
            ImageView phoneCountryCodeDropDownIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneCountryCodeDropDownIcon == null) {
                break missingId;
            }

            id = R.id.phoneCountryCodeInput;
            CustomTextInputEditText phoneCountryCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneCountryCodeInput == null) {
                break missingId;
            }

            id = R.id.phoneInformation;
            EJTextView phoneInformation = ViewBindings.findChildViewById(rootView, id);
            if (phoneInformation == null) {
                break missingId;
            }

            id = R.id.phoneNumber;
            CustomTextInputLayout phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.phoneNumberInput;
            CustomTextInputEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInput == null) {
                break missingId;
            }

            id = R.id.saveContactLayout;
            LinearLayout saveContactLayout = ViewBindings.findChildViewById(rootView, id);
            if (saveContactLayout == null) {
                break missingId;
            }

            id = R.id.selectNo;
            EJRadioButton selectNo = ViewBindings.findChildViewById(rootView, id);
            if (selectNo == null) {
                break missingId;
            }

            id = R.id.selectSaveLayout;
            LinearLayout selectSaveLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectSaveLayout == null) {
                break missingId;
            }

            id = R.id.selectYes;
            EJRadioButton selectYes = ViewBindings.findChildViewById(rootView, id);
            if (selectYes == null) {
                break missingId;
            }

            id = R.id.useDetailsText;
            CustomTextView useDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (useDetailsText == null) {
                break missingId;
            }

            id = R.id.useLeadsDetailsMessage;
            EJTextView useLeadsDetailsMessage = ViewBindings.findChildViewById(rootView, id);
            if (useLeadsDetailsMessage == null) {
                break missingId;
            }

            return new ApisPersonalContactDetailsViewBinding((LinearLayout) rootView, contactDetailsYesNoSwitch, contactsConfirmText, email, emailInput, infoButton, phoneCountryCode, phoneCountryCodeDropDownIcon, phoneCountryCodeInput, phoneInformation, phoneNumber, phoneNumberInput, saveContactLayout, selectNo, selectSaveLayout, selectYes, useDetailsText, useLeadsDetailsMessage);
        }
        // Example: for a layout without emailInput, the first three lookups succeed, the fourth
        // yields null, and id still holds R.id.emailInput. The message then ends with that id's
        // resource name in package:id/emailInput form.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, which keeps the @NonNull
        // return type honest. Lookups after the failing one are never tried, so only the first
        // absent id is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
