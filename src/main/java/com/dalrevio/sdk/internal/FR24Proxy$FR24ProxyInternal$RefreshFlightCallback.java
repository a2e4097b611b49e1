/*
 * Applies a refreshed flight to the aircraft already drawn on the map. It updates the current
 * drawable flight, moves its marker and changes its icon, recenters the camera when following the
 * plane, and extends the trace. Errors are ignored, so a failed refresh leaves the last state on
 * screen.
 */
package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.internal.entity.FlightData;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;

class FR24Proxy$FR24ProxyInternal$RefreshFlightCallback
implements FR24Proxy$FR24ProxyInternal$GetFlightCallback {
    final FR24Proxy$FR24ProxyInternal internal;

    FR24Proxy$FR24ProxyInternal$RefreshFlightCallback(FR24Proxy$FR24ProxyInternal internal) {
        this.internal = internal;
    }

    @Override
    public void onFlightFound(FlightData flightData) {
        if (this.internal.activity == null) {
            return;
        }
        if (this.internal.isPaused) {
            return;
        }
        if (flightData == null) {
            return;
        }
        // The icon is built from the refreshed data, so the marker shows the new state.
        BitmapDescriptor bitmapDescriptor = this.internal.getBitmapDescriptor(flightData);
        if (this.internal.googleMap == null) {
            return;
        }
        // Without a flight already drawn by the show step there is no marker to move, so the
        // refresh is dropped.
        if (this.internal.currentDrawableFlight == null) {
            return;
        }
        // update must run first, because the marker position and the trace read the drawable
        // flight's pos, altitude and timestamp as it sets them.
        this.internal.currentDrawableFlight.update(flightData);
        this.internal.currentDrawableFlight.marker.setPosition(this.internal.currentDrawableFlight.pos);
        this.internal.currentDrawableFlight.marker.setIcon(bitmapDescriptor);
        if (this.internal.isFollowPlane) {
            this.internal.googleMap.moveCamera(CameraUpdateFactory.newLatLng(flightData.geoPos));
        }
        this.internal.updateTrace(this.internal.currentDrawableFlight.pos, this.internal.currentDrawableFlight.altitude, this.internal.currentDrawableFlight.timestamp);
    }

    @Override
    public void onError(String message) {
    }
}
