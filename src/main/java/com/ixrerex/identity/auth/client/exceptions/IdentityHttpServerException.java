/*
 * Sibling of IdentityHttpClientException under IdentityHttpStatusCodeException; the caller
 * supplies the status code, passed on without any range check.
 */
package com.ixrerex.identity.auth.client.exceptions;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;

public class IdentityHttpServerException extends IdentityHttpStatusCodeException {

    public IdentityHttpServerException(int statusCode, IdentityAuthErrorResponse error) {
        super(statusCode, error);
    }
}
