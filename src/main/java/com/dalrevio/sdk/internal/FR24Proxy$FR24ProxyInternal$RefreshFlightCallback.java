package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.internal.entity.FlightData;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;

class FR24Proxy$FR24ProxyInternal$RefreshFlightCallback
implements FR24Proxy$FR24ProxyInternal$GetFlightCallback {
    final FR24Proxy$FR24ProxyInternal this$0;

    FR24Proxy$FR24ProxyInternal$RefreshFlightCallback(FR24Proxy$FR24ProxyInternal internal) {
        this.this$0 = internal;
    }

    /**
     * Applies a periodic refresh to the current flight; errors are ignored.
     */
    @Override
    public void onFlightFound(FlightData flightData) {
        if (this.this$0.activity == null) {
            return;
        }
        if (this.this$0.isPaused) {
            return;
        }
        if (flightData == null) {
            return;
        }
        BitmapDescriptor bitmapDescriptor = this.this$0.getBitmapDescriptor(flightData);
        if (this.this$0.googleMap == null) {
            return;
        }
        // Null until the first flight is shown, so early refreshes are dropped.
        if (this.this$0.currentDrawableFlight == null) {
            return;
        }
        this.this$0.currentDrawableFlight.update(flightData);
        // The marker uses the drawable's updated position, while following uses the raw position.
        this.this$0.currentDrawableFlight.marker.setPosition(this.this$0.currentDrawableFlight.pos);
        this.this$0.currentDrawableFlight.marker.setIcon(bitmapDescriptor);
        if (this.this$0.isFollowPlane) {
            this.this$0.googleMap.moveCamera(CameraUpdateFactory.newLatLng(flightData.geoPos));
        }
        // The trace grows from the drawable's state after the update.
        this.this$0.updateTrace(this.this$0.currentDrawableFlight.pos, this.this$0.currentDrawableFlight.altitude, this.this$0.currentDrawableFlight.timestamp);
    }

    @Override
    public void onError(String message) {
    }
}
