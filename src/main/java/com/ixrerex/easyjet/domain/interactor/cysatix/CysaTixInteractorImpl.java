/*
 * Connects flight lookups to the FR24Fragment SDK. The decorator overload wraps the caller's
 * callback in a FlightSearchResultCallback and reads the aircraft registration id from the tracker
 * result. It then delegates to the string overload, which adapts the callback with
 * CysaTixSearchAdapter and asks the fragment to search by registration.
 */
package com.ixrerex.easyjet.domain.interactor.cysatix;

import com.dalrevio.sdk.FR24Fragment;
import com.dalrevio.sdk.OnFlightSearchCallback;
import com.ixrerex.easyjet.domain.model.FlightTrackerConfiguration;

public class CysaTixInteractorImpl implements CysaTixInteractor {

    private final FR24Fragment cysaTixFragment;

    public CysaTixInteractorImpl(FR24Fragment cysaTixFragment) {
        this.cysaTixFragment = cysaTixFragment;
    }

    @Override
    public void searchFlight(FlightStatusDecorator flightStatusDecorator, CysaTixInteractor.onFlightSearch callback) {
        CysaTixInteractor.onFlightSearch callbackWrapper = new FlightSearchResultCallback(this, flightStatusDecorator, callback);
        // Needs a non-null tracker result on the decorator. The registration id, not a flight
        // code, is what gets searched.
        String aircraftRegistrationId = flightStatusDecorator.getFlightTrackerResult().getAircraftRegistrationId();
        searchFlight(aircraftRegistrationId, callbackWrapper);
    }

    @Override
    public void searchFlight(String registrationNumber, CysaTixInteractor.onFlightSearch callback) {
        OnFlightSearchCallback cysaTixCallback = new CysaTixSearchAdapter(this, callback);
        cysaTixFragment.searchFlightRegistration(registrationNumber, cysaTixCallback);
    }

    @Override
    public boolean isFlightAvailableForTracking(FlightTrackerConfiguration configuration) {
        // A null configuration counts as not trackable.
        return configuration != null && configuration.isEnabled();
    }

}
