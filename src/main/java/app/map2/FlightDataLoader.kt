/*
 * Loads one flight's details into a new FlightData. It hands the data and the load result to the
 * listener on the provider's dispatcher.
 */
package app.map2

import app.map2.FlightDataListener
import com.rentedor.models.entity.FlightData
import kotlinx.coroutines.withContext

internal suspend fun FlightFeedManager.loadFlightData(
    flightId: String,
    callback: FlightDataListener
) {
    val flightData = FlightData()
    val data = flightData
    val loaded = loadFlightData(flightId, data)
    withContext(coroutineContextProvider.dispatcher) {
        callback.onFlightData(data, loaded)
    }
}
