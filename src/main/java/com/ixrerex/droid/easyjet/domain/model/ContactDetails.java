/*
 * Carries one passenger's contact details (country code, phone, email and lead-passenger flags)
 * and converts them to and from CapturedContactDetails. The copy constructor reads a
 * CapturedContactDetails in, parse writes one out, and getIsComplete decides whether the details
 * are sufficient. That decision comes either from a value forced through setIsComplete or from the
 * fields themselves. didPassengerCheckIn is held only here and is carried in neither conversion.
 */
package com.ixrerex.droid.easyjet.domain.model;

import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails;

import java.io.Serializable;

public class ContactDetails implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean didPassengerCheckIn;
    private String key;
    private String countryIsoCode;
    private String phoneNumber;
    private String email;
    private boolean isLeadPassenger;
    private Boolean willUseLeadPassengerDetails;
    /** Set by setIsComplete; while null, getIsComplete works completeness out from the fields. */
    private Boolean isCompleteOverride;

    /**
     * A null argument leaves every field at its default: the strings and
     * willUseLeadPassengerDetails stay null, and isLeadPassenger stays false.
     */
    public ContactDetails(final CapturedContactDetails capturedContactDetails) {
        if(capturedContactDetails != null) {
            key = capturedContactDetails.getKey();
            countryIsoCode = capturedContactDetails.getCountryIsoCode();
            phoneNumber = capturedContactDetails.getPhoneNumber();
            email = capturedContactDetails.getEmail();
            isLeadPassenger = capturedContactDetails.getIsLeadPassenger();
            willUseLeadPassengerDetails = capturedContactDetails.getWillUseLeadPassengerDetails();
        }
    }

    public ContactDetails() {
    }

    /**
     * Copies every field except didPassengerCheckIn into a new CapturedContactDetails. The
     * argument must be non-null because its getters are called directly.
     */
    public static CapturedContactDetails parse(ContactDetails contactDetails) {
        CapturedContactDetails capturedContactDetails = new CapturedContactDetails();

        capturedContactDetails.setKey(contactDetails.getKey());
        capturedContactDetails.setCountryIsoCode(contactDetails.getCountryIsoCode());
        capturedContactDetails.setPhoneNumber(contactDetails.getPhoneNumber());
        capturedContactDetails.setEmail(contactDetails.getEmail());
        capturedContactDetails.setLeadPassenger(contactDetails.getIsLeadPassenger());
        capturedContactDetails.setWillUseLeadPassengerDetails(
                contactDetails.getWillUseLeadPassengerDetails());
        capturedContactDetails.setIsComplete();

        return capturedContactDetails;
    }

    public boolean didPassengerCheckIn() {
        return didPassengerCheckIn;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public String getEmail() {
        return email;
    }

    /**
     * A value set through setIsComplete wins. Otherwise a lead passenger is complete only when
     * country code, phone and email are all non-null. A non-lead passenger is complete when
     * willUseLeadPassengerDetails is Boolean.TRUE, or else when those three fields are all set.
     * For example, a null phone with the flag true gives true, while false or null gives false.
     */
    public boolean getIsComplete() {
        if (isCompleteOverride != null) {
            return isCompleteOverride;
        }
        boolean isComplete = getCountryIsoCode() != null &&
                getPhoneNumber() != null &&
                getEmail() != null;

        if (getIsLeadPassenger()) {
            return isComplete;
        } else {
            // After the leading null check, expression is just the unboxed flag, so it is true
            // only for Boolean.TRUE.
            boolean expression = getWillUseLeadPassengerDetails() != null && (
                    getWillUseLeadPassengerDetails() != null ? getWillUseLeadPassengerDetails() : true);
            return (getWillUseLeadPassengerDetails() != null && expression || isComplete);
        }
    }

    public boolean getIsLeadPassenger() {
        return isLeadPassenger;
    }

    public String getKey() {
        return key;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Boolean getWillUseLeadPassengerDetails() {
        return willUseLeadPassengerDetails;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public void setDidPassengerCheckIn(boolean didPassengerCheckIn) {
        this.didPassengerCheckIn = didPassengerCheckIn;
    }

    /**
     * The parameter is a primitive, so once this is called the override stays non-null and the
     * derived result is no longer used.
     */
    public void setIsComplete(boolean isComplete) {
        this.isCompleteOverride = isComplete;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLeadPassenger(boolean leadPassenger) {
        isLeadPassenger = leadPassenger;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setWillUseLeadPassengerDetails(Boolean willUseLeadPassengerDetails) {
        this.willUseLeadPassengerDetails = willUseLeadPassengerDetails;
    }
}
