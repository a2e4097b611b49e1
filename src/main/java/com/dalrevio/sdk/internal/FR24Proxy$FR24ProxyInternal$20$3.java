package com.dalrevio.sdk.internal;

class FR24Proxy$FR24ProxyInternal$20$3
implements Runnable {
    final FR24Proxy$FR24ProxyInternal$20 this$1;
    final Exception val$exception;

    FR24Proxy$FR24ProxyInternal$20$3(FR24Proxy$FR24ProxyInternal$20 outer, Exception exception) {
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
