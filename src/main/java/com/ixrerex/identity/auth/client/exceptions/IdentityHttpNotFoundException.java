/*
 * Status-code exception fixed at 404, carrying the service's error body in its message and
 * getError.
 */
package com.ixrerex.identity.auth.client.exceptions;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;

public class IdentityHttpNotFoundException extends IdentityHttpClientException {

    public IdentityHttpNotFoundException(IdentityAuthErrorResponse error) {
        super(404, error);
    }
}
