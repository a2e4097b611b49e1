/*
 * Keeps one authentication per tenant in a ConcurrentHashMap, keyed by the tenant id that
 * TenantContextHolder reports for the current call, so threads serving different tenants don't see
 * each other's tokens.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationProvider;
import com.ixrerex.platform.common.context.tenant.TenantContextHolder;

import java.util.concurrent.ConcurrentHashMap;

public class MultiTenantAuthenticationProvider implements AuthenticationProvider {

    private final ConcurrentHashMap<String, Authentication> authenticationsByTenant = new ConcurrentHashMap<String, Authentication>();

    @Override
    public Authentication provideAuthentication() {
        return authenticationsByTenant.get(TenantContextHolder.getTenantId());
    }

    @Override
    public void saveAuthentication(Authentication authentication) {
        // ConcurrentHashMap rejects null keys and values. With no tenant id set, or with a null
        // authentication, this throws NullPointerException; clearAuthentication is the way to drop
        // an entry.
        authenticationsByTenant.put(TenantContextHolder.getTenantId(), authentication);
    }

    @Override
    public void clearAuthentication() {
        authenticationsByTenant.remove(TenantContextHolder.getTenantId());
    }

}
