package com.dalrevio.sdk.internal.entity;

import com.google.android.gms.maps.model.LatLng;

/**
 * One airport of the SDK's airport list (the rows of airports_v3.json).
 */
public class AirportData {
    public String iata;
    public String icao;
    public String name;
    public double lat;
    public double lon;

    public LatLng getPos() {
        return new LatLng(lat, lon);
    }
}
