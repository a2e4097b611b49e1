/*
 * Status-code exception fixed at 403, carrying the service's error body in its message and
 * getError.
 */
package com.ixrerex.identity.auth.client.exceptions;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;

public class IdentityHttpForbiddenException extends IdentityHttpClientException {

    public IdentityHttpForbiddenException(IdentityAuthErrorResponse error) {
        super(403, error);
    }
}
