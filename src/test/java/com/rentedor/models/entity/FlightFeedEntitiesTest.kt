/*
 * Checks two entity helpers. The first is FlightLatLngBounds widened across the 180 degree
 * meridian. The second is EmsData.parseData reading availability flags, values and a wind string
 * from a JSON object.
 */
package com.rentedor.models.entity

import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FlightFeedEntitiesTest {

    @Test
    fun widenedBoundsAcrossTheAntimeridianKeepValidLongitudes() {
        // Southwest 170 and northeast -170 span the antimeridian. Widening by 5 gives 165 and
        // -165, so both longitudes stay inside the valid range.
        val bounds = FlightLatLngBounds(LatLng(10.0, 170.0), LatLng(20.0, -170.0)).addRange(5.0, 5.0)
        assertEquals(165.0, bounds.southwest.longitude, 0.0)
        assertEquals(-165.0, bounds.northeast.longitude, 0.0)
        assertTrue(bounds.contains(LatLng(15.0, 179.0)))
        assertTrue(bounds.contains(LatLng(15.0, -168.0)))
        // Longitude 0 lies outside the wrapped span, so a box that went the other way round the
        // globe would fail here.
        assertFalse(bounds.contains(LatLng(15.0, 0.0)))
    }

    @Test
    fun emsFlagsNeedExactlyOneAndWindSplitsIntoDirectionAndSpeed() {
        // OAT is flagged 1 and counts as available. IAS is flagged 2 and counts as absent, leaving
        // its value null. WIND is split at the @ into direction 270 and speed 15.
        val ems = EmsData.parseData(JsonParser.parseString(
            """{"airspace":"EGTT","available-ems":{"OAT":1,"IAS":2},"ems":{"OAT":-40,"WIND":"270@15"}}"""
        ).asJsonObject)
        assertEquals("EGTT", ems.airspace)
        assertTrue(ems.hasOat)
        assertFalse(ems.hasIas)
        assertEquals(-40, ems.oat)
        assertNull(ems.ias)
        assertEquals(270, ems.windDirection)
        assertEquals(15, ems.windSpeed)
    }
}
