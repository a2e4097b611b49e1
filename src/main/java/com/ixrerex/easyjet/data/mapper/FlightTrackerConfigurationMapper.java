/*
 * Builds a FlightTrackerConfiguration from the rest object. A missing object gives a disabled
 * configuration with zero hours.
 */
package com.ixrerex.easyjet.data.mapper;

import com.ixrerex.easyjet.data.gateway.flightracker.FlightTrackerConfigurationRestObject;
import com.ixrerex.easyjet.domain.model.FlightTrackerConfiguration;

public class FlightTrackerConfigurationMapper {

    public static FlightTrackerConfiguration map(FlightTrackerConfigurationRestObject restObject) {
        FlightTrackerConfiguration flightTrackerConfiguration = new FlightTrackerConfiguration();
        if (restObject != null) {
            // Only the value 1 enables tracking. 0, 2 or -1 all leave it disabled.
            if (restObject.enabled == 1) {
                flightTrackerConfiguration.setEnabled(true);
            } else {
                flightTrackerConfiguration.setEnabled(false);
            }
            flightTrackerConfiguration.setAvailabilityPeriodInHours(restObject.availabilityPeriodInHours);
        } else {
            flightTrackerConfiguration.setAvailabilityPeriodInHours(0);
            flightTrackerConfiguration.setEnabled(false);
        }

        return flightTrackerConfiguration;
    }
}
