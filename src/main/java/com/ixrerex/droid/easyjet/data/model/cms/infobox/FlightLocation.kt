/*
 * Pairs a location type string with a code string, and both are required.
 */
package com.ixrerex.droid.easyjet.data.model.cms.infobox

data class FlightLocation(
    val type: String,
    val code: String
)
