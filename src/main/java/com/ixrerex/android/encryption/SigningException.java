/*
 * Unchecked failure of a signing step, made only through from(), which keeps the message and the
 * cause.
 */
package com.ixrerex.android.encryption;

public class SigningException extends EncryptionException {

    private SigningException(String message, Throwable cause) {
        super(message, cause);
    }

    public static SigningException from(String message, Throwable cause) {
        return new SigningException(message, cause);
    }
}
