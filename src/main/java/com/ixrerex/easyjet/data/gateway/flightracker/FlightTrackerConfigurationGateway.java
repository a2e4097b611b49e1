/*
 * Loads the flight tracker configuration and reports it to the given callback.
 */
package com.ixrerex.easyjet.data.gateway.flightracker;

public interface FlightTrackerConfigurationGateway {

  void loadFlightTrackerConfiguration(FlightTrackerConfigurationGatewayCallback callback);

}
