/*
 * Holds one passenger's contact details as a serializable object: key, country ISO code, phone,
 * email, and lead-passenger flags. It converts in both directions with CapturedContactDetails. The
 * static parse copies this type into a new CapturedContactDetails, and the copy constructor copies
 * the other way. getIsComplete works out completeness from the current field values each time it
 * is called.
 */
package com.ixrerex.easyjet.domain.model;

import java.io.Serializable;

public class ContactDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    private String countryIsoCode;
    private String phoneNumber;
    private String email;
    /**
     * A primitive, so it defaults to false: a contact never marked as lead is treated as a
     * non-lead passenger by getIsComplete.
     */
    private boolean isLeadPassenger;
    /**
     * Boxed so that an unanswered choice (null) is kept apart from an explicit false;
     * getIsComplete treats null the same as false.
     */
    private Boolean willUseLeadPassengerDetails;
    private boolean isComplete;
    private boolean didPassengerCheckIn;

    /**
     * Copies the key, the three contact fields and both lead-passenger flags, then calls the
     * no-argument setIsComplete on the result; didPassengerCheckIn is not carried over. It can
     * read the private getKey because it is in the same class. A null argument throws
     * NullPointerException at the first getter call.
     */
    public static CapturedContactDetails parse(ContactDetails sessionManifestContact) {
        CapturedContactDetails contact = new CapturedContactDetails();
        contact.setKey(sessionManifestContact.getKey());
        contact.setCountryIsoCode(sessionManifestContact.getCountryIsoCode());
        contact.setPhoneNumber(sessionManifestContact.getPhoneNumber());
        contact.setEmail(sessionManifestContact.getEmail());
        contact.setLeadPassenger(sessionManifestContact.getIsLeadPassenger());
        contact.setWillUseLeadPassengerDetails(sessionManifestContact.getWillUseLeadPassengerDetails());
        contact.setIsComplete();

        return contact;
    }

    /**
     * With a null argument every field stays at its default: null strings, false primitive flags
     * and a null willUseLeadPassengerDetails. The check-in flag is not copied here in either case.
     */
    public ContactDetails(CapturedContactDetails capturedContactTransport) {
        if (capturedContactTransport != null) {
            key = capturedContactTransport.getKey();
            countryIsoCode = capturedContactTransport.getCountryIsoCode();
            phoneNumber = capturedContactTransport.getPhoneNumber();
            email = capturedContactTransport.getEmail();
            isLeadPassenger = capturedContactTransport.getIsLeadPassenger();
            willUseLeadPassengerDetails = capturedContactTransport.getWillUseLeadPassengerDetails();
            isComplete = capturedContactTransport.getIsComplete();
        }
    }

    public ContactDetails() {
    }

    private String getKey() {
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

    public void setLeadPassenger(boolean leadPassenger) {
        isLeadPassenger = leadPassenger;
    }

    public Boolean getWillUseLeadPassengerDetails() {
        return willUseLeadPassengerDetails;
    }

    public void setWillUseLeadPassengerDetails(Boolean willUseLeadPassengerDetails) {
        this.willUseLeadPassengerDetails = willUseLeadPassengerDetails;
    }

    /**
     * For a lead passenger the result is true only when the country code, phone and email are all
     * non-null. For any other passenger it is true when willUseLeadPassengerDetails is TRUE, or
     * when those three fields are all filled. For example, a non-lead passenger with a null email
     * and the flag TRUE gives true, while the same passenger with the flag null or FALSE gives
     * false. Only null is tested, so empty strings count as filled.
     */
    public boolean getIsComplete() {

        boolean areAllRequiredFieldsFilled = getCountryIsoCode() != null &&
                getPhoneNumber() != null &&
                getEmail() != null;

        if (getIsLeadPassenger()) {
            return areAllRequiredFieldsFilled;
        } else {
            boolean willUseLeadPassengerDetails = false;
            boolean didSetWillUseLeadPassengerDetails = false;

            // Unboxing only after the null check avoids a NullPointerException when the choice was
            // never set.
            if (getWillUseLeadPassengerDetails() != null) {
                willUseLeadPassengerDetails = getWillUseLeadPassengerDetails();
            }
            if (getWillUseLeadPassengerDetails() != null) {
                didSetWillUseLeadPassengerDetails = true;
            }

            return (didSetWillUseLeadPassengerDetails && willUseLeadPassengerDetails) || areAllRequiredFieldsFilled;
        }
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public boolean didPassengerCheckIn() {
        return didPassengerCheckIn;
    }

    public void setDidPassengerCheckIn(boolean didPassengerCheckIn) {
        this.didPassengerCheckIn = didPassengerCheckIn;
    }
}
