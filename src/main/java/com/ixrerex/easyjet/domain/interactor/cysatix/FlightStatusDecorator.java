/*
 * Carries per-flight flags, both false until set: whether a lookup has been done, and whether it
 * found the flight.
 */
package com.ixrerex.easyjet.domain.interactor.cysatix;

import com.ixrerex.m2plane.ej.api.TEJFlightTrackerResult;

/**
 * Mutable wrapper pairing a tracker result with search state; cysaTixId stays null until set.
 */
public class FlightStatusDecorator {

    private TEJFlightTrackerResult flightTrackerResult;
    private String cysaTixId;
    private boolean checkedOnApi;
    private boolean availableOnApi;

    public FlightStatusDecorator(TEJFlightTrackerResult flightTrackerResult) {
        this.flightTrackerResult = flightTrackerResult;
        checkedOnApi = false;
        availableOnApi = false;
    }

    public boolean didCheckOnApi() {
        return checkedOnApi;
    }

    public void setDidCheckOnApi(boolean didCheckOnApi) {
        this.checkedOnApi = didCheckOnApi;
    }

    public boolean isAvailableOnApi() {
        return availableOnApi;
    }

    public void setIsAvailableOnApi(boolean isAvailableOnApi) {
        this.availableOnApi = isAvailableOnApi;
    }

    public TEJFlightTrackerResult getFlightTrackerResult() {
        return flightTrackerResult;
    }

    public void setFlightTrackerResult(TEJFlightTrackerResult flightTrackerResult) {
        this.flightTrackerResult = flightTrackerResult;
    }

    public String getCysaTixId() {
        return cysaTixId;
    }

    public void setCysaTixId(String cysaTixId) {
        this.cysaTixId = cysaTixId;
    }

}
