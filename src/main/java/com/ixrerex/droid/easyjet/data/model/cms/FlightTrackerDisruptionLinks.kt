/*
 * Gson model pairing two per-language link sets, read from the JSON keys delaysAndCancellations
 * and noticeOfYourRights.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

data class FlightTrackerDisruptionLinks(
    @SerializedName("delaysAndCancellations")
    val delaysAndCancellationLinks: FlightDisruptionInfoLinks,
    @SerializedName("noticeOfYourRights")
    val noticeOfYourRightsLinks: FlightDisruptionInfoLinks
)
