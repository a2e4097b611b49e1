/*
 * Contract for looking up a flight by registration and checking whether a tracker configuration
 * allows tracking, with results delivered through the OnFlightSearch callback rather than
 * returned.
 */
package com.ixrerex.droid.easyjet.ui.flight.radar;

import com.ixrerex.droid.easyjet.domain.model.flight.FlightTrackerConfiguration;

public interface CysaTixInteractor {

    interface OnFlightSearch {

        /**
         * CysaTixInteractorImpl passes the flight id found by the search here.
         */
        void onSuccess(String registrationNumber);

        void onError(String errorMessage);
    }

    void searchFlightByRegId(String registrationNumber, OnFlightSearch callback);

    /**
     * Looks up the registration and reports the result to the callback; searchFlightByRegId
     * reaches the same lookup.
     */
    void searchFlight(String registrationNumber, OnFlightSearch callback);

    boolean isFlightAvailableForTracking(FlightTrackerConfiguration flightTrackerConfiguration);
}
