/*
 * Null-object CredentialsProvider: it provides null, and save and clear do nothing, so no
 * credentials are ever kept and none of its methods throws.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Credentials;
import com.ixrerex.identity.auth.client.CredentialsProvider;

/**
 * Holds no credentials: saving keeps nothing.
 */
class NoCredentialsProvider implements CredentialsProvider {

    @Override
    public Credentials provideCredentials() {
        // Callers always see no stored credentials.
        return null;
    }

    @Override
    public void saveCredentials(Credentials credentials) {
    }

    @Override
    public void clearCredentials() {
    }
}
