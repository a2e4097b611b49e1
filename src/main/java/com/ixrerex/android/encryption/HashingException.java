/*
 * Unchecked failure of a hashing step, made only through from(), which keeps the message and the
 * cause.
 */
package com.ixrerex.android.encryption;

public class HashingException extends EncryptionException {

    private HashingException(String message, Throwable cause) {
        super(message, cause);
    }

    public static HashingException from(String message, Throwable cause) {
        return new HashingException(message, cause);
    }
}
