/*
 * Runnable that reports a flight number that is too short to the search callback when run. The
 * held internal reference is not used.
 */
package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.OnFlightSearchCallback;

class FR24Proxy$FR24ProxyInternal$TooShortReport
implements Runnable {
    final FR24Proxy$FR24ProxyInternal internal;
    final OnFlightSearchCallback onFlightSearchCallback;

    FR24Proxy$FR24ProxyInternal$TooShortReport(FR24Proxy$FR24ProxyInternal internal, OnFlightSearchCallback onFlightSearchCallback) {
        this.internal = internal;
        this.onFlightSearchCallback = onFlightSearchCallback;
    }

    @Override
    public void run() {
        this.onFlightSearchCallback.onError("Flight number is too short");
    }
}
