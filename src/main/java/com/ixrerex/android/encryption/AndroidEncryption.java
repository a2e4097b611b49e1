/*
 * Hands out an Encryptor and a new Hasher through static factories, along with the UTF-8 charset
 * that Encryptor, Hasher and Base64 use to turn strings into bytes and back.
 */
package com.ixrerex.android.encryption;

import android.content.Context;

import com.ixrerex.android.encryption.cipher.AndroidEncryptor;
import com.ixrerex.android.encryption.cipher.Encryptor;
import com.ixrerex.android.encryption.hash.Hasher;

import java.nio.charset.Charset;

/**
 * Entry point of the encryption library: the encryptor and hasher the storages use.
 */
public final class AndroidEncryption {

    public static final Charset CHARSET_UTF_8 = Charset.forName("UTF-8");

    private AndroidEncryption() {
    }

    public static Encryptor encrypter(Context context) {
        // Prefers the application context and falls back to the given one only when
        // getApplicationContext() returns null.
        return AndroidEncryptor.create(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static Hasher hasher() {
        return new Hasher();
    }
}
