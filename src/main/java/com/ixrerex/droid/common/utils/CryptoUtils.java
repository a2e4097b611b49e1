/*
 * encrypt and decrypt share one layout: 16 random IV bytes, then AES/CBC/PKCS5 cipher text, all
 * encoded as Base64 with no line breaks. The key string of any length is hashed into a fixed
 * 32-byte key.
 */
package com.ixrerex.droid.common.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts stored credentials: AES under the SHA-256 of the key, a random IV before the cipher
 * text, Base64 as the stored form.
 */
public final class CryptoUtils {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final int IV_LENGTH = 16;

    private CryptoUtils() {
    }

    private static SecretKeySpec secret(String key) throws Exception {
        // The SHA-256 digest is 32 bytes, so the cipher runs as AES-256.
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(UTF8)), "AES");
    }

    public static String encrypt(String key, String value) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh IV on each call makes the same value encrypt to a different string each time.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(value.getBytes(UTF8));
        // Worked example: a 5-byte value pads to 16 cipher bytes, giving 32 bytes in all and 44
        // Base64 characters.
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String value) throws Exception {
        byte[] in = Base64.decode(value, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The first 16 decoded bytes are the IV, and the cipher text starts right after them.
        cipher.init(Cipher.DECRYPT_MODE, secret(key), new IvParameterSpec(in, 0, IV_LENGTH));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), UTF8);
    }
}
