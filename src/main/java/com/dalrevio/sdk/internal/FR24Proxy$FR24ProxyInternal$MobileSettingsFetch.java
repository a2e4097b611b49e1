package com.dalrevio.sdk.internal;

import android.preference.PreferenceManager;

import com.dalrevio.sdk.internal.http.DefaultRequestClient;

/**
 * Fetches mobile settings with a fresh client on each run, from the address of the SDK's
 * "mobileSettingsUrl" preference (kept beside its units), else from the settings host.
 */
class FR24Proxy$FR24ProxyInternal$MobileSettingsFetch
implements Runnable {
    final FR24Proxy$FR24ProxyInternal internal;
    final FR24Proxy$FR24ProxyInternal$OnMobileSettingsCallback onMobileSettingsCallback;

    FR24Proxy$FR24ProxyInternal$MobileSettingsFetch(FR24Proxy$FR24ProxyInternal internal, FR24Proxy$FR24ProxyInternal$OnMobileSettingsCallback onMobileSettingsCallback) {
        this.internal = internal;
        this.onMobileSettingsCallback = onMobileSettingsCallback;
    }

    @Override
    public void run() {
        DefaultRequestClient defaultRequestClient = new DefaultRequestClient();
        String url = PreferenceManager.getDefaultSharedPreferences(this.internal.activity)
                .getString("mobileSettingsUrl", "https://www.settings-host.example/_json/mobileSettings.php?version=3");
        // 30000 is passed to the client with the request; the result goes to the nested callback.
        defaultRequestClient.request(url, 30000, new FR24Proxy$FR24ProxyInternal$MobileSettingsResponse(this));
    }

}
