/*
 * Turns the settings object for the flight tracker into the domain FlightTrackerConfiguration.
 * When the object is missing, tracking is disabled and the availability period is zero hours.
 */
package com.ixrerex.droid.easyjet.data.mapper;

import com.ixrerex.droid.easyjet.data.model.cms.FlightTrackerConfigurationRestObject;
import com.ixrerex.droid.easyjet.domain.model.flight.FlightTrackerConfiguration;

public final class FlightTrackerConfigurationMapper {

    private FlightTrackerConfigurationMapper() {

    }

    public static FlightTrackerConfiguration map(FlightTrackerConfigurationRestObject flightConfigurationRestObject) {
        FlightTrackerConfiguration flightTrackerConfig = new FlightTrackerConfiguration();
        if (flightConfigurationRestObject != null) {
            // Only a value of exactly 1 enables tracking; 0, 2 or any other number leaves it
            // disabled.
            flightTrackerConfig.setEnabled(flightConfigurationRestObject.enabled == 1 ? true : false);
            flightTrackerConfig.setAvailabilityPeriodInHours(flightConfigurationRestObject.availabilityPeriodInHours);
        } else {
            flightTrackerConfig.setAvailabilityPeriodInHours(0);
            flightTrackerConfig.setEnabled(false);
        }

        return flightTrackerConfig;
    }
}
