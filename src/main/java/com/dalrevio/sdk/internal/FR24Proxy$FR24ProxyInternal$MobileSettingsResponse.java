/*
 * Parses the mobile settings response with the shared Gson instance and reports the outcome to the
 * fetch's callback. Valid settings are applied through handleMobileSettings before onSuccess is
 * called. Parse failures, a null result and invalid settings all produce an error with a fixed
 * message, while transport errors are passed through unchanged.
 */
package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.internal.entity.MobileSettingsData;
import com.dalrevio.sdk.internal.http.StringResponseCallback;
import com.google.gson.JsonParseException;

class FR24Proxy$FR24ProxyInternal$MobileSettingsResponse
implements StringResponseCallback {
    final FR24Proxy$FR24ProxyInternal$MobileSettingsFetch settingsFetch;

    FR24Proxy$FR24ProxyInternal$MobileSettingsResponse(FR24Proxy$FR24ProxyInternal$MobileSettingsFetch settingsFetch) {
        this.settingsFetch = settingsFetch;
    }

    @Override
    public void completed(int responseCode, String body) {
        MobileSettingsData mobileSettingsData;
        try {
            mobileSettingsData = this.settingsFetch.internal.gson.fromJson(body, MobileSettingsData.class);
        } catch (JsonParseException e) {
            this.settingsFetch.onMobileSettingsCallback.onError("Could not parse server response", e);
            return;
        }
        // A null result, as Gson returns for an empty body, is reported the same way as invalid
        // settings. The exception is null here because nothing was thrown.
        if (mobileSettingsData != null && mobileSettingsData.isSettingsValid()) {
            // Settings are applied before onSuccess, so a callback that goes on to search already
            // finds them in place.
            this.settingsFetch.internal.handleMobileSettings(mobileSettingsData);
            this.settingsFetch.onMobileSettingsCallback.onSuccess();
        } else {
            this.settingsFetch.onMobileSettingsCallback.onError("Could not parse server response", null);
        }
    }

    @Override
    public void exception(String errorMessage, Exception exception) {
        this.settingsFetch.onMobileSettingsCallback.onError(errorMessage, exception);
    }
}
