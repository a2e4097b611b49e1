/*
 * Wraps the list of available flights with an optional currency code.
 */
package com.ixrerex.droid.easyjet.domain.model

data class AvailableFlightsResponse(
    val currencyCode: String?,
    val availableFlights: List<AvailableFlight>,
)
