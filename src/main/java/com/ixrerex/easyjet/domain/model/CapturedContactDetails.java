/*
 * Realm-persisted contact details for one passenger, keyed by a required string, with a
 * completeness check worked out on demand. A non-lead passenger may choose to reuse the lead
 * passenger's details. getIsComplete treats an explicit yes to that choice as complete even with
 * empty fields, and otherwise needs country code, phone and email to be non-null.
 */
package com.ixrerex.easyjet.domain.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class CapturedContactDetails extends RealmObject {

    @PrimaryKey
    @Required
    private String key;
    private String countryIsoCode;
    private String phoneNumber;
    private String email;
    private boolean isLeadPassenger;
    /**
     * Boxed so that null can mean the passenger has not yet made a choice.
     */
    private Boolean willUseLeadPassengerDetails;

    public CapturedContactDetails() {

    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean getIsLeadPassenger() {
        return isLeadPassenger;
    }

    public Boolean getWillUseLeadPassengerDetails() {
        return willUseLeadPassengerDetails;
    }

    public void setWillUseLeadPassengerDetails(Boolean willUseLeadPassengerDetails) {
        this.willUseLeadPassengerDetails = willUseLeadPassengerDetails;
    }

    /**
     * Traced cases: a lead passenger, or a non-lead whose choice is still null, needs all three
     * fields. A non-lead with true returns true. A non-lead with false needs all three fields.
     */
    public boolean getIsComplete() {
        boolean areAllRequiredFieldsFilled = getCountryIsoCode() != null
                && getPhoneNumber() != null
                && getEmail() != null;

        boolean shouldUseLeadPassengerDetails = false;
        boolean didSetWillUseLeadPassengerDetails = false;

        if (!getIsLeadPassenger()) {
            shouldUseLeadPassengerDetails = getWillUseLeadPassengerDetails() != null
                    ? getWillUseLeadPassengerDetails() : true;

            didSetWillUseLeadPassengerDetails = getWillUseLeadPassengerDetails() != null;
        }

        return (!didSetWillUseLeadPassengerDetails || !shouldUseLeadPassengerDetails)
                ? areAllRequiredFieldsFilled : true;
    }

    /**
     * Package-private, so only code in this package can mark the lead passenger. The flag decides
     * which branch getIsComplete takes.
     */
    void setLeadPassenger(boolean leadPassenger) {
        isLeadPassenger = leadPassenger;
    }

    void setIsComplete() {
        // This is a calculated value. No need to use it
    }
}
