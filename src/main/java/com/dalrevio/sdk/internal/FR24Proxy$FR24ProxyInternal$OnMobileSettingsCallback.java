/*
 * Outcome of a mobile settings fetch. The exception argument may be null.
 */
package com.dalrevio.sdk.internal;

public interface FR24Proxy$FR24ProxyInternal$OnMobileSettingsCallback {
    public void onSuccess();

    public void onError(String message, Exception exception);
}
