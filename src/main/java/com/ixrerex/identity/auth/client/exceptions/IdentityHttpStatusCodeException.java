/*
 * Keeps the status code and error body together, so a handler can branch on getStatusCode and read
 * getError.
 */
package com.ixrerex.identity.auth.client.exceptions;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;

/**
 * An HTTP error answer of the identity service, with its error body.
 */
public class IdentityHttpStatusCodeException extends IdentityClientException {

    private final int statusCode;
    private final IdentityAuthErrorResponse error;

    public IdentityHttpStatusCodeException(int statusCode, IdentityAuthErrorResponse error) {
        // The message joins the code and the error's toString, e.g. 404 with body X gives "HTTP
        // 404: X"; a null error prints as null.
        super("HTTP " + statusCode + ": " + error);
        this.statusCode = statusCode;
        this.error = error;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public IdentityAuthErrorResponse getError() {
        return error;
    }
}
