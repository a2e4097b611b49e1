/*
 * Runnable that reports a failed settings fetch to the flight search callback. It prints a stack
 * trace only when an exception exists, since failures found while checking the parsed settings
 * arrive with a null exception.
 */
package com.dalrevio.sdk.internal;

class FR24Proxy$FR24ProxyInternal$NumberSearchSettingsError
implements Runnable {
    final FR24Proxy$FR24ProxyInternal$SettingsThenNumberSearch settingsThenSearch;
    final Exception exception;
    final String message;

    FR24Proxy$FR24ProxyInternal$NumberSearchSettingsError(FR24Proxy$FR24ProxyInternal$SettingsThenNumberSearch settingsThenSearch, Exception exception, String message) {
        this.settingsThenSearch = settingsThenSearch;
        this.exception = exception;
        this.message = message;
    }

    @Override
    public void run() {
        if (this.exception != null) {
            this.exception.printStackTrace();
        }
        this.settingsThenSearch.onFlightSearchCallback.onError(this.message);
    }
}
