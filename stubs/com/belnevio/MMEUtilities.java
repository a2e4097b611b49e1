// Stand-in for the InAuth (InMobile) device-security SDK's utilities (see MMEController); the SDK is
// served by no registry. readServerKeysMessage reads the server keys file from the app's assets.
package com.belnevio;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MMEUtilities {
    private MMEUtilities() {
    }

    /** Throws when the app ships no such asset. */
    public static byte[] readServerKeysMessage(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
