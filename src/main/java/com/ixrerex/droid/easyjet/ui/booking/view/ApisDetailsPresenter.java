/*
 * Contract for the contact-details form logic. init is called first with the passenger's details
 * and the logged-in user's data. The on-changed callbacks report field edits, onSaveContactDetails
 * persists the result, and shouldEnableSubmitButton reports whether the form may be submitted.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import com.ixrerex.droid.easyjet.data.model.Location;
import com.ixrerex.droid.easyjet.domain.model.ContactDetails;

public interface ApisDetailsPresenter {
    void init(
        ContactDetails contactDetails,
        String defaultCountry,
        String leadPassengerName,
        String loggedUserEmail,
        String loggedUserPhone,
        Location.Country loggedUserCountry,
        boolean isImportedBoooking,
        String pnr,
        String passengerId,
        boolean isLoggedIn,
        String passengerRef,
        boolean isContactDetailsComplete,
        boolean willUseLeadPassengerDetails);

    void onSaveContactDetails();

    void onNonLeadPassengerWillUseLeadData(boolean bool);

    /**
     * In the implementation the boolean decides whether an invalid value shows an error message;
     * false validates silently.
     */
    void onCountryCodeChanged(String code, boolean isInputClosed);

    void onPhoneNumberChanged(String phoneNumber, boolean isInputClosed);

    void onEmailChanged(String email, boolean isInputClosed);

    boolean shouldEnableSubmitButton();
}
