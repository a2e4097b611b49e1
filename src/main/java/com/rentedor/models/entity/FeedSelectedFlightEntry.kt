package com.rentedor.models.entity

/**
 * Pairs FlightData with EmsData. Both are required, and equality compares both.
 */
data class FeedSelectedFlightEntry(
        val flightData: FlightData,
        val emsData: EmsData
)
