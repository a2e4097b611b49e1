/*
 * Declares Realm's generated get and set pairs for each persisted Passenger field. Most are
 * String, with an int age, a Date of birth, a boolean flag, and one reference to a separate
 * PassengerDetails object.
 */
package io.realm;

import com.ixrerex.easyjet.domain.model.PassengerDetails;

import java.util.Date;

public interface PassengerRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    /**
     * age is a primitive int and cannot be null, unlike the String and Date fields next to it.
     */
    public int realmGet$age();
    public void realmSet$age(int value);
    public String realmGet$passengerType();
    public void realmSet$passengerType(String value);
    public Date realmGet$dateOfBirth();
    public void realmSet$dateOfBirth(Date value);
    /**
     * Returns a linked PassengerDetails object, so a passenger's document data is stored as its
     * own object rather than as columns of Passenger.
     */
    public PassengerDetails realmGet$passengerDetails();
    public void realmSet$passengerDetails(PassengerDetails value);
    public String realmGet$freqFlyerNumber();
    public void realmSet$freqFlyerNumber(String value);
    public String realmGet$originalIdentification();
    public void realmSet$originalIdentification(String value);
    public boolean realmGet$advancedDetailRequired();
    public void realmSet$advancedDetailRequired(boolean value);
}
