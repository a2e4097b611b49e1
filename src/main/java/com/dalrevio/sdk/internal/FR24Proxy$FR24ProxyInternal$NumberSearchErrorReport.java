package com.dalrevio.sdk.internal;

class FR24Proxy$FR24ProxyInternal$NumberSearchErrorReport
implements Runnable {
    final FR24Proxy$FR24ProxyInternal$NumberSearchResponse this$1;
    final Exception val$exception;

    FR24Proxy$FR24ProxyInternal$NumberSearchErrorReport(FR24Proxy$FR24ProxyInternal$NumberSearchResponse outer, Exception exception) {
        this.this$1 = outer;
        this.val$exception = exception;
    }

    /**
     * The exception must be non-null; its message, possibly null, becomes the reported error.
     */
    @Override
    public void run() {
        this.val$exception.printStackTrace();
        this.this$1.val$onFlightSearchCallback.onError(this.val$exception.getMessage());
    }
}
