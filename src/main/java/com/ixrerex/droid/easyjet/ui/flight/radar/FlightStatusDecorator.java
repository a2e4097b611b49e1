/*
 * Wraps one flight tracker result with mutable state for an availability check: whether the check
 * ran, its outcome, and an id stored by setCysaTixId. The class checks nothing, so keeping these
 * fields consistent is up to callers.
 */
package com.ixrerex.droid.easyjet.ui.flight.radar;

import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerResult;

public class FlightStatusDecorator {
    /**
     * Records whether the check ran; it is independent of isAvailableOnApi, which can be set
     * without this being true.
     */
    private boolean didCheckOnApi;
    /**
     * Meaningful only once didCheckOnApi is true; before that it stays false.
     */
    private boolean isAvailableOnApi;
    private EJFlightTrackerResult flightTrackerResult;
    /**
     * Null means no id has been stored yet.
     */
    private String cysaTixId;

    /**
     * Starts unchecked and unavailable. cysaTixId stays null until it is set.
     */
    public FlightStatusDecorator(EJFlightTrackerResult flightTrackerResult) {
        this.flightTrackerResult = flightTrackerResult;
        this.didCheckOnApi = false;
        this.isAvailableOnApi = false;
    }

    public boolean didCheckOnApi() {
        return didCheckOnApi;
    }

    public void setDidCheckOnApi(boolean didCheckOnApi) {
        this.didCheckOnApi = didCheckOnApi;
    }

    public boolean isAvailableOnApi() {
        return isAvailableOnApi;
    }

    public void setIsAvailableOnApi(boolean isAvailableOnApi) {
        this.isAvailableOnApi = isAvailableOnApi;
    }

    public EJFlightTrackerResult getFlightTrackerResult() {
        return flightTrackerResult;
    }

    public void setFlightTrackerResult(EJFlightTrackerResult flightTrackerResult) {
        this.flightTrackerResult = flightTrackerResult;
    }

    public String getCysaTixId() {
        return cysaTixId;
    }

    public void setCysaTixId(String cysaTixId) {
        this.cysaTixId = cysaTixId;
    }

}
