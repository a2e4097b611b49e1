package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key "Airport" into data, which may be null.
 */
data class DestinationAirport(
    @SerializedName("Airport")
    val data: DestinationAirportDetails?
)
