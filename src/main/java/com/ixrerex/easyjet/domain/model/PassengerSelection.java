/*
 * Realm-persisted record that ties a component index and a passenger index to a check-in status, a
 * passenger status and a seat number. Each public accessor delegates to a realmGet$ or realmSet$
 * method of PassengerSelectionRealmProxyInterface, which here touches the field directly.
 */
package com.ixrerex.easyjet.domain.model;

import io.realm.PassengerSelectionRealmProxyInterface;
import io.realm.RealmObject;

public class PassengerSelection extends RealmObject implements PassengerSelectionRealmProxyInterface {

    /**
     * There is no primary key or index, so Realm enforces no uniqueness: several objects may share
     * the same pair of indexes. Both ints default to 0, which cannot be told apart from an
     * explicit 0.
     */
    private int componentIndex;
    private String checkInStatus;
    private int paxIndex;
    private String passengerStatus;
    /**
     * Stays null until it is set; no format is checked.
     */
    private String seatNumber;

    /**
     * Goes through realmGet$ so that a managed proxy's override reads from the database.
     */
    public int getComponentIndex() {
        return realmGet$componentIndex();
    }

    public void setComponentIndex(int componentIndex) {
        realmSet$componentIndex(componentIndex);
    }

    public String getCheckInStatus() {
        return realmGet$checkInStatus();
    }

    public void setCheckInStatus(String checkInStatus) {
        realmSet$checkInStatus(checkInStatus);
    }

    public int getPaxIndex() {
        return realmGet$paxIndex();
    }

    public void setPaxIndex(int paxIndex) {
        realmSet$paxIndex(paxIndex);
    }

    public String getPassengerStatus() {
        return realmGet$passengerStatus();
    }

    public void setPassengerStatus(String passengerStatus) {
        realmSet$passengerStatus(passengerStatus);
    }

    public String getSeatNumber() {
        return realmGet$seatNumber();
    }

    public void setSeatNumber(String seatNumber) {
        realmSet$seatNumber(seatNumber);
    }

    /**
     * Both status values are free-form strings; neither these methods nor the setters validate
     * them.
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
