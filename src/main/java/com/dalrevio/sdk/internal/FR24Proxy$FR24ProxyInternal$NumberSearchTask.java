/*
 * Runnable that calls searchFlightNumberInternal with the stored flight number and callback, so
 * the search can be queued as a task instead of being run at once.
 */
package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.OnFlightSearchCallback;

class FR24Proxy$FR24ProxyInternal$NumberSearchTask
implements Runnable {
    final FR24Proxy$FR24ProxyInternal internal;
    final String flightNumber;
    final OnFlightSearchCallback onFlightSearchCallback;

    FR24Proxy$FR24ProxyInternal$NumberSearchTask(FR24Proxy$FR24ProxyInternal internal, String flightNumber, OnFlightSearchCallback onFlightSearchCallback) {
        this.internal = internal;
        this.flightNumber = flightNumber;
        this.onFlightSearchCallback = onFlightSearchCallback;
    }

    @Override
    public void run() {
        this.internal.searchFlightNumberInternal(this.flightNumber, this.onFlightSearchCallback);
    }
}
