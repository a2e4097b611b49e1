package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.OnAircraftVisibleCallback;

class FR24Proxy$FR24ProxyInternal$RevealMapCallback
implements OnAircraftVisibleCallback {
    final FR24Proxy$FR24ProxyInternal this$0;
    final OnAircraftVisibleCallback val$onAircraftVisibleCallback;

    FR24Proxy$FR24ProxyInternal$RevealMapCallback(FR24Proxy$FR24ProxyInternal internal, OnAircraftVisibleCallback onAircraftVisibleCallback) {
        this.this$0 = internal;
        this.val$onAircraftVisibleCallback = onAircraftVisibleCallback;
    }

    /**
     * Map and attribution are made visible and isVisible set before the caller is told.
     */
    @Override
    public void onAircraftVisible() {
        this.this$0.mapView.setVisibility(0);
        this.this$0.poweredBy.setVisibility(0);
        this.this$0.isVisible = true;
        this.val$onAircraftVisibleCallback.onAircraftVisible();
    }

    @Override
    public void onError(String errorMessage) {
        // Errors pass through unchanged.
        this.val$onAircraftVisibleCallback.onError(errorMessage);
    }
}
