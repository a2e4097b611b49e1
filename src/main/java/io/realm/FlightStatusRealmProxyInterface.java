/*
 * Declares accessors for a flight's status text and numeric status code, a last-updated time, and
 * scheduled, estimated and actual times for both departure and arrival.
 */
package io.realm;

import java.util.Date;

public interface FlightStatusRealmProxyInterface {
    public String realmGet$status();
    public void realmSet$status(String value);
    public Date realmGet$lastUpdated();
    public void realmSet$lastUpdated(Date value);
    /**
     * All seven Date fields are object references and so may hold null, while statusCode, a
     * primitive int, cannot.
     */
    public Date realmGet$scheduledDepartureTime();
    public void realmSet$scheduledDepartureTime(Date value);
    public Date realmGet$estimatedDepartureTime();
    public void realmSet$estimatedDepartureTime(Date value);
    public Date realmGet$actualDepartureTime();
    public void realmSet$actualDepartureTime(Date value);
    public Date realmGet$scheduledArrivalTime();
    public void realmSet$scheduledArrivalTime(Date value);
    public Date realmGet$estimatedArrivalTime();
    public void realmSet$estimatedArrivalTime(Date value);
    public Date realmGet$actualArrivalTime();
    public void realmSet$actualArrivalTime(Date value);
    public int realmGet$statusCode();
    public void realmSet$statusCode(int value);
}
