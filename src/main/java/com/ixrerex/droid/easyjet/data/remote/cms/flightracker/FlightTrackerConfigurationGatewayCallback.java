/*
 * Receives either the mapped domain flight tracker configuration or a bare error signal with no
 * detail.
 */
package com.ixrerex.droid.easyjet.data.remote.cms.flightracker;

import com.ixrerex.droid.easyjet.domain.model.flight.FlightTrackerConfiguration;

public interface FlightTrackerConfigurationGatewayCallback {
    void onSuccess(FlightTrackerConfiguration flightTrackerConfiguration);

    void onError();
}
