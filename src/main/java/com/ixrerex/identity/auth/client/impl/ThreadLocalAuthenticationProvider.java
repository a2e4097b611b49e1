/*
 * Keeps one Authentication per thread, so each thread sees only what it saved itself.
 * provideAuthentication returns null on a thread that has saved nothing or has been cleared.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationProvider;

public class ThreadLocalAuthenticationProvider implements AuthenticationProvider {
    private ThreadLocal<Authentication> authenticationHolder = new ThreadLocal<Authentication>();

    @Override
    public Authentication provideAuthentication() {
        return authenticationHolder.get();
    }

    @Override
    public void saveAuthentication(Authentication authentication) {
        authenticationHolder.set(authentication);
    }

    @Override
    public void clearAuthentication() {
        authenticationHolder.remove();
    }
}
