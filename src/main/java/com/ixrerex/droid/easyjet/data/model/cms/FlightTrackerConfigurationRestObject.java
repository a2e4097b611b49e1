/*
 * Gson-mapped flight tracker settings, where both values, including the enabled flag, arrive from
 * JSON as plain ints.
 */
package com.ixrerex.droid.easyjet.data.model.cms;

import com.google.gson.annotations.SerializedName;

public class FlightTrackerConfigurationRestObject {

    @SerializedName("availabilityPeriodInHours")
    public int availabilityPeriodInHours;

    @SerializedName("enabled")
    public int enabled;
}
