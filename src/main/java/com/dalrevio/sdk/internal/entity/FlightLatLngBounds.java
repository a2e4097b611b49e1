/*
 * Holds a latitude/longitude box, tests points against it, and formats it as text ordered north,
 * south, west, east. A southwest longitude larger than the northeast one marks a box that crosses
 * the ±180 meridian.
 */
package com.dalrevio.sdk.internal.entity;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public class FlightLatLngBounds {

    public LatLng southwest;
    public LatLng northeast;

    public FlightLatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /**
     * Edges are inclusive. For a wrapping box with southwest longitude 170 and northeast longitude
     * -170, longitudes 175 and -175 are inside while 0 is not.
     */
    public boolean contains(LatLng point) {
        double latitude = point.latitude;
        double longitude = point.longitude;

        // check if latitude is in bounds
        if (latitude > northeast.latitude || latitude < southwest.latitude) {
            return false;
        }

        // check if longitude is in bounds
        if (southwest.longitude > northeast.longitude) {
            // The bounding box extends over the -180/180 longitude boundary,
            // so the southwest longitude is larger than the northeast one.
            return longitude >= southwest.longitude || longitude >= -180 && longitude <= northeast.longitude;
        }

        return longitude >= southwest.longitude && longitude <= northeast.longitude;
    }

    public String getBoundingBox(float googleMapsZoom) {
        // Zoomed in, edges round outward to whole degrees so the box can only grow: north 48.2
        // gives 49.0 and south 45.7 gives 45.0. Zoomed out, each edge rounds to the nearest tenth,
        // and Locale.US keeps '.' as the decimal separator.
        if (googleMapsZoom >= 6.5f) {
            return Math.ceil(northeast.latitude) + ","
                    + Math.floor(southwest.latitude) + ","
                    + Math.floor(southwest.longitude) + ","
                    + Math.ceil(northeast.longitude);
        } else {
            return String.format(Locale.US, "%.1f", northeast.latitude) + ","
                    + String.format(Locale.US, "%.1f", southwest.latitude) + ","
                    + String.format(Locale.US, "%.1f", southwest.longitude) + ","
                    + String.format(Locale.US, "%.1f", northeast.longitude);
        }
    }

    @Override
    public String toString() {
        return Math.ceil(northeast.latitude) + ","
                + Math.floor(southwest.latitude) + ","
                + Math.floor(southwest.longitude) + ","
                + Math.ceil(northeast.longitude);
    }

    public boolean isSet() {
        // A box whose four values are all zero reads as unset, so a degenerate box at 0,0 is also
        // treated as unset.
        return !(southwest.latitude == 0 && southwest.longitude == 0 && northeast.latitude == 0 && northeast.longitude == 0);
    }

    public String printBoundingBox() {
        return "SW: " + southwest.latitude
                + "," + southwest.longitude
                + " NE: " + northeast.latitude
                + "," + northeast.longitude;
    }
}
