/*
 * Holds one passenger's per-component selection state as a Realm-persistable object: check-in and
 * passenger status strings, a seat number and two int indexes. Public accessors call realmGet$ and
 * realmSet$ methods, which read and write plain fields unless a subclass such as a Realm-managed
 * proxy overrides them. Nothing here links to a Passenger object, so it is tied to a passenger
 * only through the int values.
 */
package com.ixrerex.droid.easyjet.domain.model.passenger;

import io.realm.RealmObject;
import io.realm.PassengerSelectionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PassengerSelection extends RealmObject
        implements PassengerSelectionRealmProxyInterface {

    private String checkInStatus;
    /**
     * Both index fields default to 0 on an instance made with new. An unset index therefore reads
     * the same as index 0.
     */
    private int componentIndex;
    private String passengerStatus;
    private int paxIndex;
    /**
     * The seat is stored as a String, so null means no seat is recorded here.
     */
    private String seatNumber;

    /**
     * An instance made with new skips the branch and keeps its values in these fields.
     */
    public PassengerSelection() {
        // Managed Realm proxies need their object context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCheckInStatus() {
        return realmGet$checkInStatus();
    }

    public void setCheckInStatus(String checkInStatus) {
        realmSet$checkInStatus(checkInStatus);
    }

    public int getComponentIndex() {
        return realmGet$componentIndex();
    }

    public void setComponentIndex(int componentIndex) {
        realmSet$componentIndex(componentIndex);
    }

    public String getPassengerStatus() {
        return realmGet$passengerStatus();
    }

    public void setPassengerStatus(String passengerStatus) {
        realmSet$passengerStatus(passengerStatus);
    }

    public int getPaxIndex() {
        return realmGet$paxIndex();
    }

    public void setPaxIndex(int paxIndex) {
        realmSet$paxIndex(paxIndex);
    }

    public String getSeatNumber() {
        return realmGet$seatNumber();
    }

    public void setSeatNumber(String seatNumber) {
        realmSet$seatNumber(seatNumber);
    }

    /**
     * The realmGet$ methods return fields unchanged, and the realmSet$ methods below assign them
     * without checks.
     */
    @Override
    public String realmGet$checkInStatus() {
        return checkInStatus;
    }

    @Override
    public int realmGet$componentIndex() {
        return componentIndex;
    }

    @Override
    public String realmGet$passengerStatus() {
        return passengerStatus;
    }

    @Override
    public int realmGet$paxIndex() {
        return paxIndex;
    }

    @Override
    public String realmGet$seatNumber() {
        return seatNumber;
    }

    /**
     * Null is accepted for every String field, and any int is accepted for both indexes.
     */
    @Override
    public void realmSet$checkInStatus(String checkInStatus) {
        this.checkInStatus = checkInStatus;
    }

    @Override
    public void realmSet$componentIndex(int componentIndex) {
        this.componentIndex = componentIndex;
    }

    @Override
    public void realmSet$passengerStatus(String passengerStatus) {
        this.passengerStatus = passengerStatus;
    }

    @Override
    public void realmSet$paxIndex(int paxIndex) {
        this.paxIndex = paxIndex;
    }

    @Override
    public void realmSet$seatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }
}
