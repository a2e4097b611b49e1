/*
 * Realm's proxy for a Passenger object implements these accessors, with a realmGet$ and a
 * realmSet$ named after each field. The pairs follow the same layout as the PassengerDetails
 * interface.
 */
package io.realm;

import com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails;
import java.util.Date;

/**
 * Accessor pairs for each persisted Passenger field, each typed like its stored column.
 */
public interface com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxyInterface {
    /**
     * Getters come in alphabetical field order, and setters repeat that order below.
     */
    public boolean realmGet$advancedDetailRequired();
    public int realmGet$age();
    public Date realmGet$dateOfBirth();
    public String realmGet$firstName();
    public String realmGet$freqFlyerNumber();
    public boolean realmGet$isEJPlusMember();
    public String realmGet$lastName();
    public String realmGet$middleName();
    public String realmGet$originalIdentification();
    /**
     * This is the only field holding another persisted model, whose own accessors are in the
     * PassengerDetails interface.
     */
    public PassengerDetails realmGet$passengerDetails();
    public String realmGet$passengerType();
    /**
     * This is one String, not a list of codes.
     */
    public String realmGet$specialServiceRequestCodes();
    public String realmGet$title();
    public void realmSet$advancedDetailRequired(boolean advancedDetailRequired);
    public void realmSet$age(int age);
    public void realmSet$dateOfBirth(Date dateOfBirth);
    public void realmSet$firstName(String firstName);
    public void realmSet$freqFlyerNumber(String freqFlyerNumber);
    public void realmSet$isEJPlusMember(boolean isEJPlusMember);
    public void realmSet$lastName(String lastName);
    public void realmSet$middleName(String middleName);
    public void realmSet$originalIdentification(String originalIdentification);
    public void realmSet$passengerDetails(PassengerDetails passengerDetails);
    public void realmSet$passengerType(String passengerType);
    public void realmSet$specialServiceRequestCodes(String specialServiceRequestCodes);
    public void realmSet$title(String title);
}
