/*
 * Base for providers whose authentication is only a token produced on demand. Subclasses implement
 * provideValidToken, and every provideAuthentication call asks for it again and wraps it in an
 * AuthorizedTokenAuthentication. Nothing is stored, so saveAuthentication and clearAuthentication
 * do nothing and the token source alone decides what is returned.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationProvider;
import com.ixrerex.identity.auth.client.AuthorizedTokenAuthentication;
import com.ixrerex.identity.auth.client.exceptions.IdentityAuthenticationException;

public abstract class ValidTokenAuthenticationProvider implements AuthenticationProvider {

    @Override
    public Authentication provideAuthentication() throws IdentityAuthenticationException {
        String validToken = provideValidToken();

        return new AuthorizedTokenAuthentication(validToken);
    }

    @Override
    public void clearAuthentication() throws IdentityAuthenticationException {        
    }

    protected abstract String provideValidToken();

    @Override
    public void saveAuthentication(Authentication authentication) throws IdentityAuthenticationException {
    }
}
