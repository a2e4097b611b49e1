package app.feedmodel

import com.dalrevio.sdk.internal.entity.FlightData
import com.rentedor.models.entity.FeedSelectedFlightInfo
import com.rentedor.models.entity.StatsData

/** One answer of the live feed: the flights by unique id, the per-source rows and the selected flights' data. */
data class FeedData(
    val selectedFlightInfo: FeedSelectedFlightInfo,
    val statsData: MutableList<StatsData>,
    val flights: MutableMap<String, FlightData>
)
