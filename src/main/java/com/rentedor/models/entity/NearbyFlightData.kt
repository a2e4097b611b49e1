/*
 * Pairs flight data with a distance, a bearing and city names. It also formats a one-line route
 * from origin to destination.
 */
package com.rentedor.models.entity

import com.dalrevio.sdk.internal.entity.FlightData

data class NearbyFlightData(
    val flightData: FlightData,
    var locationBearing: Double = 0.0,
    var localDistance: Double = 0.0,
    var fromCity: String?,
    var toCity: String?
) {
    constructor(flightData: FlightData) : this(flightData, 0.0, 0.0, null, null)

    /**
     * Each end prefers the city name, adding the flight's value in parentheses when present, else
     * the bare flight value, else notAvailableString. For example, fromCity "Oslo", from "OSL" and
     * no destination give "Oslo (OSL) – N/A".
     */
    fun getRoute(notAvailableString: String): String = buildString {
        if (fromCity.isNullOrEmpty()) {
            if (flightData.from.isNullOrEmpty()) {
                append(notAvailableString)
            } else {
                append(flightData.from)
            }
        } else {
            append(fromCity)
            if (flightData.from.isNullOrEmpty().not()) {
                append(" (").append(flightData.from).append(")")
            }
        }

        append(" \u2013 ")

        if (toCity.isNullOrEmpty()) {
            if (flightData.to.isNullOrEmpty()) {
                append(notAvailableString)
            } else {
                append(flightData.to)
            }
        } else {
            append(toCity)
            if (flightData.to.isNullOrEmpty().not()) {
                append(" (").append(flightData.to).append(")")
            }
        }
    }
}
