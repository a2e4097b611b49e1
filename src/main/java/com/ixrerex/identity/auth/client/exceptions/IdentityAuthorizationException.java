/*
 * Keeps its own int status code next to the message; it is not an IdentityHttpStatusCodeException,
 * so handlers catching that type miss it.
 */
package com.ixrerex.identity.auth.client.exceptions;

public class IdentityAuthorizationException extends IdentityClientException {

    private final int statusCode;

    public IdentityAuthorizationException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
