/*
 * Chains a flight number search after a mobile settings fetch. On success it runs the search with
 * the stored number and callback. On failure it posts a settings error report to the handler, so
 * the search callback learns of it.
 */
package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.OnFlightSearchCallback;

class FR24Proxy$FR24ProxyInternal$SettingsThenNumberSearch
implements FR24Proxy$FR24ProxyInternal$OnMobileSettingsCallback {
    final FR24Proxy$FR24ProxyInternal internal;
    final String flightNumber;
    final OnFlightSearchCallback onFlightSearchCallback;

    FR24Proxy$FR24ProxyInternal$SettingsThenNumberSearch(FR24Proxy$FR24ProxyInternal internal, String flightNumber, OnFlightSearchCallback onFlightSearchCallback) {
        this.internal = internal;
        this.flightNumber = flightNumber;
        this.onFlightSearchCallback = onFlightSearchCallback;
    }

    @Override
    public void onSuccess() {
        // The search runs directly on the thread that delivers onSuccess, not through the handler.
        this.internal.searchFlightNumberInternal(this.flightNumber, this.onFlightSearchCallback);
    }

    @Override
    public void onError(String message, Exception exception) {
        this.internal.handler.post(new FR24Proxy$FR24ProxyInternal$NumberSearchSettingsError(this, exception, message));
    }
}
