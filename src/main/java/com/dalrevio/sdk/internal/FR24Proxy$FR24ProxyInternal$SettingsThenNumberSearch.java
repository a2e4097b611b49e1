package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.OnFlightSearchCallback;

/**
 * Settings callback that runs the flight search once settings load, or reports their failure to
 * the search callback.
 */
class FR24Proxy$FR24ProxyInternal$SettingsThenNumberSearch
implements FR24Proxy$FR24ProxyInternal$OnMobileSettingsCallback {
    final FR24Proxy$FR24ProxyInternal this$0;
    final String val$flightNumber;
    final OnFlightSearchCallback val$onFlightSearchCallback;

    FR24Proxy$FR24ProxyInternal$SettingsThenNumberSearch(FR24Proxy$FR24ProxyInternal internal, String flightNumber, OnFlightSearchCallback onFlightSearchCallback) {
        this.this$0 = internal;
        this.val$flightNumber = flightNumber;
        this.val$onFlightSearchCallback = onFlightSearchCallback;
    }

    @Override
    public void onSuccess() {
        // Runs on whatever thread delivered the settings result; it is not posted to the handler.
        this.this$0.searchFlightNumberInternal(this.val$flightNumber, this.val$onFlightSearchCallback);
    }

    @Override
    public void onError(String message, Exception exception) {
        this.this$0.handler.post(new FR24Proxy$FR24ProxyInternal$NumberSearchSettingsError(this, exception, message));
    }
}
