/*
 * Status-code exception fixed at 400, carrying the service's error body in its message and
 * getError.
 */
package com.ixrerex.identity.auth.client.exceptions;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;

public class IdentityHttpBadRequestException extends IdentityHttpClientException {

    public IdentityHttpBadRequestException(IdentityAuthErrorResponse error) {
        super(400, error);
    }
}
