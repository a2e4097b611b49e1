/*
 * Wraps android.util.Base64 with the NO_WRAP flag in both directions, adding UTF-8 string variants
 * on top of the byte ones.
 */
package com.ixrerex.android.encryption.internal;

import com.ixrerex.android.encryption.AndroidEncryption;

/**
 * Base64 without line breaks, over android.util.Base64.
 */
public final class Base64 {

    private Base64() {
    }

    public static String encodeToString(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }

    public static String encodeToString(String text) {
        return encodeToString(text.getBytes(AndroidEncryption.CHARSET_UTF_8));
    }

    /**
     * Malformed input makes android.util.Base64 throw IllegalArgumentException, which
     * Encryptor.decrypt turns into EncryptionException.
     */
    public static byte[] decode(String encoded) {
        return android.util.Base64.decode(encoded, android.util.Base64.NO_WRAP);
    }

    public static String decodeToString(String encoded) {
        return new String(decode(encoded), AndroidEncryption.CHARSET_UTF_8);
    }
}
