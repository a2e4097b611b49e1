/*
 * Holds a single Authentication in a field: save replaces it, clear sets it to null, and provide
 * returns whatever is held, which is null before the first save or after a clear.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationProvider;

/**
 * Basic AuthenticationProvider that keep a reference to an Authentication object
 */
public class MemoryAuthenticationProvider implements AuthenticationProvider {

    private Authentication authentication;

    public MemoryAuthenticationProvider() {
    }

    @Override
    public void clearAuthentication() {
        authentication = null;
    }

    @Override
    public Authentication provideAuthentication() {
        return authentication;
    }

    @Override
    public void saveAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

}
