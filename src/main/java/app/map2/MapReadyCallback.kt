/*
 * Stores the ready map controller on the panel, wraps the panel in a trail colour scale and a new
 * controller, and starts the flight feed with them on the background dispatcher.
 */
package app.map2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapcore.MapController
import maplisteners.MapReadyListener
import trail.TrailColorScale

class MapReadyCallback(val view: FlightPanel) : MapReadyListener {
    override fun onMapReady(mapController: MapController) {
        view.mapController = mapController
        val scale = TrailColorScale(7, view)
        val state = MapController(scale, 16, view)
        val flightFeedManager = view.flightDataService
        CoroutineScope(flightFeedManager.dispatchers.background).launch {
            startFlightFeed(flightFeedManager, state)
        }
    }
}
