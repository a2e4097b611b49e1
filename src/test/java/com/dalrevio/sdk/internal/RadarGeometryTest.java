/*
 * Checks the radar's geometry without an Android runtime. It covers FlightLatLngBounds across the
 * antimeridian and its rounded feed box, GeoHelpers' dead reckoning and distance, and how
 * TrailColors picks a colour for an altitude.
 */
package com.dalrevio.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrevio.sdk.internal.entity.FlightLatLngBounds;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonParser;

import org.junit.Test;

/** Map bounds, dead-reckoned positions and trail colours of the radar. */
public class RadarGeometryTest {

    @Test
    public void boundsAcrossTheAntimeridianAndTheFeedBox() {
        // The southwest longitude, 170, is greater than the northeast one, -170, so the box wraps
        // over 180. Longitudes 179 and -175 fall inside and 0 does not, and latitude 11 lies
        // outside -10 to 10.
        FlightLatLngBounds pacific = new FlightLatLngBounds(new LatLng(-10, 170), new LatLng(10, -170));
        assertTrue(pacific.contains(new LatLng(0, 179)));
        assertTrue(pacific.contains(new LatLng(0, -175)));
        assertFalse(pacific.contains(new LatLng(0, 0)));
        assertFalse(pacific.contains(new LatLng(11, 179)));

        FlightLatLngBounds london = new FlightLatLngBounds(new LatLng(51.21, -0.55), new LatLng(51.72, 0.31));
        // The box reads north,south,west,east. At zoom 7 the edges go outward to whole degrees, so
        // 51.72 becomes 52.0 and -0.55 becomes -1.0. At zoom 5 they are rounded to one decimal, so
        // 51.72 becomes 51.7 and -0.55 becomes -0.6.
        assertEquals("52.0,51.0,-1.0,1.0", london.getBoundingBox(7f));
        assertEquals("51.7,51.2,-0.6,0.3", london.getBoundingBox(5f));
        // Two corners both at 0,0 count as bounds that are not set.
        assertFalse(new FlightLatLngBounds(new LatLng(0, 0), new LatLng(0, 0)).isSet());
    }

    @Test
    public void positionAdvancesAlongTheHeading() {
        // 360 kt for 60 s is 11.1 km, so due east along the equator is 0.1 degree.
        LatLng east = GeoHelpers.DestinationPoint(new LatLng(0, 0), 90, 360, 60);
        assertEquals(0.0, east.latitude, 1e-9);
        assertEquals(0.0999, east.longitude, 1e-3);
        // Moving due north at latitude 50 adds the same 0.1 degree to the latitude and leaves the
        // longitude unchanged.
        LatLng north = GeoHelpers.DestinationPoint(new LatLng(50, 8), 0, 360, 60);
        assertEquals(50.0999, north.latitude, 1e-3);
        assertEquals(8.0, north.longitude, 1e-9);
        // A distance of 11.1 km comes back as 11, so the result is cut to whole kilometres. A null
        // point gives -1.
        assertEquals(11, GeoHelpers.distance(new LatLng(0, 0), east));
        assertEquals(-1, GeoHelpers.distance(null, east));
    }

    @Test
    public void trailColourFollowsTheHighestBandBelowTheAltitude() {
        TrailColors colors = new TrailColors(JsonParser.parseString(
                "[[0,\"FF000080\"],[3000,\"00FF00FF\"]]").getAsJsonArray());
        // 5000 ft is 1524 m: the ground band, its RGBA turned into ARGB.
        assertEquals(0x80FF0000, colors.feet2color(5000));
        // 12000 ft is about 3658 m, which is above the 3000 m band, so the colour is that band's,
        // turned into ARGB.
        assertEquals(0xFF00FF00, colors.feet2color(12000));
        // With no bands at all, the colour is Integer.MIN_VALUE, which is 0x80000000.
        assertEquals(Integer.MIN_VALUE, new TrailColors(new com.google.gson.JsonArray()).feet2color(100));
    }
}
