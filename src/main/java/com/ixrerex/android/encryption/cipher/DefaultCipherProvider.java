/*
 * Builds an initialised AES Cipher for a format version and a mode, loading that version's secret
 * under an alias made from the app's package name. ciphers() only fixes the version and the alias.
 * Each call to encryptionCipher() or decryptionCipher() loads the key and creates a new Cipher
 * through cipher(). The three key loaders are held behind Lazy, and only the one matching the
 * requested version is asked for. currentVersion() picks the newest version the device can serve.
 */
package com.ixrerex.android.encryption.cipher;

import android.content.Context;
import android.os.Build;

import com.ixrerex.android.encryption.EncryptionException;
import com.ixrerex.android.encryption.internal.KeyLoader;
import com.ixrerex.android.encryption.internal.KeyLoaderApi18;
import com.ixrerex.android.encryption.internal.KeyLoaderApi23;
import com.ixrerex.android.encryption.internal.KeyLoaderLegacy;
import com.ixrerex.android.encryption.internal.Lazy;

import java.security.Key;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * AES ciphers with the key of each version's loader: API23 keeps the key in the AndroidKeyStore
 * (GCM), API18 wraps it with a keystore RSA pair, LEGACY wraps it with a key derived from the
 * app and device. The key is made to be used with the caller's fixed IV.
 */
final class DefaultCipherProvider implements CipherProvider {

    /**
     * One 16-byte table serves as the IV for every version and both modes: CBC uses all 16 bytes,
     * GCM only the first 12.
     */
    private static final byte[] IV = {0x4c, 0x69, 0x67, 0x68, 0x74, 0x43, 0x61, 0x63, 0x68, 0x65, 0x21, 0x49, 0x56, 0x31, 0x36, 0x62};

    private final Context context;
    private final Lazy<KeyLoader> api23;
    private final Lazy<KeyLoader> api18;
    private final Lazy<KeyLoader> legacy;

    DefaultCipherProvider(final Context context) {
        this.context = context;
        // Each creator builds its loader from the constructor's context. cipher() calls get() only
        // on the field for the requested version, so that call does not touch the other loaders.
        this.api23 = Lazy.from(new Lazy.Creator<KeyLoader>() {
            @Override
            public KeyLoader create() {
                return KeyLoaderApi23.create(context);
            }
        });
        this.api18 = Lazy.from(new Lazy.Creator<KeyLoader>() {
            @Override
            public KeyLoader create() {
                return KeyLoaderApi18.create(context);
            }
        });
        this.legacy = Lazy.from(new Lazy.Creator<KeyLoader>() {
            @Override
            public KeyLoader create() {
                return KeyLoaderLegacy.create(context);
            }
        });
    }

    /**
     * The newest version that the device supports; a device without the AndroidKeyStore gets
     * LEGACY.
     */
    static Version currentVersion() {
        // The keystore check comes before the SDK checks, so a device at SDK 23 or above without
        // the AndroidKeyStore provider still gets LEGACY. With the provider, SDK 21 gets API18 and
        // SDK 16 gets LEGACY.
        if (Security.getProvider("AndroidKeyStore") == null) return Version.LEGACY;
        if (Build.VERSION.SDK_INT >= 23) return Version.API23;
        if (Build.VERSION.SDK_INT >= 18) return Version.API18;
        return Version.LEGACY;
    }

    @Override
    public Ciphers ciphers(final Version version) throws EncryptionException {
        // One alias per app is shared by both modes and all versions; for example, a package
        // com.example.app gives com.example.appAndroidEncryptor. The key is loaded only later,
        // when a cipher is asked for.
        final String alias = context.getPackageName() + "AndroidEncryptor";
        return new Ciphers() {
            @Override
            public Cipher encryptionCipher() {
                return cipher(version, alias, Cipher.ENCRYPT_MODE);
            }

            @Override
            public Cipher decryptionCipher() {
                return cipher(version, alias, Cipher.DECRYPT_MODE);
            }
        };
    }

    private Cipher cipher(Version version, String alias, int mode) {
        try {
            Key key;
            Cipher cipher;
            AlgorithmParameterSpec spec;
            // API23 uses GCM with a 128-bit tag and a 12-byte nonce taken from offset 0 of IV. The
            // other two versions share CBC with PKCS5 padding and the full IV.
            if (version == Version.API23) {
                key = api23.get().loadSecret(alias);
                cipher = Cipher.getInstance("AES/GCM/NoPadding");
                spec = new GCMParameterSpec(128, IV, 0, 12);
            } else {
                // API18 and LEGACY differ only in which loader supplies the secret.
                key = (version == Version.API18 ? api18 : legacy).get().loadSecret(alias);
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                spec = new IvParameterSpec(IV);
            }
            cipher.init(mode, key, spec);
            return cipher;
        } catch (EncryptionException e) {
            throw e;
        } catch (Exception e) {
            throw EncryptionException.from("Error creating cipher " + version, e);
        }
    }
}
