/*
 * Handles registration search outcomes, usually posted to the main handler. Type 0 reports
 * `message` as an error. Type 1 treats `message` as a flight id: it filters the feed to the
 * registration typed in the view, refreshes the map bounds and loads that flight. Any other type
 * reports that the registration was not found.
 */
package app.map2

import common.ResultCallback
import common.TaskCallback
import filters.FlightFilter
import filters.RegistrationFilter
import app.map.MapFragment
import kotlinx.coroutines.launch
import markers.MarkerCallback
import cysatix.view.CysaTixNativeView
import java.util.ArrayList

class PendingTask(
    val callback: ResultCallback?,
    val message: String?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            // A null `message` throws here if a callback is present.
            0 -> callback?.onError(message!!)
            1 -> {
                // This is called when a search result for registration is found
                val resultCallback = callback!!
                val flightId = message!!
                val view = resultCallback.view as CysaTixNativeView
                // Drops leading and trailing characters up to space and all inner spaces, so " AB
                // 12 " becomes "AB12".
                val registration = view.filterRegistrationString.trim { it <= ' ' }.replace(" ", "")

                val mapFragment = resultCallback.mapFragment as MapFragment
                val panel = mapFragment.trackerHolder().tracker

                // Set filter
                val filter = FlightFilter()
                filter.registrations = ArrayList()
                val list = ArrayList<RegistrationFilter>()
                val registrationFilter = RegistrationFilter()
                registrationFilter.registration = registration
                list.add(registrationFilter)
                val feedManager = panel.flightDataService
                if (!list.isEmpty()) {
                    filter.registrations = list
                    panel.filter = filter
                    // The panel and the feed manager get the same filter instance, then the
                    // viewport is pushed again.
                    feedManager.filter = filter
                    feedManager.updateViewport(panel.viewportBounds, panel.viewportZoom)
                    val mapController = panel.mapController
                    // Map bounds are recomputed and an update requested only when a map controller
                    // exists.
                    if (mapController != null) {
                        feedManager.mapBounds = com.dalrevio.sdk.internal.stuff.b_2.c(mapController)
                        feedManager.requestUpdate()
                    }
                } else {
                    panel.filter = null
                    feedManager.filter = null
                    feedManager.updateViewport(panel.viewportBounds, panel.viewportZoom)
                    val mapController = panel.mapController
                    if (mapController != null) {
                        feedManager.mapBounds = com.dalrevio.sdk.internal.stuff.b_2.c(mapController)
                        feedManager.requestUpdate()
                    }
                }

                // Load the found flight through the fragment's tracker
                view.fragment?.let {
                    val markerCallback = MarkerCallback(18, view)
                    val tracker = it.trackerHolder().tracker
                    // The tracker's listener is reset before the new flight loads.
                    tracker.resetListener()
                    val loadCallback = TaskCallback(17, tracker, markerCallback, false)
                    val service = tracker.flightDataService
                    // `loadFlight` runs in the service's coroutine scope, so this method returns
                    // before loading finishes.
                    service.scope.launch { service.loadFlight(flightId, loadCallback) }
                }
            }
            else -> callback?.onError("Registration $message not found")
        }
    }
}
