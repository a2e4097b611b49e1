package com.dalrevio.sdk.internal;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

class FR24Proxy$FR24ProxyInternal$CameraZoomListener
implements GoogleMap.OnCameraChangeListener {
    final FR24Proxy$FR24ProxyInternal$ShowAircraftOnMapReady this$1;

    FR24Proxy$FR24ProxyInternal$CameraZoomListener(FR24Proxy$FR24ProxyInternal$ShowAircraftOnMapReady outer) {
        this.this$1 = outer;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // At 6.5 or more the per-tick flight animation is enabled, otherwise turned off.
        if (cameraPosition.zoom >= 6.5f) {
            this.this$1.this$0.triggerAnimation = true;
        } else {
            this.this$1.this$0.triggerAnimation = false;
        }
    }
}
