/*
 * JSON model of the tracker settings, in which enabled arrives as an int rather than a boolean.
 */
package com.ixrerex.easyjet.data.gateway.flightracker;

import json.SerializedName;

public class FlightTrackerConfigurationRestObject {


    @SerializedName(value = "enabled")
    public int enabled;

    @SerializedName(value = "availabilityPeriodInHours")
    public int availabilityPeriodInHours;
}
