/*
 * Implements FlightTrackerConfigurationGateway by asking RestManager for the configuration,
 * passing a new DisruptionInfoClickListener built from this gateway and the caller's callback as
 * the response handler.
 */
package com.ixrerex.easyjet.data.gateway.flightracker;

import com.ixrerex.droid.easyjet.network.RestManager;

public class FlightTrackerConfigurationRestGateway
        implements FlightTrackerConfigurationGateway {

  private final RestManager restManager;

  public FlightTrackerConfigurationRestGateway(RestManager restManager) {
    this.restManager = restManager;
  }

  @Override
  public void loadFlightTrackerConfiguration(
          final FlightTrackerConfigurationGatewayCallback callback) {

    restManager.getFlightTrackerConfiguration(new DisruptionInfoClickListener(this, callback));
  }
}
