/*
 * Binds the twenty-one views of the apis_personal_details_view layout, under a LinearLayout root,
 * to final fields, so callers can reach the document inputs, the save switch and the disclaimer
 * without their own id lookups. inflate builds the tree and passes it to bind. bind resolves the
 * ids one by one in field order and constructs the binding only if none is missing. Otherwise it
 * throws with the resource name of the first missing id. Nothing in an instance changes after
 * construction.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomDateInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class ApisPersonalDetailsViewBinding implements ViewBinding {
    /**
     * Root of the layout. Its LinearLayout cast in bind comes after all lookups, so the wrong root
     * type is reported as ClassCastException, not as a missing id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Seven inputs come as a CustomTextInputLayout plus a matching Input view, each looked up by
     * its own id. bind requires both halves of every pair.
     */
    @NonNull
    public final CustomTextInputLayout countryOfIssue;

    @NonNull
    public final CustomTextInputEditText countryOfIssueInput;

    @NonNull
    public final CustomTextInputLayout dateOfBirth;

    /**
     * dateOfBirthInput and expiryDateInput are CustomDateInputEditText, while the other six inputs
     * are CustomTextInputEditText. Code reading dates should use these two fields' own type.
     */
    @NonNull
    public final CustomDateInputEditText dateOfBirthInput;

    @NonNull
    public final CustomTextInputLayout documentNumber;

    @NonNull
    public final CustomTextInputEditText documentNumberInput;

    @NonNull
    public final CustomTextInputLayout documentType;

    @NonNull
    public final CustomTextInputEditText documentTypeInput;

    @NonNull
    public final CustomTextInputLayout expiryDate;

    @NonNull
    public final CustomDateInputEditText expiryDateInput;

    @NonNull
    public final CustomTextInputLayout gender;

    @NonNull
    public final CustomTextInputEditText genderInput;

    /**
     * Resolved and required like the text fields, even though it is an ImageView rather than an
     * input.
     */
    @NonNull
    public final ImageView infoBtnPrivacy;

    @NonNull
    public final CustomTextInputLayout nationality;

    @NonNull
    public final CustomTextInputEditText nationalityInput;

    @NonNull
    public final EJTextView passengerName;

    /**
     * Comes from AndroidX appcompat rather than the app's widget package. It is resolved by the id
     * saveApisDetails like every other field.
     */
    @NonNull
    public final SwitchCompat saveApisDetails;

    /**
     * saveApisDisclaimer, saveApisDisclaimerText and switchBtnLayout are looked up independently.
     * bind checks only that each id exists somewhere under the root, not how they are nested.
     */
    @NonNull
    public final LinearLayout saveApisDisclaimer;

    @NonNull
    public final EJTextView saveApisDisclaimerText;

    @NonNull
    public final LinearLayout switchBtnLayout;

    @NonNull
    public final EJTextView travelDocText;

    /**
     * Private, so bind is the only way to obtain an instance. Arguments are stored unchecked
     * because bind has already ruled out nulls.
     */
    private ApisPersonalDetailsViewBinding(@SuppressWarnings("unused") @NonNull LinearLayout rootView, @NonNull CustomTextInputLayout countryOfIssue, @NonNull CustomTextInputEditText countryOfIssueInput, @NonNull CustomTextInputLayout dateOfBirth, @NonNull CustomDateInputEditText dateOfBirthInput, @NonNull CustomTextInputLayout documentNumber, @NonNull CustomTextInputEditText documentNumberInput, @NonNull CustomTextInputLayout documentType, @NonNull CustomTextInputEditText documentTypeInput, @NonNull CustomTextInputLayout expiryDate, @NonNull CustomDateInputEditText expiryDateInput, @NonNull CustomTextInputLayout gender, @NonNull CustomTextInputEditText genderInput, @NonNull ImageView infoBtnPrivacy, @NonNull CustomTextInputLayout nationality, @NonNull CustomTextInputEditText nationalityInput, @NonNull EJTextView passengerName, @NonNull SwitchCompat saveApisDetails, @NonNull LinearLayout saveApisDisclaimer, @NonNull EJTextView saveApisDisclaimerText, @NonNull LinearLayout switchBtnLayout, @NonNull EJTextView travelDocText) {
        this.rootView = rootView;
        this.countryOfIssue = countryOfIssue;
        this.countryOfIssueInput = countryOfIssueInput;
        this.dateOfBirth = dateOfBirth;
        this.dateOfBirthInput = dateOfBirthInput;
        this.documentNumber = documentNumber;
        this.documentNumberInput = documentNumberInput;
        this.documentType = documentType;
        this.documentTypeInput = documentTypeInput;
        this.expiryDate = expiryDate;
        this.expiryDateInput = expiryDateInput;
        this.gender = gender;
        this.genderInput = genderInput;
        this.infoBtnPrivacy = infoBtnPrivacy;
        this.nationality = nationality;
        this.nationalityInput = nationalityInput;
        this.passengerName = passengerName;
        this.saveApisDetails = saveApisDetails;
        this.saveApisDisclaimer = saveApisDisclaimer;
        this.saveApisDisclaimerText = saveApisDisclaimerText;
        this.switchBtnLayout = switchBtnLayout;
        this.travelDocText = travelDocText;
    }

    /**
     * Returns the root given to bind. After inflate with attachToParent true, this view is already
     * a child of parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot to a container
     * itself.
     */
    @NonNull
    public static ApisPersonalDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: passing attachToParent true with a null parent throws at parent.addView.
     */
    @NonNull
    public static ApisPersonalDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false. parent only supplies layout
        // params, and the manual addView below does the attaching, so bind receives the layout
        // root in both cases.
        View root = inflater.inflate(R.layout.apis_personal_details_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApisPersonalDetailsViewBinding bind(@NonNull View rootView) {
        // Last id attempted. The code after the labeled block reads it to build the error message.
        int id;
        // A break from any check jumps past the return to the throw. Reaching the constructor
        // requires all twenty-one lookups to succeed.
        missingId: {
            id = R.id.countryOfIssue;
            CustomTextInputLayout countryOfIssue = ViewBindings.findChildViewById(rootView, id);
            if (countryOfIssue == null) {
                break missingId;
            }

            id = R.id.countryOfIssueInput;
            CustomTextInputEditText countryOfIssueInput = ViewBindings.findChildViewById(rootView, id);
            if (countryOfIssueInput == null) {
                break missingId;
            }

            id = R.id.dateOfBirth;
            CustomTextInputLayout dateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirth == null) {
                break missingId;
            }

            id = R.id.dateOfBirthInput;
            // The local has the date type, so a view with this id but a different class fails here
            // with ClassCastException rather than reaching the missing-id branch.
            CustomDateInputEditText dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthInput == null) {
                break missingId;
            }

            id = R.id.documentNumber;
            CustomTextInputLayout documentNumber = ViewBindings.findChildViewById(rootView, id);
            if (documentNumber == null) {
                break missingId;
            }

            id = R.id.documentNumberInput;
            CustomTextInputEditText documentNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (documentNumberInput == null) {
                break missingId;
            }

            id = R.id.documentType;
            CustomTextInputLayout documentType = ViewBindings.findChildViewById(rootView, id);
            if (documentType == null) {
                break missingId;
            }

            id = R.id.documentTypeInput;
            CustomTextInputEditText documentTypeInput = ViewBindings.findChildViewById(rootView, id);
            if (documentTypeInput == null) {
                break missingId;
            }

            id = R.id.expiryDate;
            CustomTextInputLayout expiryDate = ViewBindings.findChildViewById(rootView, id);
            if (expiryDate == null) {
                break missingId;
            }

            id = R.id.expiryDateInput;
            CustomDateInputEditText expiryDateInput = ViewBindings.findChildViewById(rootView, id);
            if (expiryDateInput == null) {
                break missingId;
            }

            id = R.id.gender;
            CustomTextInputLayout gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.genderInput;
            CustomTextInputEditText genderInput = ViewBindings.findChildViewById(rootView, id);
            if (genderInput == null) {
                break missingId;
            }

            id = R.id.infoBtnPrivacy;
            ImageView infoBtnPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (infoBtnPrivacy == null) {
                break missingId;
            }

            id = R.id.nationality;
            CustomTextInputLayout nationality = ViewBindings.findChildViewById(rootView, id);
            if (nationality == null) {
                break missingId;
            }

            id = R.id.nationalityInput;
            CustomTextInputEditText nationalityInput = ViewBindings.findChildViewById(rootView, id);
            if (nationalityInput == null) {
                break missingId;
            }

            id = R.id.passengerName;
            EJTextView passengerName = ViewBindings.findChildViewById(rootView, id);
            if (passengerName == null) {
                break missingId;
            }

            id = R.id.saveApisDetails;
            SwitchCompat saveApisDetails = ViewBindings.findChildViewById(rootView, id);
            if (saveApisDetails == null) {
                break missingId;
            }

            id = R.id.saveApisDisclaimer;
            LinearLayout saveApisDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (saveApisDisclaimer == null) {
                break missingId;
            }

            id = R.id.saveApisDisclaimerText;
            EJTextView saveApisDisclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (saveApisDisclaimerText == null) {
                break missingId;
            }

            id = R.id.switchBtnLayout;
            LinearLayout switchBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (switchBtnLayout == null) {
                break missingId;
            }

            id = R.id.travelDocText;
            EJTextView travelDocText = ViewBindings.findChildViewById(rootView, id);
            if (travelDocText == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only here, after every lookup has passed.
            return new ApisPersonalDetailsViewBinding((LinearLayout) rootView, countryOfIssue, countryOfIssueInput, dateOfBirth, dateOfBirthInput, documentNumber, documentNumberInput, documentType, documentTypeInput, expiryDate, expiryDateInput, gender, genderInput, infoBtnPrivacy, nationality, nationalityInput, passengerName, saveApisDetails, saveApisDisclaimer, saveApisDisclaimerText, switchBtnLayout, travelDocText);
        }
        // Example: if travelDocText is the only view missing, twenty lookups succeed, the last
        // returns null, and the message ends with the resource name of R.id.travelDocText. When
        // several ids are missing, the earliest in this order is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
