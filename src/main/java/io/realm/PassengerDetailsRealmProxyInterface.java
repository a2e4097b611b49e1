/*
 * Lists Realm's generated get and set pairs for the 11 persisted PassengerDetails fields, one pair
 * per column index in PassengerDetailsColumnInfo. Text fields use String, dates use Date, and four
 * fields refer to Country objects.
 */
package io.realm;

import com.ixrerex.easyjet.domain.model.Country;

import java.util.Date;

public interface PassengerDetailsRealmProxyInterface {
    public String realmGet$documentType();
    public void realmSet$documentType(String value);
    public String realmGet$documentNumber();
    public void realmSet$documentNumber(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    /**
     * nationality, documentIssuedBy, countryOfBirth and countryOfResidence return Country model
     * objects, so each is a reference to a separate stored object, not a text value.
     */
    public Country realmGet$nationality();
    public void realmSet$nationality(Country value);
    public Country realmGet$documentIssuedBy();
    public void realmSet$documentIssuedBy(Country value);
    public Date realmGet$documentIssueDate();
    public void realmSet$documentIssueDate(Date value);
    public Date realmGet$documentExpiryDate();
    public void realmSet$documentExpiryDate(Date value);
    public String realmGet$redressNumber();
    public void realmSet$redressNumber(String value);
    public Country realmGet$countryOfBirth();
    public void realmSet$countryOfBirth(Country value);
    public Country realmGet$countryOfResidence();
    public void realmSet$countryOfResidence(Country value);
    /**
     * A primitive int, so this field always holds a number and cannot be null.
     */
    public int realmGet$accompanyingPassengerIndex();
    public void realmSet$accompanyingPassengerIndex(int value);
}
