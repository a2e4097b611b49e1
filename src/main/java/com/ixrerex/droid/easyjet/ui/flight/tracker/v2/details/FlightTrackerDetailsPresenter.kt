/*
 * Backs the flight tracker details screen. It loads flight details through the repository on Rx
 * schedulers and builds disruption and accommodation links from CMS. It also reports opened tabs
 * to analytics and checks stored bookings for an open-jaw trip. Subscriptions go into one
 * CompositeDisposable, and onDestroy disposes it, so results arriving after that are not
 * delivered.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details

import com.ixrerex.droid.easyjet.data.local.cache.BookingCache
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.cms.DisruptionLinks
import com.ixrerex.droid.easyjet.data.model.cms.FreeAccommodationLinks
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerDetailsInfo
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightDetails
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightsTrackerRepository
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import analytics.AnalyticsEvent
import analytics.EjAnalyticsManager

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Locale

class FlightTrackerDetailsPresenter (
    private val repository: FlightsTrackerRepository,
    private val accessibilityUtils: EJAccessibilityUtils,
    private val analyticsManager: EjAnalyticsManager
) {

    val rxSchedulers = DefaultRx2Schedulers()
    private val disposables = CompositeDisposable()

    /**
     * Read once when the presenter is built. Both link lookups pick their locale with this value.
     */
    private var language = MainApplication.getInstance().lowerPackageName

    fun getDisruptionLink(flightInfo: FightTrackerDetailsInfo): String {
        // Any failure is logged and an empty string is returned, so callers must handle "".
        // Failures include a missing CMS entry, a missing link for the language, and a null flight
        // number or one shorter than three characters.
        return try {
            val disruptionLinkCms = Cms.getInstance().get(DisruptionLinks::class.java)
            formatFlightUrl(flightInfo, disruptionLinkCms.getLinkByLocale(language).url)
        } catch (exception: Exception) {
            Logger.logException(
                "Unable to open disruption link", exception
            )
            ""
        }
    }

    fun getFreeAccommodationLink(flightInfo: FightTrackerDetailsInfo): String {
        return try {
            val disruptionLinkCms = Cms.getInstance().get(FreeAccommodationLinks::class.java)
            disruptionLinkCms.getLinkByLocale(language).url + flightInfo.overnightDisruption?.flightId
        } catch (exception: Exception) {
            Logger.logException(
                "Unable to open accommodation link", exception
            )
            ""
        }
    }

    /**
     * Joins five parts with no separators: the base URL, the departure date text, the origin code,
     * the destination code and the flight number from its fourth character on. For example, a
     * seven-character flight number contributes its last four characters.
     */
    private fun formatFlightUrl(flightInfo: FightTrackerDetailsInfo, baseUrl: String) = String.format(
        "%s%s%s%s%s",
        baseUrl,
        String.format(
            (flightInfo.departDateTime?.date).toString(),
            SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        ),
        flightInfo.iataFrom,
        flightInfo.iataTo,
        flightInfo.flightNumber!!.substring(3)
    )

    /**
     * Reports the opened tab by its name, as the screen reports its other events.
     */
    fun trackTab(tabName: String) {
        analyticsManager.track(AnalyticsEvent(tabName))
    }

    /** The flight the screen shows (set when its details are bound). */
    var flightInfo: FightTrackerDetailsInfo? = null

    /**
     * Whether the user's stored booking that holds the tracked flight is open-jaw: its return leaves from
     * another airport than the one the outbound arrives at. False when no stored booking holds the flight.
     */
    fun bookingHasOpenJawSegment(): Boolean {
        // flightInfo must be set before this is called, otherwise the answer is false.
        val info = flightInfo ?: return false
        // Only digits are compared, so the same number written with different letter prefixes
        // still matches.
        val flightDigits = info.flightNumber.filter { it.isDigit() }
        // Each stored booking is flattened into the flights of all its components. The first
        // booking with a flight from the same origin and the same digits is used, and the cache is
        // read again on every call.
        val flights = BookingCache(MainApplication.getInstance()).getAll()
            .map { booking -> booking.components.orEmpty().flatMap { it.flights.orEmpty() } }
            .firstOrNull { bookingFlights ->
                bookingFlights.any { it.departureIataCode == info.iataFrom && it.number?.filter { c -> c.isDigit() } == flightDigits }
            } ?: return false
        // A booking with a single flight cannot be open-jaw.
        if (flights.size < 2) return false
        // The flights are taken in stored order. For example, outbound A→B with return C→A gives
        // true, because B differs from C.
        return flights.first().destinationIataCode != flights.last().departureIataCode
    }

    fun onDestroy() {
        disposables.dispose()
    }

    /**
     * On failure, the error's message text is passed on, which becomes "null" when the error
     * carries no message.
     */
    fun getFlightTrackerDetails(flightNumber: String, flightDate: Date,
                                success: (FlightDetails: FlightDetails) -> Unit,
                                failure: (error: String ) -> Unit)  {
        disposables.add(
            RxUtil(rxSchedulers)
                .observe(repository.getFlightTrackerDetails(flightNumber, flightDate))
                .subscribe(
                    { FlightDetails ->
                        success(FlightDetails)
                    },
                    {error -> failure(error.message.toString())}
                )
        )

    }
}
