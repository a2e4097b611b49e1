/*
 * Map-ready callback that installs the zoom listener, stores the map on the internal object, and
 * only then shows the aircraft with the given id.
 */
package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.OnAircraftVisibleCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

class FR24Proxy$FR24ProxyInternal$ShowAircraftOnMapReady
implements OnMapReadyCallback {
    final FR24Proxy$FR24ProxyInternal internal;
    final String id;
    final OnAircraftVisibleCallback onAircraftVisibleCallback;

    FR24Proxy$FR24ProxyInternal$ShowAircraftOnMapReady(FR24Proxy$FR24ProxyInternal internal, String id, OnAircraftVisibleCallback onAircraftVisibleCallback) {
        this.internal = internal;
        this.id = id;
        this.onAircraftVisibleCallback = onAircraftVisibleCallback;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.setOnCameraChangeListener(new FR24Proxy$FR24ProxyInternal$CameraZoomListener(this));
        // The map must be stored before showAircraft runs, because the flight callbacks drop their
        // results while googleMap is null.
        this.internal.googleMap = googleMap;
        this.internal.showAircraft(this.id, this.onAircraftVisibleCallback);
    }
}
