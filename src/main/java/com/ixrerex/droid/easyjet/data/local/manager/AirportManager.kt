/*
 * Builds name-sorted or code-keyed airport collections from booking repository data, and finds the
 * airport nearest the device that connects to a given destination. getNearestAirport loads the
 * airport data and asks EJLocationManager for a location fix. It hands both to
 * getNearestAirportCode, which orders the known connection origins by distance from the fix and
 * checks the five closest against the destination's reversed connections. Stored coordinates are
 * divided by CONVERSION_FACTOR before distances are measured. isAirportGroup reads a string-array
 * resource so the list and map builders can drop group codes.
 */
package com.ixrerex.droid.easyjet.data.local.manager

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Airport
import com.ixrerex.droid.easyjet.data.model.EJAirportData
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.util.EJLocationManager
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import io.reactivex.Single

class AirportManager(
    val context: Context,
    val locationManager: EJLocationManager?,
    bookingRepositoryImpl: BookingRepository
) {
    /**
     * Public and mutable so another Rx2Schedulers can be set before getNearestAirport runs, the
     * only place it is read, through RxUtil.
     */
    var schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    var bookingRepository: BookingRepository = bookingRepositoryImpl

    fun generateAirportList(resultAirports: Map<String, Airport>, iatas: Collection<String>, excludeAirportGroups: Boolean): List<Airport> {
        // Codes missing from resultAirports are dropped, and a code repeated in iatas yields its
        // airport twice; the group filter runs after the name sort and keeps the sorted order.
        val airports = iatas.mapNotNull { resultAirports[it] }
            .sortedWith(Comparator { a: Airport, b: Airport -> a.name.compareTo(b.name) })
            .let { airportList ->
                if (excludeAirportGroups) airportList.filter { !isAirportGroup(it.iata) }
                else airportList
            }
            .toList()

        return airports
    }

    fun generateAirportMap(resultAirports: Map<String, Airport>, iatas: Collection<String>, excludeAirportGroups: Boolean): Map<String, Airport> {
        // associateBy keys each airport by its own iata and keeps the last airport when two share
        // a code.
        return iatas.mapNotNull { resultAirports[it] }
            .associateBy { it.iata }
            .let { airportMap ->
                if (excludeAirportGroups) airportMap.filterKeys { !isAirportGroup(it) }
                else airportMap
            }
    }

    fun getAirportLocationComparator(p: Location, provider: String): Comparator<Airport> {
        val logic = object : Comparator<Airport> {
            override fun compare(airport: Airport, t1: Airport): Int {
                // Each comparison builds two new Locations and turns stored values into degrees,
                // e.g. a lat of 51477500 becomes 51.4775.
                val loc1 = Location(provider).apply {
                    latitude = airport.lat / CONVERSION_FACTOR
                    longitude = airport.lng / CONVERSION_FACTOR
                }
                val loc2 = Location(provider).apply {
                    latitude = t1.lat / CONVERSION_FACTOR
                    longitude = t1.lng / CONVERSION_FACTOR
                }
                // Compares distances in metres from p, so nearer airports sort first.
                return p.distanceTo(loc1).compareTo(p.distanceTo(loc2))
            }
        }
        return logic
    }

    fun getAirports(): Single<EJAirportData> {
        return bookingRepository.getAirports()
    }

    fun getNearestAirport(
        destinationCode: String?,
        onDepartureDetected: (String?) -> Unit,
    ) {
        val observable: Single<EJAirportData> = RxUtil(schedulers)
            .observe(
                bookingRepository.getAirports(),
            )
        // A successful load waits on a location fix, and if locationManager is null no callback
        // fires at all; a failed load reports null.
        observable.subscribe(
            { ejData ->
                locationManager?.getCurrentLocationWithTimeout(
                    context,
                    TIMEOUT_LOCATION_TRACKING,
                    object : EJLocationManager.LocationChangedListener {
                        override fun onLocationChanged(location: Location?) {
                            locationManager.removeLocationUpdates()
                            onDepartureDetected(
                                getNearestAirportCode(
                                    location,
                                    destinationCode,
                                    ejData,
                                ),
                            )
                        }
                    },
                )
            },
            { onDepartureDetected(null) },
        )
    }

    fun getNearestAirportCode(location: Location?, destinationAirport: String?, airportData: EJAirportData?): String? {
        return if (location == null || destinationAirport == null || airportData == null) {
            null
        } else {
            val provider = locationManager?.provider ?: LocationManager.GPS_PROVIDER
            // Airports from which destinationAirport can be reached; a destination with no entry
            // leaves nothing to match, so the result is null.
            val reversedConnections = airportData.reversedConnections?.get(destinationAirport) ?: emptyList()
            val airports = airportData.airports ?: emptyMap()
            val connections = airportData.connections?.keys?.toSet() ?: emptySet()
            // Candidates are connection origins present in the airports map, sorted by name first
            // so that airports at equal distance keep name order in the stable sort below.
            val airportList = generateAirportList(airports, connections, excludeAirportGroups = false)
            // Only the five closest are tried: if those are A to E and reversedConnections holds C
            // and F, the result is C, and F is never reached.
            airportList.sortedWith(getAirportLocationComparator(location, provider))
                .map { it.iata }
                .take(5).firstOrNull { reversedConnections.contains(it) }
        }
    }

    fun isAirportGroup(iata: String): Boolean {
        // The resource array is read on every call, so filtering a list reads it once per airport.
        return context.resources.getStringArray(R.array.airport_groups).toList()
            .let { list -> list.isNotEmpty() && list.contains(iata) }
    }
}
