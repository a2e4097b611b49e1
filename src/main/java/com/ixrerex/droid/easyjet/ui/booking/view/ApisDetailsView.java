/*
 * Screen operations the contact-details presenter drives: setting and reading the country code,
 * email and phone fields, showing or hiding the toggle, form and confirmation label, enabling the
 * submit button, per-field error messages and the bloctel notice.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

/**
 *
 * Interface that defines possible actions that could be performed, triggered by UI or result of
 * presenter logic.
 *
 */
public interface ApisDetailsView {

    void onSubmit();

    void setPhoneNumber(String phoneNumber);

    void setEmail(String email);

    String getCountryCode();

    void setCountryCode(String countryCode);

    /**
     * The presenter passes true only when the form should be visible, that is, when the lead
     * passenger's details will not be reused.
     */
    void showToggle(String passengerName, boolean isContactInfoRequired);

    void showConfirmDetailsLabel();

    void hideConfirmDetailsLabel();

    void hideToggle();

    void toggleSetYesActive();

    void toggleSetNoActive();

    void enableSubmitButton();

    void disableSubmitButton();

    void showErrorInvalidPhoneNumber();

    void showErrorInvalidEmail();

    void showErrorInvalidCountryCode();

    void showContactDetailsForm();

    void hideContactDetailsForm();

    void showBloctelText(Boolean visibility, String bloctelText);

    String getEmail();

    String getPhoneNumber();
}
