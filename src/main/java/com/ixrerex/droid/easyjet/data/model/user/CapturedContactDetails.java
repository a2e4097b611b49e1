package com.ixrerex.droid.easyjet.data.model.user;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Contact details captured for one passenger, stored in Realm under a non-null unique key.
 */
public class CapturedContactDetails extends RealmObject {

    @Required
    @PrimaryKey
    private String key;
    private String phoneNumber;
    private String email;
    private String countryIsoCode;
    private boolean isLeadPassenger;
    /**
     * Boxed so that null can mean the question was never answered, as distinct from an explicit
     * false.
     */
    private Boolean willUseLeadPassengerDetails;

    public CapturedContactDetails() {
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Presence means non-null only, so empty strings still count. Taken together, the result is
     * detailsPresent, or a non-lead passenger whose answer is TRUE. For example, a non-lead
     * passenger with TRUE and no phone is complete, while FALSE or null still needs all three
     * fields, as does the lead passenger.
     */
    public boolean getIsComplete() {
        boolean detailsPresent = this.getCountryIsoCode() != null &&
                this.getPhoneNumber() != null &&
                this.getEmail() != null;

        if (!this.getIsLeadPassenger()){

            // The null check comes first because unboxing a null Boolean would throw.
            return (this.getWillUseLeadPassengerDetails() != null &&
                    (this.getWillUseLeadPassengerDetails() || detailsPresent)) ||
                      detailsPresent;
        }

        else { return detailsPresent;}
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsComplete() {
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
