/*
 * Abstraction for loading the flight tracker configuration, answered asynchronously through a
 * callback.
 */
package com.ixrerex.droid.easyjet.data.remote.cms.flightracker;

public interface FlightTrackerConfigurationGateway {

    void loadFlightTrackerConfiguration(FlightTrackerConfigurationGatewayCallback callback);
}
