// Stand-in for the device-security SDK's controller (a device-security service that no registry
// serves): there is no service to register with or to
// send logs to, so every call answers its callback with an InMobileException.
package com.belnevio;

import android.app.Application;

public final class MMEController {

    private static final MMEController INSTANCE = new MMEController();

    private MMEController() {
    }

    public static MMEController getInstance() {
        return INSTANCE;
    }

    public void initiate(Application application, String applicationId, byte[] serverKeysMessage,
                         String accountGuid, String serverUrl, InMobileStringObjectMapCallback callback) {
        callback.onComplete(null, unavailable());
    }

    public void sendLogs(String logUuid, String serverUrl, InMobileStringObjectMapCallback callback) {
        callback.onComplete(null, unavailable());
    }

    private static InMobileException unavailable() {
        return new InMobileException("device security service unavailable", null, null);
    }
}
