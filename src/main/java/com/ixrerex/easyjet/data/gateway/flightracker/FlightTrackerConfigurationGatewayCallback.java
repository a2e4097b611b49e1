/*
 * Receives either the loaded FlightTrackerConfiguration or an error signal once a configuration
 * load finishes.
 */
package com.ixrerex.easyjet.data.gateway.flightracker;

import com.ixrerex.easyjet.domain.model.FlightTrackerConfiguration;

public interface FlightTrackerConfigurationGatewayCallback {

  void onSuccess(FlightTrackerConfiguration flightTrackerConfiguration);

  void onError();
}
