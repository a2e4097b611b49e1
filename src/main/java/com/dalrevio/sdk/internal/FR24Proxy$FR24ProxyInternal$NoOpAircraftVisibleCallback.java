/*
 * Aircraft-visible callback whose methods do nothing, for callers that need no notice of success
 * or failure. The held internal reference is not used.
 */
package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.OnAircraftVisibleCallback;

class FR24Proxy$FR24ProxyInternal$NoOpAircraftVisibleCallback
implements OnAircraftVisibleCallback {
    final FR24Proxy$FR24ProxyInternal internal;

    FR24Proxy$FR24ProxyInternal$NoOpAircraftVisibleCallback(FR24Proxy$FR24ProxyInternal internal) {
        this.internal = internal;
    }

    @Override
    public void onAircraftVisible() {
    }

    @Override
    public void onError(String errorMessage) {
    }
}
