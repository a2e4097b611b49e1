/*
 * Checks getNearestAirportCode against six UK airports, a location near Bristol, and hand-built
 * route data passed directly into the call.
 */
package com.ixrerex.droid.easyjet.data.local.manager

import android.location.Location
import com.ixrerex.droid.easyjet.data.model.Airport
import com.ixrerex.droid.easyjet.data.model.EJAirportData
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The departure airport detected from the user's location: of the five origins nearest to them,
 * the first with a route to the destination; none when no such origin is among those five.
 */
@RunWith(RobolectricTestRunner::class)
class AirportManagerTest {

    /**
     * Coordinates are held as integer millionths of a degree, so 51.38 becomes 51380000.
     */
    private fun airport(iata: String, lat: Double, lng: Double) =
        Airport(iata = iata, name = iata, lat = (lat * 1e6).toInt(), lng = (lng * 1e6).toInt())

    private val airports = listOf(
        airport("BRS", 51.38, -2.72), airport("BHX", 52.45, -1.73), airport("LTN", 51.87, -0.37),
        airport("LGW", 51.15, -0.19), airport("MAN", 53.36, -2.27), airport("EDI", 55.95, -3.37)
    ).associateBy { it.iata }.toMutableMap()

    /**
     * The forward connections are all empty. The routes come from reversedConnections, where AMS
     * is reached from EDI and LGW, and PMI only from EDI.
     */
    private val data = EJAirportData(
        airports = airports,
        connections = airports.keys.associateWith { mutableListOf<String>() }.toMutableMap(),
        reversedConnections = mutableMapOf("AMS" to mutableListOf("EDI", "LGW"), "PMI" to mutableListOf("EDI"))
    )

    @Test
    fun nearestOriginWithARouteToTheDestinationIsChosen() {
        // A proxy that answers every call with null serves as the repository; the route data comes
        // in through the call instead.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BookingRepository::class.java)) { _, _, _ -> null } as BookingRepository
        val manager = AirportManager(RuntimeEnvironment.getApplication(), null, repository)
        val nearBristol = Location("gps").apply { latitude = 51.45; longitude = -2.59 }

        // Near Bristol the five nearest airports are BRS, BHX, LTN, LGW and MAN, with EDI the
        // farthest; of these, only LGW has a route to AMS.
        assertEquals("LGW", manager.getNearestAirportCode(nearBristol, "AMS", data))
        // PMI is reached only from EDI, which lies outside the nearest five.
        assertNull(manager.getNearestAirportCode(nearBristol, "PMI", data))
        // Without a location, no airport is chosen.
        assertNull(manager.getNearestAirportCode(null, "AMS", data))
    }
}
