/*
 * Fetches one flight's details for a queued id. It tries loadFlightDetails first and falls back to
 * a feed request for that id alone. Each outcome, whether a flight, null or an error message, is
 * delivered on the main dispatcher.
 */
package app.map2

import com.rentedor.models.entity.FlightData
import feedapi.loadFeed
import feedmodel.FeedResult
import kotlinx.coroutines.withContext
import mapcore.TaskCallback

suspend fun flightSearchCoroutine(flightFeedManager: FlightFeedManager, flightId: String, callback: TaskCallback) {
    val flightData = FlightData()
    if (FlightFeedManager.loadFlightDetails(flightFeedManager, flightId, flightData)) {
        withContext(flightFeedManager.dispatchers.main) {
            callback.onFlightLoaded(flightData)
        }
        return
    }
    try {
        val result = loadFeed(flightFeedManager.feedRepository, null, null, arrayOf(flightId), true, null, null, null)
        // If the feed result has no entry for this id, null is passed to onFlightLoaded rather
        // than an error.
        val data = (result as FeedResult).flights[flightId] as FlightData?
        withContext(flightFeedManager.dispatchers.main) {
            callback.onFlightLoaded(data)
        }
    } catch (e: Exception) {
        val message = e.message
        withContext(flightFeedManager.dispatchers.main) {
            // An exception with no message is reported as "Error".
            callback.onError(message ?: "Error")
        }
    }
}
