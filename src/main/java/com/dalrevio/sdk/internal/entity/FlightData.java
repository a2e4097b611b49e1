package com.dalrevio.sdk.internal.entity;

import com.google.android.gms.maps.model.LatLng;

/**
 * One flight as the feed reports it: identity, route, position and motion. Heading is in degrees,
 * speed in knots, altitude in feet, vertical speed in feet per minute, timestamp in UTC seconds.
 */
public class FlightData {
    public String uniqueID;
    public String callSign;
    public String flightNumber;
    public String registration;
    public String aircraft;
    public String aircraftGroup = "";
    public String logo;
    public String from;
    public String to;
    public LatLng geoPos;
    public short heading;
    public short speed;
    public int altitude;
    public int verticalSpeed;
    public int timestamp;
    public boolean groundTraffic;
    public boolean isEmergency;
    public boolean isFaa;

    public double getLatitude() {
        return geoPos.latitude;
    }

    public double getLongitude() {
        return geoPos.longitude;
    }
}
