/*
 * Feeds flight data into a FlightPanel in one of two modes, fixed by the constructor used. The
 * one-argument constructor gives type 0, which refreshes the currently selected flight. The
 * two-argument constructor gives type 1, which makes the incoming flight the selected one,
 * requests its bitmap, starts following it and schedules the trail updater. Only type 0 reacts to
 * `onReset`.
 */
package app.map2

import com.dalrevio.sdk.entity.FR24Flight
import com.rentedor.models.entity.FlightData
import flightdata.FlightDataCallback

class FlightDataListener : FlightDataCallback {
    val panel: FlightPanel
    val type: Int

    constructor(panel: FlightPanel) {
        this.panel = panel
        this.type = 0
    }

    /**
     * The message argument is not stored; it only selects type 1.
     */
    constructor(panel: FlightPanel, message: String) {
        this.panel = panel
        this.type = 1
    }

    private fun onMessage(message: String) {
        // No-op
    }

    override fun onFlightData(flightData: FlightData) {
        when (type) {
            0 -> {
                // Updates are ignored while no flight id is set on the panel.
                if (panel.flightId.isNotEmpty()) {
                    panel.setAltitudeAndSpeed(flightData)
                    FlightPanel.bindFlightAndCab(panel, panel.flightData, panel.cabData)
                    // Update FR24Flight object
                    panel.flight?.updateData(flightData)
                }
            }
            else -> {
                val fs = panel.flightDataService

                fs.filterId = flightData.uniqueID
                panel.flightId = flightData.uniqueID
                panel.flightData = flightData
                panel.flight = FR24Flight(flightData)
                val uid = panel.flightId
                val fd = panel.flightData

                // The bitmap request carries a callback holding the panel and the new flight id.
                if (fd != null) {
                    val cb = com.google.firebase.iid.i_2(panel, uid)
                    panel.flightDataService.deliverBitmap(true, fd, cb)
                }
                panel.isFollowing = true
                panel.showFlight()

                // The trail updater first runs 500 ms after the flight is shown.
                panel.mainHandler.postDelayed(panel.trailUpdater, 500L)
            }
        }
    }

    override fun onReset(message: String?) {
        if (type == 0) {
            panel.resetListener()
        }
    }
}
