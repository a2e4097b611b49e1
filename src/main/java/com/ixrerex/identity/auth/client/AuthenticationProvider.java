/*
 * Keeps one current Authentication through provide, save and clear, each of which may throw
 * IdentityAuthenticationException.
 */
package com.ixrerex.identity.auth.client;

import com.ixrerex.identity.auth.client.exceptions.IdentityAuthenticationException;

/**
 * Keeps the current authentication.
 */
public interface AuthenticationProvider {

    /**
     * May return null; NoAuthenticationProvider always does.
     */
    Authentication provideAuthentication() throws IdentityAuthenticationException;

    void saveAuthentication(Authentication authentication) throws IdentityAuthenticationException;

    void clearAuthentication() throws IdentityAuthenticationException;
}
