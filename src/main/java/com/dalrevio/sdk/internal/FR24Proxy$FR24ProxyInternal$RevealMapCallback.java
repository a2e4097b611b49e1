/*
 * Wraps a caller's aircraft-visible callback. On success it shows the map view and the powered-by
 * view and sets isVisible before passing the notice on. Errors are forwarded unchanged and leave
 * the views as they were.
 */
package com.dalrevio.sdk.internal;

import android.view.View;

import com.dalrevio.sdk.OnAircraftVisibleCallback;

class FR24Proxy$FR24ProxyInternal$RevealMapCallback
implements OnAircraftVisibleCallback {
    final FR24Proxy$FR24ProxyInternal internal;
    final OnAircraftVisibleCallback onAircraftVisibleCallback;

    FR24Proxy$FR24ProxyInternal$RevealMapCallback(FR24Proxy$FR24ProxyInternal internal, OnAircraftVisibleCallback onAircraftVisibleCallback) {
        this.internal = internal;
        this.onAircraftVisibleCallback = onAircraftVisibleCallback;
    }

    @Override
    public void onAircraftVisible() {
        this.internal.mapView.setVisibility(View.VISIBLE);
        this.internal.poweredBy.setVisibility(View.VISIBLE);
        this.internal.isVisible = true;
        this.onAircraftVisibleCallback.onAircraftVisible();
    }

    @Override
    public void onError(String errorMessage) {
        this.onAircraftVisibleCallback.onError(errorMessage);
    }
}
