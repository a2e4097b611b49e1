/*
 * Chooses the signature scheme and key loader for a version. currentVersion() returns EC only when
 * the AndroidKeyStore provider exists and the SDK is at least 23. signatures() builds a new
 * Signatures object, with the loader from that loader's create(), on every call.
 */
package com.ixrerex.android.encryption.signature;

import android.content.Context;
import android.os.Build;

import com.ixrerex.android.encryption.internal.KeyLoaderApi18;
import com.ixrerex.android.encryption.internal.KeyLoaderApi23;
import com.ixrerex.android.encryption.internal.KeyLoaderLegacy;

import java.security.Security;

/**
 * EC signatures from the AndroidKeyStore on API 23 and up, RSA signatures otherwise.
 */
final class AndroidSignaturesProvider implements SingaturesProvider {

    private final Context context;

    AndroidSignaturesProvider(Context context) {
        this.context = context;
    }

    static Version currentVersion() {
        boolean keyStore = Security.getProvider("AndroidKeyStore") != null;
        return keyStore && Build.VERSION.SDK_INT >= 23 ? Version.EC : Version.LEGACY;
    }

    @Override
    public Signatures signatures(Version version) {
        if (version == Version.EC) {
            return new AndroidECSignatures(KeyLoaderApi23.create(context), context);
        }
        // For LEGACY the loader depends on the device, not the version. With the keystore provider
        // and SDK 18 or above (e.g. SDK 21) it uses KeyLoaderApi18. Otherwise it uses
        // KeyLoaderLegacy, e.g. on SDK 16 or on any device lacking the provider.
        boolean keyStore = Security.getProvider("AndroidKeyStore") != null;
        return new AndroidLegacySignatures(keyStore && Build.VERSION.SDK_INT >= 18
                ? KeyLoaderApi18.create(context) : KeyLoaderLegacy.create(context), context);
    }
}
