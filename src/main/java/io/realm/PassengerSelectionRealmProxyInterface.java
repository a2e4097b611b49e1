/*
 * Declares Realm's generated get and set pairs for PassengerSelection: two int index fields that
 * cannot be null, plus String seat number, passenger status and check-in status.
 */
package io.realm;

public interface PassengerSelectionRealmProxyInterface {
    public int realmGet$componentIndex();
    public void realmSet$componentIndex(int value);
    public int realmGet$paxIndex();
    public void realmSet$paxIndex(int value);
    public String realmGet$seatNumber();
    public void realmSet$seatNumber(String value);
    public String realmGet$passengerStatus();
    public void realmSet$passengerStatus(String value);
    public String realmGet$checkInStatus();
    public void realmSet$checkInStatus(String value);
}
