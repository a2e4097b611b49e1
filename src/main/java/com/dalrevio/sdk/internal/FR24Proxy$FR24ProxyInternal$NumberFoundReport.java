/*
 * Runnable that hands a found flight's id to the search callback. It is posted through the
 * handler, so the callback runs on the handler's thread rather than on the response callback's
 * thread.
 */
package com.dalrevio.sdk.internal;

class FR24Proxy$FR24ProxyInternal$NumberFoundReport
implements Runnable {
    final FR24Proxy$FR24ProxyInternal$NumberSearchResponse numberSearch;
    final String id;

    FR24Proxy$FR24ProxyInternal$NumberFoundReport(FR24Proxy$FR24ProxyInternal$NumberSearchResponse numberSearch, String id) {
        this.numberSearch = numberSearch;
        this.id = id;
    }

    @Override
    public void run() {
        this.numberSearch.onFlightSearchCallback.onFound(this.id);
    }
}
