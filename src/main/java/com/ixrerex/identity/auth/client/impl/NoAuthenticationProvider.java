/*
 * Null-object AuthenticationProvider: it provides null, and save and clear do nothing, so no
 * authentication survives between calls and none of its methods throws.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationProvider;

/**
 * Holds no authentication: saving keeps nothing.
 */
class NoAuthenticationProvider implements AuthenticationProvider {

    @Override
    public Authentication provideAuthentication() {
        // Callers always see no current authentication.
        return null;
    }

    @Override
    public void saveAuthentication(Authentication authentication) {
    }

    @Override
    public void clearAuthentication() {
    }
}
