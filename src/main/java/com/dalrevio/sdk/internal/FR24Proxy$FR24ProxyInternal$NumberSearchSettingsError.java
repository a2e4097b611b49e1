package com.dalrevio.sdk.internal;

/**
 * Posted to the handler so the flight-search error is reported there; the exception may be null,
 * as when settings fail validation.
 */
class FR24Proxy$FR24ProxyInternal$NumberSearchSettingsError
implements Runnable {
    final FR24Proxy$FR24ProxyInternal$SettingsThenNumberSearch this$1;
    final Exception val$exception;
    final String val$message;

    FR24Proxy$FR24ProxyInternal$NumberSearchSettingsError(FR24Proxy$FR24ProxyInternal$SettingsThenNumberSearch outer, Exception exception, String message) {
        this.this$1 = outer;
        this.val$exception = exception;
        this.val$message = message;
    }

    @Override
    public void run() {
        // A null exception is skipped, but the message is still forwarded.
        if (this.val$exception != null) {
            this.val$exception.printStackTrace();
        }
        this.this$1.val$onFlightSearchCallback.onError(this.val$message);
    }
}
