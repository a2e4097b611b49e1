/*
 * Searches for a flight by decorator or by code, and checks whether tracking is enabled.
 */
package com.ixrerex.easyjet.domain.interactor.cysatix;

import com.ixrerex.easyjet.domain.model.FlightTrackerConfiguration;

public interface CysaTixInteractor {

    void searchFlight(final FlightStatusDecorator item, final CysaTixInteractor.onFlightSearch callback);

    void searchFlight(final String flightCode, final CysaTixInteractor.onFlightSearch callback);

    boolean isFlightAvailableForTracking(FlightTrackerConfiguration config);

    /**
     * Reports the found flight id, or an error message.
     */
    interface onFlightSearch {
        void onSuccess(String flightId);

        void onError(String errorMessage);
    }
}
