/*
 * Base of the subclasses fixed at 400, 401, 403 and 404; it passes any status code and error body
 * on unchanged.
 */
package com.ixrerex.identity.auth.client.exceptions;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;

public class IdentityHttpClientException extends IdentityHttpStatusCodeException {

    public IdentityHttpClientException(int statusCode, IdentityAuthErrorResponse error) {
        super(statusCode, error);
    }
}
