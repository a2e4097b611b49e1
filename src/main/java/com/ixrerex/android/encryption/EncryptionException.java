package com.ixrerex.android.encryption;

/**
 * Unchecked failure of a key, cipher or encoding step.
 */
public class EncryptionException extends RuntimeException {

    protected EncryptionException(String message, Throwable cause) {
        super(message, cause);
    }

    public static EncryptionException from(String message, Throwable cause) {
        return new EncryptionException(message, cause);
    }
}
