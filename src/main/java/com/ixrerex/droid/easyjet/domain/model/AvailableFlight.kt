/*
 * Holds one date's outbound and inbound prices, either of which may be null. Gson fills date from
 * the localDate key.
 */
package com.ixrerex.droid.easyjet.domain.model

import com.google.gson.annotations.SerializedName

data class AvailableFlight(
    @SerializedName("localDate") val date: String,
    val outboundPrice: AvailableFlightPrice?,
    val inboundPrice: AvailableFlightPrice?,
)
