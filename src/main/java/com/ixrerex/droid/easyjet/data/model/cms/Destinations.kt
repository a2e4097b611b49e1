/*
 * Gson model of a named destination group that carries a feature name and a nullable list of
 * airports.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

data class Destinations(
    @SerializedName("Name") val name: String?,
    @SerializedName("FeatureName") val featureName: String?,
    @SerializedName("Airports") val airports: List<DestinationAirport>?
)
