package com.ixrerex.identity.auth.client;

import com.ixrerex.identity.auth.client.exceptions.IdentityAuthenticationException;

/**
 * Keeps the credentials used to log in again once both tokens have expired.
 */
public interface CredentialsProvider {

    Credentials provideCredentials() throws IdentityAuthenticationException;

    void saveCredentials(Credentials credentials) throws IdentityAuthenticationException;

    void clearCredentials() throws IdentityAuthenticationException;
}
