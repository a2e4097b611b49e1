/*
 * Declares getter and setter pairs for a contact record's key, phone number, email, country ISO
 * code and two flags.
 */
package io.realm;

public interface CapturedContactDetailsRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$countryIsoCode();
    public void realmSet$countryIsoCode(String value);
    /**
     * willUseLeadPassengerDetails is a boxed Boolean, so unlike isLeadPassenger it can also be
     * null.
     */
    public Boolean realmGet$willUseLeadPassengerDetails();
    public void realmSet$willUseLeadPassengerDetails(Boolean value);
    public boolean realmGet$isLeadPassenger();
    public void realmSet$isLeadPassenger(boolean value);
}
