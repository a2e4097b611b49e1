/*
 * Holds flight availability query parameters. Passenger counts are keyed by string, and the
 * nullable worldwide flag defaults to false.
 */
package com.ixrerex.droid.easyjet.domain.model

data class AvailabilityFlightRequest(
    val queryFares: Boolean,
    val twoWayFlight: Boolean,
    val currencyCode: String,
    val departureIata: String,
    val arrivalIata: String,
    val numberOfPassengerMap: Map<String, Int>,
    val isWorldwide: Boolean? = false,
)
