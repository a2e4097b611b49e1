/*
 * Keeps a single Credentials in memory, starting from the constructor value, which may be null.
 * Save overwrites it and clear sets it to null, after which provide returns null;
 * DefaultIdentityAuthClient turns that null into empty Credentials. No method here throws the
 * declared exception.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Credentials;
import com.ixrerex.identity.auth.client.CredentialsProvider;
import com.ixrerex.identity.auth.client.exceptions.IdentityAuthenticationException;

/**
 * Basic CredentialsProvider that keep a reference to a Credentials object
 */
public class MemoryCredentialsProvider implements CredentialsProvider {

    private Credentials fixedCredentials;

    public MemoryCredentialsProvider(Credentials fixedCredentials) {
        this.fixedCredentials = fixedCredentials;
    }

    @Override
    public void clearCredentials() throws IdentityAuthenticationException {
        this.fixedCredentials = null;
    }

    @Override
    public Credentials provideCredentials() {
        return fixedCredentials;
    }

    @Override
    public void saveCredentials(Credentials credentials) throws IdentityAuthenticationException {
        this.fixedCredentials = credentials;
    }

}
