/*
 * Models the selected flights from either feed variant, each giving one EmsData via singleEmsData.
 */
package com.rentedor.models.entity

sealed interface FeedSelectedFlightInfo {
    val singleEmsData: EmsData?

    data class GrpcSelectedFlightsInfo(val map: Map<String, FeedSelectedFlightEntry>) :
        FeedSelectedFlightInfo {
        // Uses the first map value in iteration order; null when the map is empty or that entry
        // lacks EmsData.
        override val singleEmsData: EmsData?
            get() = map.values.firstOrNull()?.emsData
    }

    data class FcgiSelectedFlightsInfo(val emsData: EmsData?) : FeedSelectedFlightInfo {
        override val singleEmsData: EmsData?
            get() = emsData
    }
}
