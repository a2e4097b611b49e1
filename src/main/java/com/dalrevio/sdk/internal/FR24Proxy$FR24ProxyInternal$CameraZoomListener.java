/*
 * Sets the shared triggerAnimation flag from the camera zoom on each camera change, so the
 * periodic update loop animates the aircraft only when the map is zoomed in far enough.
 */
package com.dalrevio.sdk.internal;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

class FR24Proxy$FR24ProxyInternal$CameraZoomListener
implements GoogleMap.OnCameraChangeListener {
    final FR24Proxy$FR24ProxyInternal$ShowAircraftOnMapReady mapReadyCallback;

    FR24Proxy$FR24ProxyInternal$CameraZoomListener(FR24Proxy$FR24ProxyInternal$ShowAircraftOnMapReady mapReadyCallback) {
        this.mapReadyCallback = mapReadyCallback;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The threshold is inclusive: zoom 6.5 enables animation and 6.4 disables it. The zoom of
        // 8.5 used when a flight is first shown lies above it.
        if (cameraPosition.zoom >= 6.5f) {
            this.mapReadyCallback.internal.triggerAnimation = true;
        } else {
            this.mapReadyCallback.internal.triggerAnimation = false;
        }
    }
}
