/*
 * Drives the flight panel shown over a map. It keeps the selected flight's id, data, trail
 * segments and airport markers, and fills a set of late-bound views with callsign, route,
 * altitude, speed, photo, progress and times. showFlight styles and clears the panel, fills it
 * from flightData, shows the cab and pads the map, then submits a FlightDetailsTask to the
 * service's single-thread executor. bindFlightAndCab separately lays cab data (diversion, route
 * progress, departure and arrival times) over the same views, and extendTrail redraws the newest
 * trail segment through the aircraft's current point. reset undoes all of this, and every lateinit
 * view, unitConverter, resources and trailColors must be assigned before any of these methods run.
 */
package app.map2

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.airport.AirportMarkerData
import app.apikey.ApiKeyProvider
import app.clock.ClockProvider
import app.coroutines.CoroutineContextProvider
import app.details.FlightDetailsTask
import app.feed.GrpcFeedFetcher
import app.flights.FlightSelectionListener
import app.map.AltitudeUnit
import app.map.PhotoSource
import app.map.SpeedUnit
import app.map.TerrainMode
import app.map.TrailDuration
import app.mapicons.MarkerIcon
import app.mapmodel.MapMarker
import app.mapmodel.TrailPolyline
import app.mapmodel.TrailPolylineRequest
import app.maps.MapController
import app.markers.MarkerCallback
import app.mobilesettings.MobileSettingsFetcher
import app.mobilesettings.MobileSettingsStore
import app.trail.TrailColorScale
import com.dalrevio.sdk.R
import com.dalrevio.sdk.entity.FR24Flight
import com.dalrevio.sdk.entity.FR24FlightPanelStyle
import com.dalrevio.sdk.internal.entity.CabData
import com.dalrevio.sdk.internal.stuff.MapHelper
import com.dalrevio.sdk.internal.stuff.UnitPreferences
import com.dalrevio.sdk.internal.widget.CenteredTextView
import com.rentedor.models.entity.FlightData
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.iid.FlightRefreshListener
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Controller for the flight panel on the map.
 * Binds flight and cab data to the panel views, draws trail segments,
 * manages airport markers and requests flight details.
 */
class FlightMapView(
    context: Application,
    val mobileSettingsProvider: MobileSettingsStore,
    val apiKeyProvider: ApiKeyProvider,
    grpcFeedProvider: GrpcFeedFetcher,
    clock: ClockProvider,
    refreshMobileSettingsUseCase: MobileSettingsFetcher,
    coroutineContextProvider: CoroutineContextProvider,
    sharedPreferences: SharedPreferences
) {

    /**
     * Kept so string lookups for content descriptions and the diversion banner can go through the
     * application context.
     */
    val application: Application = context

    /**
     * Built from the constructor arguments. reset and showFlight read its airports, limitedMode,
     * filterId, responseHandler, markerFactory and singleThreadExecutor, and reset hands it the
     * current flight's data through deliverBitmap.
     */
    val flightDataService = FlightDataViewModel(
        context,
        grpcFeedProvider,
        clock,
        mobileSettingsProvider,
        refreshMobileSettingsUseCase,
        coroutineContextProvider,
        sharedPreferences
    )

    /** Handler on the main looper */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    var style: FR24FlightPanelStyle? = null

    var isCabVisibleDefault: Boolean = false

    var clickListener: MarkerCallback? = null

    /**
     * Passed unchanged to MapHelper.requestNearbyFeed when reset re-creates the selected airport's
     * marker.
     */
    var lastProgress: Int = 0

    var flightListener: FlightSelectionListener? = null

    /**
     * Like every lateinit view below, this must be assigned before clearViews, showFlight, reset
     * or bindFlightAndCab run; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cab: View

    lateinit var smallCabSizeAnchor: View

    lateinit var toolbarBackground: View

    lateinit var txtFlightNum: TextView

    lateinit var tagCallSign: TextView

    lateinit var tagAircraftType: TextView

    lateinit var txtAirline: TextView

    lateinit var txtAirlineOperated: TextView

    lateinit var imgPhotoGradient: View

    lateinit var topLeftBlock: View

    lateinit var topRightBlock: View

    lateinit var bottomLeftBlock: View

    lateinit var bottomRightBlock: View

    lateinit var txtFromIata: TextView

    lateinit var txtFromCity: TextView

    lateinit var imgLargePlane: ImageView

    lateinit var txtToCity: TextView

    lateinit var txtToIata: TextView

    var photoRequested: Boolean = false

    lateinit var photoContainer: ConstraintLayout

    lateinit var frameCustomViewContainer: FrameLayout

    lateinit var imgPhoto: ImageView

    lateinit var txtCopyright: TextView

    var isAnimating: Boolean = false

    lateinit var txtAltitude: TextView

    var lastUpdateTime: Long = 0

    lateinit var txtAltitudeTitle: TextView

    lateinit var txtSpeed: TextView

    lateinit var txtSpeedTitle: TextView

    lateinit var progressFlightContainer: RelativeLayout

    lateinit var progressFlightBackground: View

    lateinit var progressFlight: View

    lateinit var imgProgressIcon: ImageView

    lateinit var txtTimeDeparted: TextView

    lateinit var txtTimeArriving: TextView

    lateinit var txtAircraft: TextView

    lateinit var txtRegistration: TextView

    lateinit var txtRegistrationTitle: TextView

    lateinit var txtDivertingTo: CenteredTextView

    lateinit var arrowIcon: ImageView

    /**
     * Supplies the multiplication factors and unit labels that setAltitudeAndSpeed uses.
     */
    lateinit var unitConverter: UnitPreferences

    var mapController: MapController? = null

    var mapView: MapView? = null

    /**
     * Route and timing data for the shown flight. extendTrail does nothing while it is null, and
     * reset sets it back to null.
     */
    var cabData: CabData? = null

    /**
     * Used by bindFlightAndCab for the departure and arrival time strings, while other text is
     * looked up through application.
     */
    lateinit var resources: Resources

    var isActive: Boolean = false

    var hasTrail: Boolean = false

    /** ID of the flight currently shown in the panel */
    var flightId: String = ""

    /** Selected airport ID (0 = none selected) */
    var airportId: Int = 0

    var pendingFlightId: String? = null

    var sourceTag: String = ""

    var aircraftFilter: String = ""

    /** Airport markers on the map */
    val airportMarkers = ArrayList<MapMarker>()

    /** Trail segments drawn for the current flight */
    val trailPolylines = ArrayList<TrailPolyline>()

    /**
     * Source for showFlight, which does nothing while it is null. reset passes it to deliverBitmap
     * before clearing it.
     */
    var flightData: FlightData? = null

    var flight: FR24Flight? = null

    /**
     * Altitude-to-color table read by extendTrail and handed to FlightDetailsTask in showFlight,
     * so it must be set before either runs.
     */
    lateinit var trailColors: TrailColorScale

    /** Display density used for dp to pixel conversion */
    var density: Float = 0f

    var photoMargin: Int = 0

    /**
     * Width used for every segment that extendTrail draws.
     */
    var trailWidth: Float = 0f

    var isFollowing: Boolean = false

    val overlayItems = ArrayList<Any>()

    var airportIconSmall: MarkerIcon? = null

    var airportIconMedium: MarkerIcon? = null

    var airportIconLarge: MarkerIcon? = null

    var airportIconXLarge: MarkerIcon? = null

    var photoSource: PhotoSource = PhotoSource.JETPHOTOS

    var trailDuration: TrailDuration = TrailDuration.MIN_240

    var terrainMode: TerrainMode = TerrainMode.TERRAIN

    var altitudeUnit: AltitudeUnit = AltitudeUnit.FEET

    var speedUnit: SpeedUnit = SpeedUnit.KNOTS

    var autoZoom: Boolean = true

    /** Whether the cab panel is shown when a flight is displayed */
    var cabVisible: Boolean = true

    var boundsMin: Double = Double.MAX_VALUE

    var boundsMax: Double = Double.MIN_VALUE

    val mapCallback: FlightMapListener = FlightMapListener(this)

    val panelUpdater: FlightPanelUpdater = FlightPanelUpdater(this)

    var isTrailEnabled: Boolean = true

    val cabUpdater: FlightPanelUpdater = FlightPanelUpdater(this)

    val detailCallback: DetailCallback = DetailCallback(this)

    val trailUpdater: MultiTask = MultiTask(0, this)

    // ─── Helper functions for map operations ─────────────────────────────

    fun addTrailSegment(start: LatLng, end: LatLng, width: Float, color: Int): TrailPolyline? {
        // Create a new trail polyline segment on the map
        val startCopy = LatLng(start.latitude, start.longitude)
        val endCopy = LatLng(end.latitude, end.longitude)
        // The polyline is geodesic and holds exactly the two given points, so each call draws one
        // segment. The result is null when mapController is null, and callers add only non-null
        // results to trailPolylines.
        val options = TrailPolylineRequest()
        options.add(startCopy)
        options.add(endCopy)
        options.geodesic = true
        options.width = width
        options.color = color
        return mapController?.addPolyline(options)
    }

    /**
     * Sizes the filled part of the progress bar to a percentage of the container width. When the
     * style enables the progress icon, a 2 dp gap rounded to pixels is taken off first: at density
     * 2.0 the gap is (4 + 0.5).toInt() = 4 px, so maxWidth 300 and 50 percent give (50 × 296) /
     * 100 = 148 px.
     */
    fun setProgressWidth(maxWidth: Int, percentage: Int) {
        // Calculate target width based on percentage and max width
        var availableWidth = maxWidth
        if (style?.progressIconVisible == true) {
            val iconPadding = (2 * density + 0.5f).toInt()
            availableWidth -= iconPadding
        }
        var targetWidth = (percentage * availableWidth) / 100
        // Clamping keeps the width within 0..availableWidth for percentages above 100 or below 0;
        // for example, 120 percent of 296 becomes 296.
        if (targetWidth > availableWidth) targetWidth = availableWidth
        else if (targetWidth < 0) targetWidth = 0
        progressFlight.layoutParams.width = targetWidth
        progressFlight.visibility = View.VISIBLE
        style?.let { s ->
            if (s.progressIconVisible) imgProgressIcon.visibility = View.VISIBLE
        }
        progressFlightBackground.visibility = View.VISIBLE
    }

    /**
     * A null bitmap hides the container with INVISIBLE, which keeps its layout space. A bitmap is
     * shown and makes the photo clickable through a PanelClickListener built with 0 and this
     * object.
     */
    fun setPhoto(photo: Bitmap?) {
        // Set photo into photoView and make container visible
        if (photo == null) {
            photoContainer.visibility = View.INVISIBLE
        } else {
            imgPhoto.setImageBitmap(photo)
            imgPhoto.setOnClickListener(PanelClickListener(0, this))
            photoContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Altitude is multiplied by altitudeFactor, rounded and printed with US grouping: 35000 with a
     * factor of 0.3048 becomes 10668 and shows as "10,668" plus the label. Speed is converted and
     * rounded the same way but printed without grouping.
     */
    fun setAltitudeAndSpeed(data: FlightData) {
        // Update altitude and speed TextViews with converted, formatted values
        val altitude = Math.round(data.altitude * unitConverter.altitudeFactor).toDouble()
        val nf = NumberFormat.getInstance(Locale.US)
        nf.isGroupingUsed = true
        txtAltitude.text = nf.format(altitude) + " " + unitConverter.altitudeLabel

        txtSpeed.text = Math.round(data.speed * unitConverter.speedFactor).toString() + " " + unitConverter.speedLabel
    }

    /**
     * Moves the tip of the trail to a new position by replacing the newest segment. It needs
     * cabData and more than five segments already drawn; otherwise nothing changes. The removed
     * segment's first point starts the new colored segment and its second point ends the onward
     * segment, so that segment must hold at least two points.
     */
    fun extendTrail(point: LatLng, altitude: Int) {
        val cabInfo = cabData ?: return
        if (trailPolylines.size <= 5) return
        // Remove the last segment from the map and redraw from its first point to the new position
        val lastSegment = trailPolylines[trailPolylines.size - 1]
        lastSegment.remove()
        trailPolylines.removeAt(trailPolylines.size - 1)
        val points: List<LatLng> = lastSegment.points
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        // Current UTC time in whole seconds, compared against cabData.lastTimestamp. Setting the
        // time zone does not change timeInMillis, which is absolute.
        val now = (calendar.timeInMillis / 1000).toInt()
        val cabAge = now - cabInfo.lastTimestamp
        // Falls back to 600 seconds when the mobile settings, their map section or the value is
        // missing. With that default, cab data 601 seconds old gets Int.MIN_VALUE instead of an
        // altitude color.
        val lapsedCutoff = mobileSettingsProvider.mobileSettings?.map?.lapsedCoverageSeconds ?: 600
        // Colour by altitude unless coverage has lapsed
        val segColor = if (cabAge <= lapsedCutoff) {
            // Converts feet to metres and rounds, so 10000 ft becomes 3048 m. The color is the
            // first entry of trailColors.colors, in its iteration order, whose key is at or below
            // that height; if no entry matches, Int.MIN_VALUE is used.
            val altMeters = Math.round(altitude * 0.3048).toInt()
            val matchedColor = trailColors.colors.entries.firstOrNull { altMeters >= it.key }
            if (matchedColor != null) Color.parseColor(matchedColor.value.toString()) else Int.MIN_VALUE
        } else {
            Int.MIN_VALUE
        }
        // The segment is appended to trailPolylines only when the map actually returned one.
        addTrailSegment(points[0], point, trailWidth, segColor)?.let { p ->
            trailPolylines.add(p)
        }
        // Segment from the current position on to the destination
        if (cabInfo.arrivalAirport.pos != null) {
            // This onward segment is drawn only when the arrival airport has a position, so
            // without one the trail ends at the current point.
            addTrailSegment(point, points[1], trailWidth, Int.MIN_VALUE)?.let { p ->
                trailPolylines.add(p)
            }
        }
    }

    /**
     * Null or empty text hides the tag with GONE, which removes its space. Otherwise the text and
     * an accessibility description built from flg_aircraft_type are set and the tag is shown.
     */
    fun setAircraftType(text: String?) {
        // Set aircraft type tag visibility and content description
        if (text != null && text.isNotEmpty()) {
            tagAircraftType.text = text
            tagAircraftType.contentDescription = application.getString(R.string.flg_aircraft_type, text)
            tagAircraftType.visibility = View.VISIBLE
        } else {
            tagAircraftType.visibility = View.GONE
        }
    }

    /**
     * A null or empty primary falls back to the second argument, which showFlight passes as an
     * empty string. The content description is built from whatever text ends up shown.
     */
    fun setFlightNumber(primary: String?, fallback: String?) {
        // Set flight number text with fallback logic
        txtFlightNum.text = primary?.takeIf { it.isNotEmpty() } ?: fallback
        txtFlightNum.contentDescription = application.getString(R.string.flg_flight_number, txtFlightNum.text)
    }

    /**
     * Does nothing when style is null. The drawable tints below are applied only for non-null
     * colors, and SRC_IN replaces a drawable's own colors with the single tint while keeping its
     * shape.
     */
    fun applyPanelStyle() {
        // Apply the custom panel style to all panel views
        style?.let { s ->
            MapHelper.applyBackgroundTint(smallCabSizeAnchor, s.mainBackgroundColor)
            MapHelper.applyBackgroundTint(toolbarBackground, s.headerBackgroundColor)
            MapHelper.applyBackgroundTint(tagCallSign, s.callSignBackgroundColor)
            MapHelper.applyBackgroundTint(tagAircraftType, s.aircraftTypeBackgroundColor)
            MapHelper.applyBackgroundTint(topLeftBlock, s.sectionBackgroundColor)
            MapHelper.applyBackgroundTint(topRightBlock, s.sectionBackgroundColor)
            MapHelper.applyBackgroundTint(bottomLeftBlock, s.sectionBackgroundColor)
            MapHelper.applyBackgroundTint(bottomRightBlock, s.sectionBackgroundColor)
            MapHelper.applyTextColor(txtFlightNum, s.flightNumberTextColor)
            MapHelper.applyTextColor(tagCallSign, s.callSignTextColor)
            MapHelper.applyTextColor(tagAircraftType, s.aircraftTypeTextColor)
            MapHelper.applyTextColor(txtAirline, s.airlineTextColor)
            MapHelper.applyTextColor(txtAirlineOperated, s.airlineOperatedByTextColor)
            MapHelper.applyTextColor(txtFromIata, s.iataCodeTextColor)
            MapHelper.applyTextColor(txtToIata, s.iataCodeTextColor)
            MapHelper.applyTextColor(txtFromCity, s.cityTextColor)
            MapHelper.applyTextColor(txtToCity, s.cityTextColor)
            MapHelper.applyTextColor(txtTimeDeparted, s.timeTextColor)
            MapHelper.applyTextColor(txtTimeArriving, s.timeTextColor)
            MapHelper.applyTextColor(txtAltitudeTitle, s.infoTitleTextColor)
            MapHelper.applyTextColor(txtSpeedTitle, s.infoTitleTextColor)
            MapHelper.applyTextColor(txtRegistrationTitle, s.infoTitleTextColor)
            MapHelper.applyTextColor(txtAircraft, s.infoTextColor)
            MapHelper.applyTextColor(txtAltitude, s.infoTextColor)
            MapHelper.applyTextColor(txtSpeed, s.infoTextColor)
            MapHelper.applyTextColor(txtRegistration, s.infoTextColor)
            MapHelper.applyBackgroundTint(txtDivertingTo, s.divertedBackgroundColor)
            MapHelper.applyTextColor(txtDivertingTo, s.divertedTextColor)

            // Tint diverting text drawable
            s.divertedTextColor?.let { divColor ->
                for (drawable in txtDivertingTo.compoundDrawables) {
                    // compoundDrawables has four slots (left, top, right, bottom); unused slots
                    // are null and are skipped by ?.
                    drawable?.colorFilter = PorterDuffColorFilter(divColor, PorterDuff.Mode.SRC_IN)
                }
            }

            // Progress bar colors are set as plain background colors rather than tints, and only
            // when the style provides them.
            s.progressBarBackgroundColor?.let { progressFlightBackground.setBackgroundColor(it) }
            s.progressBarForegroundColor?.let { progressFlight.setBackgroundColor(it) }
            MapHelper.applyBackgroundTint(imgLargePlane, s.statusIconBackgroundColor)

            s.statusIconForegroundColor?.let { iconColor ->
                imgLargePlane.drawable?.colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
            }
            s.progressIconForegroundColor?.let { progIconColor ->
                imgProgressIcon.drawable?.colorFilter = PorterDuffColorFilter(progIconColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    fun clearViews() {
        // Reset all panel views to default/empty state
        txtFlightNum.text = ""
        tagCallSign.visibility = View.GONE
        tagAircraftType.visibility = View.GONE
        txtAirline.text = ""
        txtAirline.visibility = View.VISIBLE
        txtAirlineOperated.text = ""
        txtAirlineOperated.visibility = View.GONE
        txtAircraft.text = ""
        txtAltitude.text = ""
        txtSpeed.text = ""
        txtFromCity.text = ""
        txtToCity.text = ""
        // Registration defaults to the unknown text rather than an empty string.
        txtRegistration.setText(R.string.flg_flight_info_unknown)
        txtFromIata.text = ""
        txtToIata.text = ""
        txtToIata.alpha = 1.0f
        txtToCity.alpha = 1.0f
        photoContainer.visibility = View.INVISIBLE
        imgPhotoGradient.visibility = View.GONE
        txtCopyright.text = ""
        txtCopyright.visibility = View.GONE
        frameCustomViewContainer.visibility = View.GONE
        progressFlight.visibility = View.INVISIBLE
        imgProgressIcon.visibility = View.INVISIBLE
        progressFlightBackground.visibility = View.INVISIBLE
        txtTimeArriving.text = ""
        txtTimeDeparted.text = ""
        txtTimeArriving.alpha = 1.0f
        txtTimeDeparted.alpha = 1.0f
        imgLargePlane.visibility = View.INVISIBLE
        txtDivertingTo.visibility = View.GONE
        txtCopyright.setBackgroundResource(R.drawable.airport_drop_shadow_full)
    }

    /**
     * Follows the same pattern as setAircraftType, using flg_call_sign for the description.
     */
    fun setCallSign(text: String?) {
        // Set callsign tag visibility and content description
        if (text != null && text.isNotEmpty()) {
            tagCallSign.text = text
            tagCallSign.contentDescription = application.getString(R.string.flg_call_sign, text)
            tagCallSign.visibility = View.VISIBLE
        } else {
            tagCallSign.visibility = View.GONE
        }
    }

    /**
     * Tears down the displayed flight. It clears and hides the panel, removes the trail, restores
     * the selected airport's marker, clears all flight state and removes the map padding that
     * showFlight added.
     */
    fun reset() {
        clearViews()
        cab.visibility = View.GONE
        if (flightId.length > 0) {
            // The id is copied into a local because flightId is set to an empty string further
            // down this method.
            val currentFlightId = flightId
            flightData?.let { data ->
                flightDataService.deliverBitmap(false, data, FlightRefreshListener(this, currentFlightId))
            }
        }
        // Clear flight trail
        for (tp in trailPolylines) {
            // Each polyline is removed from the map before the list is cleared, so every drawn
            // segment is still referenced when it is removed.
            tp.remove()
        }
        trailPolylines.clear()
        // Recreate the selected airport's marker if its airport data is loaded
        if (airportId > 0) {
            // Only a marker whose tag equals this airport's Int id matches. The first match is
            // removed and replaced at the same position by a new marker built from the airport
            // data and lastProgress. If the airport is missing from flightDataService.airports,
            // the marker is left alone, but airportId is still reset.
            val selectedAirportId = airportId
            flightDataService.airports.firstOrNull { it.id == selectedAirportId }?.let { airport ->
                for (marker in airportMarkers) {
                    if ((marker.tag as? Int) != selectedAirportId) continue
                    val position: LatLng = marker.position
                    marker.remove()
                    airportMarkers.remove(marker)
                    airportMarkers.add(
                        MapHelper.requestNearbyFeed(
                            mapController,
                            position,
                            AirportMarkerData(airport),
                            false,
                            lastProgress,
                            airportIconSmall,
                            airportIconMedium,
                            airportIconLarge,
                            airportIconXLarge
                        )
                    )
                    // The loop must end here because airportMarkers was just modified, and
                    // advancing the for-each iterator again would throw
                    // ConcurrentModificationException.
                    break
                }
            }
            // Mark airport as no longer selected
            airportId = 0
        }
        cabData = null
        flightId = ""
        flightData = null
        flight = null
        pendingFlightId = null
        mapController?.setBottomPadding(0)
        // In limited mode the service keeps its filterId; otherwise the filterId is cleared along
        // with the rest of the flight state.
        if (!flightDataService.limitedMode) {
            flightDataService.filterId = null
        }
    }

    /**
     * Fills the panel from flightData and starts a detail request. The style is applied and the
     * views are cleared before binding, so any field not set again here keeps its cleared value.
     */
    fun showFlight() {
        flightData?.let { flightData ->
            applyPanelStyle()
            clearViews()
            setCallSign(flightData.callSign)
            setFlightNumber(flightData.flightNumber, "")
            setAircraftType(flightData.aircraft)
            // Show registration or "unknown" if empty
            val registration = flightData.registration
            if (registration != null && registration.isNotEmpty()) {
                txtRegistration.text = registration
            } else {
                txtRegistration.setText(R.string.flg_flight_info_unknown)
            }
            // Show origin/destination IATA codes or clear them
            val from = flightData.from
            // Null and empty codes both end up as an empty string.
            txtFromIata.text = if (from != null && from.isNotEmpty()) from else ""
            val to = flightData.to
            txtToIata.text = if (to != null && to.isNotEmpty()) to else ""
            // Ground traffic or zero altitude: show the ground status icon
            if (flightData.groundTraffic || flightData.altitude == 0) {
                // A flight on the ground or at altitude 0 gets the arc status icon, tinted from
                // the style when one is set. Otherwise the icon stays invisible until
                // bindFlightAndCab sets it.
                imgLargePlane.visibility = View.VISIBLE
                imgLargePlane.setImageResource(R.drawable.arc)
                style?.let { s ->
                    MapHelper.applyBackgroundTint(imgLargePlane, s.statusIconBackgroundColor)
                    s.statusIconForegroundColor?.let { fgColor ->
                        imgLargePlane.drawable?.colorFilter = PorterDuffColorFilter(fgColor, PorterDuff.Mode.SRC_IN)
                    }
                }
            }
            setAltitudeAndSpeed(flightData)
            // The padding is 130 dp converted to pixels: at density 3.0 it is (390 + 0.5).toInt()
            // = 390 px. When cabVisible is false, the cab stays hidden and the padding is
            // unchanged.
            if (cabVisible) {
                cab.visibility = View.VISIBLE
                // Map padding to make room for the panel
                mapController?.setBottomPadding((130 * density + 0.5f).toInt())
            }
            val flightId = this.flightId
            // The lapsed-coverage limit defaults to 600 seconds and is handed to the detail task
            // together with the trail colors.
            val delay: Int = mobileSettingsProvider.mobileSettings?.map?.lapsedCoverageSeconds ?: 600
            val colors = trailColors
            val callback = DetailCallback(this)
            val service = flightDataService
            val settingsProvider = service.mobileSettingsProvider
            // The detail host comes from mobile settings when present, otherwise from the fixed
            // default. The URL carries the flight id, the client id and a fixed client version as
            // query parameters.
            val urlHost = settingsProvider.mobileSettings?.urls?.feed?.planeDetail ?: "data-live.example/clickhandler"
            val url = String.format("https://$urlHost?device=android&flight=%s", flightId) +
                "&clientId=" + settingsProvider.clientIdProvider.clientId + "&clientVersion=30016226"
            val task = FlightDetailsTask(
                service.responseHandler,
                service.markerFactory,
                url,
                flightId,
                delay,
                colors,
                callback
            )
            // The task receives a new DetailCallback for this view and is submitted to the
            // service's single-thread executor rather than run inline.
            service.singleThreadExecutor.execute(task)
        }
    }

    companion object {

        /**
         * Overlays cab data on the panel: the diversion banner, the status icon, route progress,
         * and the departure and arrival times. It returns at once when either argument is null,
         * and it reads view.style to decide what to hide.
         */
        @JvmStatic
        fun bindFlightAndCab(view: FlightMapView, fData: FlightData?, cabData: CabData?) {
            // Bind flight/cab data to the panel and update route, progress and times
            if (fData == null || cabData == null) return
            // A non-empty genericDivertedTo marks a diversion. The destination is dimmed to 0.8
            // and the diverted arrow is shown; the banner is set unless the style hides it.
            // realAirport.city must be non-null because of !!, and an empty city is replaced by
            // the unknown text.
            if (cabData.genericDivertedTo.length > 0) {
                val divertStyle = view.style
                if (divertStyle == null || !divertStyle.diversionPanelHidden) {
                    val iataCode = cabData.realAirport.iataCode
                    var city = cabData.realAirport.city!!
                    if (city.length == 0) {
                        city = view.application.getString(R.string.flg_flight_info_unknown)
                    }
                    view.txtDivertingTo.text = view.application.getString(R.string.flg_diverted_to, city, iataCode)
                    view.txtDivertingTo.visibility = View.VISIBLE
                }
                view.txtToIata.alpha = 0.8f
                view.txtToCity.alpha = 0.8f
                view.imgLargePlane.visibility = View.VISIBLE
                view.imgLargePlane.setImageResource(R.drawable.arrow_diverted)
            }
            if (view.style?.progressBarHidden == true) {
                view.progressFlightContainer.visibility = View.INVISIBLE
            } else {
                view.progressFlightContainer.visibility = View.VISIBLE
                // Progress is computed only when both airports have positions and different IATA
                // codes. Otherwise only the bar background and, for a flight that is not diverted,
                // the plain arrow are shown.
                if (cabData.departureAirport.pos != null && cabData.arrivalAirport.pos != null &&
                    cabData.departureAirport.iataCode != cabData.arrivalAirport.iataCode
                ) {
                    val distance = MapHelper.distanceBetween(cabData.departureAirport.pos, fData.geoPos)
                    val distance2 = MapHelper.distanceBetween(fData.geoPos, cabData.arrivalAirport.pos)
                    // Progress is the share of the route already flown, truncated: 300 from
                    // departure and 700 to arrival give (100 × 300 / 1000).toInt() = 30. A result
                    // of 99 is raised to 100.
                    var progress = (100 * (distance / (distance + distance2))).toInt()
                    if (progress == 99) progress = 100
                    if (cabData.genericDivertedTo.length == 0) {
                        // Checked in order: the arc when on the ground or at altitude 0; the small
                        // up arrow when climbing faster than 128 within 100 of departure; the
                        // small down arrow when descending faster than 128 within 100 of arrival;
                        // otherwise the plain arrow. Diverted flights skip this and keep the
                        // diverted arrow.
                        val arrowRes = when {
                            fData.groundTraffic || fData.altitude == 0 -> R.drawable.arc
                            fData.verticalSpeed > 128 && distance >= 0.0 && distance < 100.0 -> R.drawable.smallarrow
                            fData.verticalSpeed < -128 && distance2 >= 0.0 && distance2 < 100.0 -> R.drawable.smallarrowdown
                            else -> R.drawable.arrow
                        }
                        view.imgLargePlane.setImageResource(arrowRes)
                        view.style?.let { s ->
                            MapHelper.applyBackgroundTint(view.imgLargePlane, s.statusIconBackgroundColor)
                            s.statusIconForegroundColor?.let { fgColor ->
                                view.imgLargePlane.drawable?.colorFilter = PorterDuffColorFilter(fgColor, PorterDuff.Mode.SRC_IN)
                            }
                        }
                        view.imgLargePlane.visibility = View.VISIBLE
                    }
                    val containerWidth = view.progressFlightContainer.width
                    // A width of 0 means the container has not been laid out yet, so a
                    // LayoutWidthListener holding the progress is registered instead of sizing the
                    // bar now.
                    if (containerWidth == 0) {
                        view.progressFlightContainer.viewTreeObserver.addOnGlobalLayoutListener(
                            LayoutWidthListener(view, progress)
                        )
                    } else {
                        view.setProgressWidth(containerWidth, progress)
                    }
                    // The same progress value is passed to the FR24Flight when one is set.
                    view.flight?.setProgress(progress)
                } else {
                    view.progressFlightBackground.visibility = View.VISIBLE
                    if (cabData.genericDivertedTo.length == 0) {
                        view.imgLargePlane.setImageResource(R.drawable.arrow)
                        view.imgLargePlane.visibility = View.VISIBLE
                    }
                }
            }
            val timesStyle = view.style
            var displayValue = ""
            // When the style hides route times, both time texts are emptied and no time is
            // computed.
            if (timesStyle != null && timesStyle.routeTimesHidden) {
                view.txtTimeDeparted.text = ""
                view.txtTimeArriving.text = ""
            } else {
                // Time since departure
                if (cabData.time.departureTimeReal > 0) {
                    // Shows time since the real departure as HH:MM. The millisecond difference is
                    // put into a UTC calendar and its hour and minute are read, so 2 h 5 min shows
                    // "02:05" and whole days are dropped. A departure later than now shows
                    // "--:--".
                    view.txtTimeDeparted.alpha = 1.0f
                    val template = view.resources.getString(R.string.flg_departure_time)
                    val departureTimeReal = cabData.time.departureTimeReal
                    val timeStr = if (departureTimeReal == 0L) "" else {
                        val calNow = Calendar.getInstance()
                        calNow.timeZone = TimeZone.getDefault()
                        val calDep = Calendar.getInstance()
                        calDep.timeZone = TimeZone.getTimeZone("UTC")
                        calDep.timeInMillis = departureTimeReal * 1000L
                        if (calDep.timeInMillis > calNow.timeInMillis) {
                            "--:--"
                        } else {
                            val diffMs = calNow.timeInMillis - calDep.timeInMillis
                            calDep.timeInMillis = diffMs
                            val hours = calDep.get(Calendar.HOUR_OF_DAY)
                            val hFormatted = if (hours < 10) "0$hours" else hours.toString()
                            val minutes = calDep.get(Calendar.MINUTE)
                            val mFormatted = if (minutes < 10) "0$minutes" else minutes.toString()
                            "$hFormatted:$mFormatted"
                        }
                    }
                    view.txtTimeDeparted.text = String.format(template, timeStr)
                } else {
                    // Without a real departure, the text is dimmed and shows the scheduled status.
                    view.txtTimeDeparted.alpha = 0.8f
                    view.txtTimeDeparted.setText(R.string.flt_status_scheduled)
                }
                // Time until (or since) arrival
                val actualArrival = if (cabData.time.arrivalTimeReal > 0) cabData.time.arrivalTimeReal else cabData.time.arrivalTimeEstimated
                if (actualArrival > 0L) {
                    view.txtTimeArriving.alpha = 1.0f
                    val arrivingText = view.resources.getString(R.string.flg_arrival_time_estimated)
                    val arrivedText = view.resources.getString(R.string.flg_arrival_time_actual)
                    if (actualArrival != 0L) {
                        val currentCal = Calendar.getInstance()
                        currentCal.timeZone = TimeZone.getTimeZone("UTC")
                        // A diff of zero or more is time left and a negative diff is time since
                        // arrival; both show hours modulo 24 and minutes. For example, 5400 s left
                        // gives "01:30" in the estimated template, and -600 gives "00:10" in the
                        // actual one.
                        val diff = actualArrival - (currentCal.time.time / 1000L).toInt()
                        displayValue = if (diff >= 0L) {
                            String.format(Locale.US, arrivingText, String.format(Locale.US, "%02d:%02d", diff / 3600L % 24L, diff / 60L % 60L))
                        } else {
                            val elapsed = diff * -1L
                            String.format(Locale.US, arrivedText, String.format(Locale.US, "%02d:%02d", elapsed / 3600L % 24L, elapsed / 60L % 60L))
                        }
                    }
                    view.txtTimeArriving.text = displayValue
                } else {
                    // With neither arrival time available, the text is dimmed and the estimated
                    // template is filled with the unknown text.
                    view.txtTimeArriving.alpha = 0.8f
                    view.txtTimeArriving.text = view.resources.getString(
                        R.string.flg_arrival_time_estimated,
                        view.resources.getString(R.string.flg_flight_info_unknown)
                    )
                }
            }
        }
    }
}
