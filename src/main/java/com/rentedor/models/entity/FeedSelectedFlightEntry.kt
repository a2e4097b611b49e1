/*
 * Holds a FlightData and an EmsData together as one immutable value.
 */
package com.rentedor.models.entity

import com.dalrevio.sdk.internal.entity.FlightData

data class FeedSelectedFlightEntry(
        val flightData: FlightData,
        val emsData: EmsData
)
