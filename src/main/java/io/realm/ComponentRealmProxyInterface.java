/*
 * Declares accessors for a trip component: its list of flights, departure and arrival both as Date
 * values and as separate date and time strings, a stop count and an international flag.
 */
package io.realm;

import com.ixrerex.easyjet.domain.model.Flight;

import java.util.Date;

public interface ComponentRealmProxyInterface {
    public RealmList<Flight> realmGet$flights();
    public void realmSet$flights(RealmList<Flight> value);
    public Date realmGet$departureDate();
    public void realmSet$departureDate(Date value);
    public Date realmGet$arrivalDate();
    public void realmSet$arrivalDate(Date value);
    /**
     * The string forms sit beside the Date fields, with nothing in this type keeping the two in
     * step.
     */
    public String realmGet$departureStringDate();
    public void realmSet$departureStringDate(String value);
    public String realmGet$departureStringTime();
    public void realmSet$departureStringTime(String value);
    public String realmGet$arrivalStringDate();
    public void realmSet$arrivalStringDate(String value);
    public String realmGet$arrivalStringTime();
    public void realmSet$arrivalStringTime(String value);
    public int realmGet$numberOfStops();
    public void realmSet$numberOfStops(int value);
    public boolean realmGet$international();
    public void realmSet$international(boolean value);
}
