/*
 * Adapts the SDK fragment's registration search to CysaTixInteractor. searchFlightByRegId wraps
 * the caller's callback and delegates to searchFlight, which turns the SDK's OnSearchCallback into
 * OnFlightSearch calls. No state is kept beyond the fragment, so each search depends on that
 * fragment being usable when it is called.
 */
package com.ixrerex.droid.easyjet.ui.flight.radar;

import com.dalrevio.sdk.FR24SupportFragment;
import com.dalrevio.sdk.callback.OnSearchCallback;
import com.ixrerex.droid.easyjet.domain.model.flight.FlightTrackerConfiguration;

public class CysaTixInteractorImpl implements CysaTixInteractor {

    private final FR24SupportFragment cysaTixFragment;

    public CysaTixInteractorImpl(FR24SupportFragment cysaTixFragment) {
        this.cysaTixFragment = cysaTixFragment;
    }

    @Override
    public void searchFlightByRegId(final String registrationNumber,
                                    final OnFlightSearch callback) {
        // The wrapper forwards both outcomes unchanged, so this method behaves exactly like
        // searchFlight.
        searchFlight(registrationNumber, new OnFlightSearch() {
            @Override
            public void onSuccess(String searchRegistrationNumber) {
                callback.onSuccess(searchRegistrationNumber);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void searchFlight(final String registrationNumber, final OnFlightSearch callback) {
        // onFound's flight id goes to onSuccess, and the SDK's error message goes to onError as
        // is.
        OnSearchCallback searchCallback = new OnSearchCallback() {
            @Override
            public void onFound(String flightId) {
                callback.onSuccess(flightId);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        };

        // Results arrive only through the callback, at whatever time the fragment calls it.
        cysaTixFragment.searchFlightRegistration(registrationNumber, searchCallback);
    }

    @Override
    public boolean isFlightAvailableForTracking(FlightTrackerConfiguration flightTrackerConfiguration) {
        // A null configuration counts as not trackable, so callers need no null check of their
        // own.
        return flightTrackerConfiguration != null && flightTrackerConfiguration.isEnabled();
    }

}
