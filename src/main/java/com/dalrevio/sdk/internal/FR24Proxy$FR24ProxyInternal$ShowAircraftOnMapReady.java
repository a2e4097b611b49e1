package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.OnAircraftVisibleCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

class FR24Proxy$FR24ProxyInternal$ShowAircraftOnMapReady
implements OnMapReadyCallback {
    final FR24Proxy$FR24ProxyInternal this$0;
    final String val$id;
    final OnAircraftVisibleCallback val$onAircraftVisibleCallback;

    FR24Proxy$FR24ProxyInternal$ShowAircraftOnMapReady(FR24Proxy$FR24ProxyInternal internal, String id, OnAircraftVisibleCallback onAircraftVisibleCallback) {
        this.this$0 = internal;
        this.val$id = id;
        this.val$onAircraftVisibleCallback = onAircraftVisibleCallback;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.setOnCameraChangeListener(new FR24Proxy$FR24ProxyInternal$CameraZoomListener(this));
        this.this$0.googleMap = googleMap;
        this.this$0.showAircraft(this.val$id, this.val$onAircraftVisibleCallback);
    }
}
