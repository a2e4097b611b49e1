package app.filters

import app.flight.AircraftCategory
import app.flight.DataSource
import app.flight.FlightFilter2

/** Which traffic the feed sends: the data sources and aircraft categories shown, and the user's filters. */
data class FilterSettings(
    val sources: List<DataSource>,
    val categories: List<AircraftCategory>,
    val filters: List<FlightFilter2> = emptyList()
)
