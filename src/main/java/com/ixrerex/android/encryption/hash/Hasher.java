/*
 * Hashes a string's UTF-8 bytes with a MessageDigest and writes the digest as two lower-case hex
 * digits per byte; the one-argument hash() uses DEFAULT_ALGO.
 */
package com.ixrerex.android.encryption.hash;

import com.ixrerex.android.encryption.AndroidEncryption;
import com.ixrerex.android.encryption.HashingException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes keys to lower-case hex, so the result is safe as a preference key and as a file name.
 */
public final class Hasher {

    public static final HashAlgo DEFAULT_ALGO = HashAlgo.SHA384;

    public String hash(String value) {
        return hash(value, DEFAULT_ALGO);
    }

    public String hash(String value, HashAlgo algo) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algo.getValue());
            // A null value throws NullPointerException here, since the method does not check for
            // it.
            byte[] bytes = digest.digest(value.getBytes(AndroidEncryption.CHARSET_UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // The masks undo sign extension. Byte 0xA7 is -89, -89 >> 4 is -6, and -6 & 0xf is
                // 10, giving 'a'. -89 & 0xf is 7, so the byte becomes "a7".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw HashingException.from("Unable to compute hash", e);
        }
    }
}
