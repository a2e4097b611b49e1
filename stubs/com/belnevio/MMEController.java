// Stand-in for the InAuth (InMobile) device-security SDK's controller, which no registry serves and
// which is not rebuilt here (the commit holds only pieces of its engine, com/belnevio/sse). There is
// no engine to register with or to send logs to: each call answers its callback with an
// InMobileException, so the app's InAuthService stays unregistered and sends nothing.
package com.belnevio;

import android.app.Application;

public final class MMEController {
    private static final MMEController INSTANCE = new MMEController();

    private MMEController() {
    }

    public static MMEController getInstance() {
        return INSTANCE;
    }

    /** options: the app passes null. */
    public void initiate(Application application, String applicationId, byte[] serverKeysMessage,
                         Object options, String url, InMobileStringObjectMapCallback callback) {
        callback.onComplete(null, new InMobileException("No InAuth engine in this build: not registered with " + url));
    }

    public void sendLogs(String uuid, String url, InMobileStringObjectMapCallback callback) {
        callback.onComplete(null, new InMobileException("No InAuth engine in this build: logs " + uuid + " not sent"));
    }
}
