// Stand-in for the ARCore device SDK's ArCoreApk (not served by the registry): every device is
// reported as not capable of AR.
package com.google.ar.core;

import android.content.Context;

public class ArCoreApk {

    public enum Availability {
        UNSUPPORTED_DEVICE_NOT_CAPABLE
    }

    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public Availability checkAvailability(Context context) {
        return Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
    }
}
