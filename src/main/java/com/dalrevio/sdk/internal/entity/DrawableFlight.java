/*
 * Tracks one flight on the map and extrapolates it between position reports. A constructor copies
 * a FlightData report. After that, move and climb advance position and altitude by elapsed
 * milliseconds, update takes in the next report, and updateMarkerPosition pushes pos to the
 * marker. canAnimate and prevAltitude carry altitude state from update to climb.
 */
package com.dalrevio.sdk.internal.entity;

import android.graphics.Bitmap;

import com.dalrevio.sdk.internal.AnchorPoint;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class DrawableFlight {
    public String           aircraft;
    public BitmapDescriptor planeBitmap;
    public BitmapDescriptor planeBitmapFrame2;
    public double           latitude;
    public double           longitude;
    public int              altitude;
    public int              prevAltitude;
    public short            heading;
    public int              speed;
    public LatLng           pos;
    public String           flightId;
    public Marker           marker;
    public boolean          groundTraffic;
    public int              timestamp;
    public AnchorPoint      anchorPoint;
    public boolean          canAnimate      = true;
    public int              verticalSpeed;
    public boolean          isFiltered      = false;

    /**
     * Only this constructor sets planeBitmapFrame2; the other two leave it null.
     */
    public DrawableFlight(FlightData flight, Bitmap icon, Bitmap iconFrame2, AnchorPoint iconAnchorPoint) {
        this(flight, icon, iconAnchorPoint);
        this.planeBitmapFrame2 = BitmapDescriptorFactory.fromBitmap(iconFrame2);
    }

    public DrawableFlight(FlightData flight, Bitmap icon, AnchorPoint iconAnchorPoint) {
        this(flight, BitmapDescriptorFactory.fromBitmap(icon), iconAnchorPoint);
    }

    public DrawableFlight(FlightData flight, BitmapDescriptor icon, AnchorPoint iconAnchorPoint) {
        this.latitude = flight.geoPos.latitude;
        this.longitude = flight.geoPos.longitude;
        this.heading = flight.heading;
        this.speed = flight.speed;
        this.pos = new LatLng(latitude, longitude);
        this.aircraft = flight.aircraft;
        this.flightId = flight.uniqueID;
        // Because both start equal, a first update that reports the same altitude counts as a
        // repeated altitude.
        this.prevAltitude = this.altitude = flight.altitude;
        this.groundTraffic = flight.groundTraffic;
        this.anchorPoint = iconAnchorPoint;
        this.planeBitmap = icon;
        this.timestamp = flight.timestamp;
        this.verticalSpeed = flight.verticalSpeed;
    }

    public void climb(long millis) {
        // A vertical speed within ±128 leaves altitude alone. Otherwise the speed is scaled and
        // divided by 60000: 1200 with canAnimate true gives 1080 / 60000 = 0.018 per ms, so 1000
        // ms adds 18. The int cast truncates, so a step worth less than one unit changes nothing.
        if (verticalSpeed < -128 || verticalSpeed > 128) {
            int speed;
            if (!canAnimate) {
                speed = (int) (verticalSpeed * 0.5);
            } else {
                speed = (int) (verticalSpeed * 0.9);
            }
            double vsm = speed / 60000.0;
            altitude = (int) (altitude + vsm * millis);
            if (altitude < 0) {
                altitude = 0;
            }
        }
    }

    public void move(long millis) {
        double seconds = millis / 1000.0;
        // 0.514444 converts knots to metres per second, so this value is in metres: 400 knots over
        // 1000 ms gives about 185.2 m.
        double distanceKm = speed * 0.514444 * seconds * 0.9;
        double direction = (heading * Math.PI) / 180;
        double latMov = distanceKm * Math.cos(direction);
        // Heading 0 moves north through the cosine and 90 moves east through the sine. Eastward
        // metres are divided by 111320 times the cosine of the latitude, and northward metres by
        // 111132 below.
        double lotMov = distanceKm * Math.sin(direction) / (111320 * Math.cos((latitude * Math.PI) / 180));

        latitude = latitude + latMov / 111132.0;
        longitude = longitude + lotMov;
        pos = new LatLng(latitude, longitude);
    }

    /**
     * Takes a fresh report of the same flight, as update(DrawableFlight) does.
     */
    public void update(FlightData flight) {
        // The temporary object has isFiltered false, so this path clears isFiltered.
        update(new DrawableFlight(flight, planeBitmap, anchorPoint));
    }

    public void update(DrawableFlight updatedDrawableFlight) {
        this.latitude = updatedDrawableFlight.pos.latitude;
        this.longitude = updatedDrawableFlight.pos.longitude;
        this.pos = updatedDrawableFlight.pos;
        this.heading = updatedDrawableFlight.heading;
        this.speed = updatedDrawableFlight.speed;
        this.groundTraffic = updatedDrawableFlight.groundTraffic;
        this.isFiltered = updatedDrawableFlight.isFiltered;
        this.verticalSpeed = updatedDrawableFlight.verticalSpeed;
        // A repeated altitude brings nothing new, so the extrapolated value stays unless it has
        // drifted more than 512 away. With prevAltitude 30000 and a local 30600, a report of 30000
        // snaps back; a local 30400 stays.
        if (updatedDrawableFlight.altitude == this.prevAltitude) { //no new altitude info
            canAnimate = false;
            if (Math.abs(updatedDrawableFlight.altitude - this.altitude) > 512) {
                this.altitude = updatedDrawableFlight.altitude;
            }
        } else {
            this.altitude = updatedDrawableFlight.altitude;
            canAnimate = true;
        }
        this.prevAltitude = updatedDrawableFlight.altitude;
        this.timestamp = updatedDrawableFlight.timestamp;
    }

    public void updateMarkerPosition() {
        // marker is not assigned in this class and must be set before this call.
        marker.setPosition(this.pos);
    }
}
