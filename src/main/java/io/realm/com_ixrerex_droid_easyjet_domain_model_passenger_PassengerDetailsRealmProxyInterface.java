/*
 * Realm's proxy for a PassengerDetails object implements these accessors to read and write that
 * object's stored values. Getters and setters use the realmGet$ and realmSet$ prefixes, named
 * after the field.
 */
package io.realm;

import com.ixrerex.droid.easyjet.domain.model.Country;
import java.util.Date;

/**
 * Accessor pairs for each persisted PassengerDetails field, each typed like its stored column.
 */
public interface com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxyInterface {
    /**
     * Getters are listed in alphabetical field order, and setters follow in the same order. A new
     * field fits into both runs.
     */
    public int realmGet$accompanyingPassengerIndex();
    public Country realmGet$countryOfBirth();
    public Country realmGet$countryOfResidence();
    public Date realmGet$documentExpiryDate();
    public Date realmGet$documentIssueDate();
    public Country realmGet$documentIssuedBy();
    public String realmGet$documentNumber();
    public String realmGet$documentType();
    public String realmGet$gender();
    public Country realmGet$nationality();
    public String realmGet$redressNumber();
    /**
     * Each setter takes exactly the type its matching getter returns.
     */
    public void realmSet$accompanyingPassengerIndex(int accompanyingPassengerIndex);
    public void realmSet$countryOfBirth(Country countryOfBirth);
    public void realmSet$countryOfResidence(Country countryOfResidence);
    public void realmSet$documentExpiryDate(Date documentExpiryDate);
    public void realmSet$documentIssueDate(Date documentIssueDate);
    public void realmSet$documentIssuedBy(Country documentIssuedBy);
    public void realmSet$documentNumber(String documentNumber);
    public void realmSet$documentType(String documentType);
    public void realmSet$gender(String gender);
    public void realmSet$nationality(Country nationality);
    public void realmSet$redressNumber(String redressNumber);
}
