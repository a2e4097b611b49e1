package com.dalrevio.sdk.internal;

/**
 * Delivers the found flight id to the search callback on the handler.
 */
class FR24Proxy$FR24ProxyInternal$NumberFoundReport
implements Runnable {
    final FR24Proxy$FR24ProxyInternal$NumberSearchResponse this$1;
    final String val$id;

    FR24Proxy$FR24ProxyInternal$NumberFoundReport(FR24Proxy$FR24ProxyInternal$NumberSearchResponse outer, String id) {
        this.this$1 = outer;
        this.val$id = id;
    }

    @Override
    public void run() {
        this.this$1.val$onFlightSearchCallback.onFound(this.val$id);
    }
}
