/*
 * Routes map work by an integer mode: merging a flight batch into a panel's markers, sending an
 * error to listeners, refreshing each listener's view after a response, or fetching mobile
 * settings over HTTP. A merge uses up the batch as it updates, removes or adds flight and airport
 * markers, then extends the selected flight's trail and reloads its data. A response starts
 * applyBounds for each eligible panel, which ends back in a merge. The panel's markersUpdating
 * flag stays set for the whole merge, so response handling skips that panel in the meantime.
 */
package app.map2

import app.data.FlightUpdateBatch
import app.errors.ServerException
import app.flights.FlightMarkerData
import app.mapmarkers.MapMarker
import app.mapmarkers.MarkerOptions
import app.network.RequestClient
import app.response.ApiResponse
import app.result.ApiResult
import app.mobilesettings.MobileSettingsFetcher
import com.dalrevio.sdk.internal.stuff.MapHelper
import com.rentedor.models.entity.MobileSettingsData
import com.google.android.gms.maps.model.LatLng
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.Request

/**
 * Callers must pass the types each mode expects, or the casts throw ClassCastException. Any mode
 * other than 0, 1 and 2 is treated as a settings fetch, with the argument as the URL.
 */
internal suspend fun mapUpdate(
    mode: Int,
    mapPanel: Any,
    argument: Any?
): Any {
    return when (mode) {
        0 -> mergeFlightMarkers((mapPanel as MarkerCallback).panel, argument as FlightUpdateBatch)
        1 -> notifyListenersOfError(mapPanel as FlightFeedManager, argument as Exception)
        2 -> notifyListenersOfResponse(mapPanel as FlightFeedManager, argument as ApiResponse)
        else -> fetchSettingsFor(mapPanel as MobileSettingsFetcher, argument as String)
    }
}

/**
 * Uses up the batch: its marker map and airport map are both empty on return, and the panel's
 * lists hold the merged state.
 */
private fun mergeFlightMarkers(panel: FlightMapView, batch: FlightUpdateBatch) {
    panel.markersUpdating = true
    val flights = batch.markers as HashMap<String, FlightMarkerData>
    val activeMarkers = panel.airportMarkers as ArrayList<FlightMarkerData>

    // Existing markers are walked first, so each one found in the batch is updated in place.
    // Markers absent from the batch are taken off the map and out of the list.
    val iterator = activeMarkers.iterator()
    var selectedFlight: FlightMarkerData? = null

    while (iterator.hasNext()) {
        val currentData = iterator.next()
        val updateData = flights[currentData.id]

        if (updateData != null) {
            val marker = currentData.marker
            if (currentData.icon != updateData.icon) {
                val newIcon = updateData.icon
                marker.setIcon(newIcon)
                currentData.icon = newIcon
            }
            marker.setPosition(updateData.position)
            marker.setVisible(updateData.selected)
            // Removing the matched entry leaves only new flights in the map, so the add loop below
            // cannot create a duplicate marker.
            flights.remove(updateData.id)

            val updatePos = updateData.position
            currentData.lat = updatePos.latitude
            currentData.lng = updatePos.longitude
            currentData.position = updatePos
            currentData.heading = updateData.heading
            currentData.altitude = updateData.altitude
            currentData.flag = updateData.flag

            val newAlt = updateData.altitudeValue
            // An unchanged reported altitude only replaces the shown one after a jump of more than 512
            if (newAlt == currentData.lastAltitude) {
                if (kotlin.math.abs(newAlt - currentData.altitudeValue) > 512) {
                    currentData.altitudeValue = updateData.altitudeValue
                }
            } else {
                currentData.altitudeValue = newAlt
            }
            currentData.lastAltitude = updateData.altitudeValue

            if (panel.flightId == currentData.id) {
                selectedFlight = currentData
            }
        } else {
            currentData.marker.remove()
            iterator.remove()
        }
    }

    // Flights still left here had no marker, so each gets a new one. Example: the panel shows A
    // and B and the batch holds B and C; A is removed, B is updated and C is added.
    for (data in flights.values) {
        val controller = panel.mapController
        val markerOptions = MarkerOptions().apply {
            val dPos = data.position
            position(LatLng(dPos.latitude, dPos.longitude))
            icon(data.icon)
            title(data.id)
            snippet("FLT")
        }
        val newMarker = controller.addMarker(markerOptions)
        newMarker.setVisible(data.selected)
        data.marker = newMarker

        if (panel.flightId == data.id) {
            selectedFlight = data
        }

        activeMarkers.add(data)
    }

    flights.clear()

    val visibleAirports = panel.trailSegments
    val airportIterator = visibleAirports.iterator()
    val lastProgress = batch.progress

    // An airport marker stays only when the batch holds its tag and the batch progress equals the
    // panel's last progress. Otherwise it is removed and, if still in the batch, recreated below.
    // Example: with tag 7 in the batch and unchanged progress, the marker is kept and 7 is dropped
    // from the batch; with changed progress it is rebuilt.
    while (airportIterator.hasNext()) {
        val marker = airportIterator.next()
        val tag = marker.getTag() as Int?
        val updateAirport = batch.airports[tag]

        if (updateAirport != null) {
            if (panel.lastProgress == lastProgress) {
                batch.airports.remove(tag)
                continue
            }
        }

        marker.remove()
        airportIterator.remove()
    }

    val airportsToAdd = batch.airports.values
    for (airport in airportsToAdd) {
        // The airport matching panel.airportId is drawn with the true flag and its info window
        // shown. In limited mode, other airports are drawn only if their name equals the aircraft
        // filter or the source tag.
        val newArtifact: MapMarker? = if (airport.airportId == panel.airportId) {
            MapHelper.createAirportMarker(panel.mapController, airport.position, airport, true, lastProgress,
                panel.airportIconLarge, panel.airportIconMedium, panel.airportIconSmall, panel.airportIconTiny)
                .also { it.showInfoWindow() }
        } else if (panel.flightDataService.limitedMode) {
            if (panel.aircraftFilter != airport.name && panel.sourceTag != airport.name) {
                null
            } else {
                MapHelper.createAirportMarker(panel.mapController, airport.position, airport, false, lastProgress,
                    panel.airportIconLarge, panel.airportIconMedium, panel.airportIconSmall, panel.airportIconTiny)
            }
        } else {
            MapHelper.createAirportMarker(panel.mapController, airport.position, airport, false, lastProgress,
                panel.airportIconLarge, panel.airportIconMedium, panel.airportIconSmall, panel.airportIconTiny)
        }

        if (newArtifact != null) {
            panel.trailSegments.add(newArtifact)
        }
    }

    batch.airports.clear()
    // Stored after the loop so the next merge can tell whether progress changed.
    panel.lastProgress = lastProgress

    // Only the panel's selected flight, matched by id in either loop, extends the trail, using its
    // merged position and shown altitude.
    if (selectedFlight != null) {
        val path = selectedFlight.position
        val alt = selectedFlight.altitudeValue
        panel.extendTrail(path, alt)
    }

    // A non-empty selected id also reloads that flight's details asynchronously. The listener
    // receives them on the manager's dispatcher.
    if (panel.flightId.length > 0) {
        val id = panel.flightId

        val callback = PanelFlightDataListener(panel)
        val manager = panel.flightDataService
        manager.dataScope.launch {
            manager.loadFlightData(id, callback)
        }
    }

    // Cleared last, so response handling resumes for this panel only after the whole merge is
    // done.
    panel.markersUpdating = false
}

/**
 * Passes the same exception to every registered listener, in list order.
 */
private fun notifyListenersOfError(manager: FlightFeedManager, exception: Exception) {
    val listeners = manager.listeners
    for (listener in listeners) {
        listener.onError(exception)
    }
}

private fun notifyListenersOfResponse(manager: FlightFeedManager, response: ApiResponse) {
    val flights = response.selectedFlights

    val listeners = manager.listeners
    for (listener in listeners) {
        val panel = listener.panel

        // A panel is skipped if it is mid-merge, has no map controller, has a scale of -1, or its
        // service is already refreshing. Every other panel gets an applyBounds run on the service
        // scope, with a fresh batch and its current visible bounds.
        if (panel.markersUpdating) {
            continue
        }

        val controller = panel.mapController?: continue
        val id = panel.flightId
        val bounds = MapHelper.getVisibleBounds(controller)

        val service = panel.flightDataService
        val callback = panel.markerCallback
        val updateBatch = FlightUpdateBatch(6, 0.toByte())

        if (service.scale == -1f) {
            continue
        }

        if (!service.refreshing.get()) {
            service.scope.launch {
                service.applyBounds(id, updateBatch, bounds, callback)
            }
        }
    }
}

/**
 * Builds a copy of the client with a 60-second read timeout, leaving the shared client unchanged,
 * and sends a blocking GET for the URL. Codes outside 200 to 299 throw ServerException. Otherwise
 * the UTF-8 body is parsed with Gson into MobileSettingsData and returned with the status code.
 */
private suspend fun fetchSettingsFor(fetcher: MobileSettingsFetcher, urlString: String): Any {
    var client = fetcher.requestClient.client
    val builder = client.newBuilder ()
    builder.readTimeout(60_000, TimeUnit.MILLISECONDS)
    client = builder.build()

    val requestBuilder = Request.Builder ()
    // Each request is tagged with the next value of the shared counter, keyed by Any::class.java.
    val counter = RequestClient.counter.getAndIncrement()
    requestBuilder.tag(Any::class.java, counter)
    requestBuilder.url(urlString)

    val provider = fetcher.requestClient.userAgentProvider
    var userAgent = "Android unknown device"

    val uaBuilder = StringBuilder("SkyTracker/30016226 ")
    var agent = "Android unknown device"
    try { agent = System.getProperty("http.agent") } catch (e: Exception) { }
    userAgent = uaBuilder.append(agent).toString()

    // Fall back to the default agent if it holds characters a header value may not contain
    var isValid = true
    val uaString = userAgent
    // Only tab and characters from space up to, but not including, DEL pass. For example, a
    // newline or an accented letter in http.agent replaces the whole value with the default.
    for (c in uaString) {
        if (c != '\t' && (' ' > c || c >= '\u007f')) {
            isValid = false
            break
        }
    }

    val finalUserAgent = if (isValid) userAgent else "Android unknown device"

    requestBuilder.addHeader("User-Agent", finalUserAgent)

    val request = requestBuilder.build()
    val call = client.newCall(request)

    // use closes the response, and with it the body stream, even when the status check throws.
    call.execute().use { response ->
        val code = response.code
        if (code !in 200..299) {
            throw ServerException(response.code)
        }

        val stream = response.body!!.byteStream()
        val reader = BufferedReader(InputStreamReader(stream, StandardCharsets.UTF_8))

        val provider = fetcher.requestClient.gson
        val parsed = provider.fromJson(reader, MobileSettingsData::class.java)
        val resultCode = response.code
        return ApiResult(resultCode, parsed)
    }

}
