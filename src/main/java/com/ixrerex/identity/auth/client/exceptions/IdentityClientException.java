/*
 * Root of the identity client's exceptions; unchecked, so callers need not declare or catch it,
 * and it may wrap a cause.
 */
package com.ixrerex.identity.auth.client.exceptions;

public class IdentityClientException extends RuntimeException {

    public IdentityClientException(String message) {
        super(message);
    }

    public IdentityClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
