/*
 * Message-only IdentityClientException that the provider interfaces declare on each method.
 */
package com.ixrerex.identity.auth.client.exceptions;

public class IdentityAuthenticationException extends IdentityClientException {

    public IdentityAuthenticationException(String message) {
        super(message);
    }
}
