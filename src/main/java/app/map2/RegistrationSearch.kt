/*
 * Turns a registration search result into a PendingTask posted to the tracker's main handler. The
 * first live flight whose registration matches exactly posts type 1 with its id. No match posts
 * type 2 with the registration, and a search error posts type 0 with the error message.
 */
package app.map2

import com.dalrevio.sdk.internal.entity.SearchResponse
import common.ResultCallback

class RegistrationSearch(
    val registration: String,
    val tracker: FlightPanel,
    val callback: ResultCallback?
) {
    fun onSearchResponse(response: SearchResponse) {
        // Find a live flight with matching registration
        for (flight in response.flightsLive) {
            // The comparison is exact and case-sensitive, and only the first match is used.
            if (flight.aircraftRegistration.contentEquals(registration)) {
                tracker.mainHandler.post(PendingTask(callback, flight.id, 1))
                return
            }
        }
        // No result found - show "Registration not found" message
        tracker.mainHandler.post(PendingTask(callback, registration, 2))
    }

    fun onSearchError(register: String?, errorMessage: String, exception: Exception?) {
        tracker.mainHandler.post(PendingTask(callback, errorMessage, 0))
    }
}
