/*
 * Gson model for one destination airport, with code, name and country each read from a capitalised
 * JSON key and nullable.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

data class DestinationAirportDetails(
    @SerializedName("AirportCode") val airportCode: String?,
    @SerializedName("AirportName") val airportName: String?,
    @SerializedName("CountryName") val countryName: String?
)
