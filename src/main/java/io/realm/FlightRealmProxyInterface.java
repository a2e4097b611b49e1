/*
 * Declares getter and setter pairs for each flight field: a route and a flight status as linked
 * objects, departure and arrival dates, terminal names and codes, and string forms of the
 * departure date and time.
 */
package io.realm;

import com.ixrerex.easyjet.domain.model.FlightStatus;
import com.ixrerex.easyjet.domain.model.Route;

import java.util.Date;

public interface FlightRealmProxyInterface {
    public Route realmGet$route();
    public void realmSet$route(Route value);
    public Date realmGet$departureDate();
    public void realmSet$departureDate(Date value);
    public Date realmGet$arrivalDate();
    public void realmSet$arrivalDate(Date value);
    /**
     * arrivalTime is a String although arrivalDate is a Date.
     */
    public String realmGet$arrivalTime();
    public void realmSet$arrivalTime(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    /**
     * Route and FlightStatus are object references that may be null, unlike refundPending, which
     * is a primitive boolean.
     */
    public FlightStatus realmGet$flightStatus();
    public void realmSet$flightStatus(FlightStatus value);
    public boolean realmGet$refundPending();
    public void realmSet$refundPending(boolean value);
    public String realmGet$departureTerminal();
    public void realmSet$departureTerminal(String value);
    public String realmGet$arrivalTerminal();
    public void realmSet$arrivalTerminal(String value);
    public String realmGet$arrivalTerminalCode();
    public void realmSet$arrivalTerminalCode(String value);
    public String realmGet$departureTerminalCode();
    public void realmSet$departureTerminalCode(String value);
    public String realmGet$departureDateString();
    public void realmSet$departureDateString(String value);
    public String realmGet$departureTimeString();
    public void realmSet$departureTimeString(String value);
}
