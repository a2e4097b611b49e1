/*
 * Applies new view bounds to a batch under the manager's lock, filling airports only on a forced
 * refresh. It then merges the batch into the map on the provider's dispatcher.
 */
package app.map2

import app.data.FlightUpdateBatch
import com.rentedor.models.entity.FlightLatLngBounds
import kotlinx.coroutines.withContext

internal suspend fun FlightFeedManager.applyBounds(flightId: String, batch: FlightUpdateBatch, bounds: FlightLatLngBounds, markerCallback: MarkerCallback) {

    synchronized(this.lock) {
        setSettings(flightId, batch, this.displayLimit)

        if (this.forceRefresh) {
            fillAirports(batch, bounds)
        }
    }
    val dispatcher = coroutineContextProvider.dispatcher
    withContext(dispatcher) {
        mapUpdate(0, markerCallback, batch)
    }
}
