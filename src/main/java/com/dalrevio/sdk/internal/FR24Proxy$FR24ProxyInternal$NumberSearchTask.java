package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.OnFlightSearchCallback;

/**
 * Deferred flight search that keeps the number and callback until the runnable executes.
 */
class FR24Proxy$FR24ProxyInternal$NumberSearchTask
implements Runnable {
    final FR24Proxy$FR24ProxyInternal this$0;
    final String val$flightNumber;
    final OnFlightSearchCallback val$onFlightSearchCallback;

    FR24Proxy$FR24ProxyInternal$NumberSearchTask(FR24Proxy$FR24ProxyInternal internal, String flightNumber, OnFlightSearchCallback onFlightSearchCallback) {
        this.this$0 = internal;
        this.val$flightNumber = flightNumber;
        this.val$onFlightSearchCallback = onFlightSearchCallback;
    }

    @Override
    public void run() {
        // Takes the same path as the search started after a successful settings load.
        this.this$0.searchFlightNumberInternal(this.val$flightNumber, this.val$onFlightSearchCallback);
    }
}
