/*
 * Models a map rectangle by its southwest and northeast corners, where an east edge smaller than
 * the west edge means the box crosses the antimeridian. addRange grows the box by fixed degrees,
 * expand scales it about its centre by turning a factor into ranges for addRange, and contains
 * tests a point by the same crossing rule. Both string forms round outward and give
 * north,south,west,east, and the parcel code writes and reads southwest before northeast, so that
 * order must match.
 */
package com.rentedor.models.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public class FlightLatLngBounds implements Parcelable {

    public LatLng northeast;

    public LatLng southwest;

    public static final Parcelable.Creator<FlightLatLngBounds> CREATOR =
            new Parcelable.Creator<FlightLatLngBounds>() {

                public FlightLatLngBounds createFromParcel(Parcel in) {
                    return new FlightLatLngBounds(in);
                }

                public FlightLatLngBounds[] newArray(int size) {
                    return new FlightLatLngBounds[size];
                }

            };

    public FlightLatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public FlightLatLngBounds(Parcel parcel) {
        this.southwest = parcel.readParcelable(LatLng.class.getClassLoader());
        this.northeast = parcel.readParcelable(LatLng.class.getClassLoader());
    }

    public FlightLatLngBounds addRange(double latRange, double lngRange) {
        double swLat = southwest.latitude;
        double swLng = southwest.longitude;
        double neLat = northeast.latitude;
        double neLng = northeast.longitude;

        // Handle antimeridian crossing
        if (neLng < swLng) {
            // Unwrapping east by 360 keeps the span continuous, e.g. west 170 and east -170 become
            // 170 and 190 before lngRange is added.
            neLng += 360;
        }

        // Expand latitude bounds, clamping to valid range
        double newNorth = Math.min(neLat + latRange, 90);
        double newSouth = Math.max(swLat - latRange, -90);

        double newWest = swLng - lngRange;
        double newEast = neLng + lngRange;

        // Wrap the western longitude when the bounds cross the antimeridian
        if (newWest < -180) {
            newWest += 360;
        }

        // East returns to the -180..180 range, e.g. 190 plus 5 gives 195, which becomes -165, so
        // the result again shows a crossing box with east below west.
        if (newEast > 180) {
            newEast -= 360;
        }

        return new FlightLatLngBounds(
                new LatLng(newSouth, newWest),
                new LatLng(newNorth, newEast)
        );
    }

    public boolean contains(LatLng latLng) {
        if (latLng == null) {
            return false;
        }

        // Check latitude
        if (latLng.latitude > northeast.latitude || latLng.latitude < southwest.latitude) {
            return false;
        }

        // A west edge greater than the east edge marks a crossing box; with west 170 and east
        // -170, longitudes 175 and -175 are inside while 0 is not. Latitude and longitude edges
        // are inclusive.
        boolean crossesEast = southwest.longitude > northeast.longitude;

        if (crossesEast) {
            if (latLng.longitude >= southwest.longitude || (latLng.longitude >= -180 && latLng.longitude <= northeast.longitude)) {
                return true;
            }
        } else if (latLng.longitude >= southwest.longitude && latLng.longitude <= northeast.longitude) {
            return true;
        }

        return false;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FlightLatLngBounds that = (FlightLatLngBounds) o;
        return Objects.equals(southwest, that.southwest) && Objects.equals(northeast, that.northeast);
    }

    /**
     * A factor of 2 adds half of each span to every side, so a 10-degree latitude span becomes 20;
     * a factor of 1 adds nothing and one below 1 passes negative ranges that shrink the box.
     */
    public FlightLatLngBounds expand(double factor) {
        double latSpan = northeast.latitude - southwest.latitude;
        double lngSpan = (northeast.longitude < southwest.longitude ? northeast.longitude + 360 : northeast.longitude) - southwest.longitude;

        // Expand from center
        return addRange((factor - 1) * latSpan / 2, (factor - 1) * lngSpan / 2);
    }

    /**
     * North and east round up and south and west round down to 0.01 degree, so the text box never
     * cuts off the original; a north edge of 51.234 becomes 51.24.
     */
    public String getBoundingBoxStringRoundedTwoDecimals() {
        double roundedNE_lat = Math.ceil(this.northeast.latitude * 100) / 100;
        double roundedNE_lon = Math.ceil(this.northeast.longitude * 100) / 100;
        double roundedSW_lat = Math.floor(this.southwest.latitude * 100) / 100;
        double roundedSW_lon = Math.floor(this.southwest.longitude * 100) / 100;
        return roundedNE_lat + "," + roundedSW_lat + "," + roundedSW_lon + "," + roundedNE_lon;
    }

    public int hashCode() {
        return Objects.hash(southwest, northeast);
    }

    /**
     * Reports unset only when all four coordinates are exactly zero.
     */
    public boolean isSet() {
        return this.southwest.latitude != 0 || this.southwest.longitude != 0 || this.northeast.latitude != 0 || this.northeast.longitude != 0;
    }

    /**
     * Floors the southwest corner and ceils the northeast one, so the box grows outward to whole
     * degrees, e.g. southwest (10.2, -3.7) becomes (10, -4).
     */
    public FlightLatLngBounds roundToInt() {
        LatLng swLatLng = new LatLng(Math.floor(southwest.latitude), Math.floor(southwest.longitude));
        LatLng neLatLng = new LatLng(Math.ceil(northeast.latitude), Math.ceil(northeast.longitude));

        return new FlightLatLngBounds(swLatLng, neLatLng);
    }

    /**
     * Uses the same outward whole-degree rounding as roundToInt, producing text such as
     * 21.0,10.0,-4.0,6.0.
     */
    public String toString() {
        double maxLat = Math.ceil(this.northeast.latitude);
        double minLat = Math.floor(this.southwest.latitude);
        double minLon = Math.floor(this.southwest.longitude);
        double maxLon = Math.ceil(this.northeast.longitude);
        return maxLat + "," + minLat + "," + minLon + "," + maxLon;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.southwest, flags);
        dest.writeParcelable(this.northeast, flags);
    }

}
