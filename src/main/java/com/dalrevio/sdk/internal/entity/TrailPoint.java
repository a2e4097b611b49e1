package com.dalrevio.sdk.internal.entity;

import com.google.android.gms.maps.model.LatLng;

/**
 * One point of a flight's trail with the colour of the segment that starts there.
 */
public class TrailPoint {
    public final LatLng geoPoint;
    public final int color;

    public TrailPoint(LatLng geoPoint, int color) {
        this.geoPoint = geoPoint;
        this.color = color;
    }
}
