/*
 * For every listener's panel that is not paused, moves airborne markers forward by dead reckoning
 * over `elapsedMillis`. It makes the selected flight's marker opaque, extends its trail about once
 * a second and, while following, centres the camera on it. Each run also flips `isTrailEnabled` on
 * each panel it visits.
 */
package app.map2

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import kotlin.math.cos
import kotlin.math.sin

class FlightMovementTask(
    val flightState: FlightFeedManager,
    val elapsedMillis: Long
) : Runnable {
    override fun run() {
        for (listener in flightState.listeners) {
            val panel = listener.panel
            if (panel.isPaused) continue

            for (marker in panel.airportMarkers) {
                // Only markers off the ground with altitude above 800 are moved; the rest keep
                // their last position.
                if (!marker.onGround && marker.altitude > 800) {
                    // Dead-reckon the position from ground speed (knots to m/s) and heading
                    val distanceMoved = elapsedMillis / 1000.0 * (marker.speedKnots * 0.514444) * 0.9

                    val headingRad = marker.heading.toDouble() * Math.PI / 180.0
                    val dx = cos(headingRad) * distanceMoved
                    // `dx` is the north component. `dy` is the east metres divided by the metres
                    // per degree of longitude at this latitude, so it is already in degrees.
                    val dy = sin(headingRad) * distanceMoved / (cos(marker.latitude * Math.PI / 180.0) * 111320.0)

                    // With heading 0, all 185.2 m go north: 185.2 / 111132 ≈ 0.00167 degrees of
                    // latitude.
                    marker.latitude += dx / 111132.0
                    marker.longitude += dy

                    val nextPos = LatLng(marker.latitude, marker.longitude)

                    marker.pos = nextPos
                    marker.marker.setPosition(nextPos)
                }

                if (panel.flightId.contentEquals(marker.flightId)) {
                    marker.marker.setAlpha(1.0f)

                    // Example: with 300 ms steps the counter reads 300, 600, 900 and 1200. The
                    // trail is extended on the fifth run, and the counter is then reset and
                    // advanced again to 300.
                    if (panel.lastUpdateTime > 1000L) {
                        panel.lastUpdateTime = 0L
                        panel.extendTrail(marker.pos, marker.altitude)
                    }
                    panel.lastUpdateTime += elapsedMillis

                    if (panel.isFollowing) {
                        val controller = panel.mapController
                        if (controller != null) {
                            val camera = CameraUpdateFactory.newLatLng(marker.pos)
                            controller.moveCamera(camera)
                        }
                    }
                }
            }
            panel.isTrailEnabled = !panel.isTrailEnabled
        }
    }
}
