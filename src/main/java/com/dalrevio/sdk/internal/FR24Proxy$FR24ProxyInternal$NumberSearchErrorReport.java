/*
 * Runnable that prints the search failure's stack trace and passes its message to the search
 * callback. That message is null for exceptions created without one.
 */
package com.dalrevio.sdk.internal;

class FR24Proxy$FR24ProxyInternal$NumberSearchErrorReport
implements Runnable {
    final FR24Proxy$FR24ProxyInternal$NumberSearchResponse numberSearch;
    final Exception exception;

    FR24Proxy$FR24ProxyInternal$NumberSearchErrorReport(FR24Proxy$FR24ProxyInternal$NumberSearchResponse numberSearch, Exception exception) {
        this.numberSearch = numberSearch;
        this.exception = exception;
    }

    @Override
    public void run() {
        this.exception.printStackTrace();
        this.numberSearch.onFlightSearchCallback.onError(this.exception.getMessage());
    }
}
