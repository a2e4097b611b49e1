/*
 * Caches credentials per tenant. On the first request for the current tenant id from
 * TenantContextHolder, it loads them lazily from a MultiTenantCredentialsReader.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Credentials;
import com.ixrerex.identity.auth.client.CredentialsProvider;
import com.ixrerex.identity.auth.client.MultiTenantCredentialsReader;
import com.ixrerex.platform.common.context.tenant.TenantContextHolder;

import java.util.concurrent.ConcurrentHashMap;

public class MultiTenantCredentialsProvider implements CredentialsProvider {

    private final ConcurrentHashMap<String, Credentials> credentialsByTenant = new ConcurrentHashMap<String, Credentials>();

    private final MultiTenantCredentialsReader credentialsReader;

    public MultiTenantCredentialsProvider(MultiTenantCredentialsReader credentialsReader) {
        this.credentialsReader = credentialsReader;
    }

    @Override
    public Credentials provideCredentials() {
        String tenantId = TenantContextHolder.getTenantId();
        // On a miss, the reader's answer is cached through saveCredentials. A null answer isn't
        // stored, so the reader is asked again on the next call.
        if (credentialsByTenant.containsKey(tenantId)) {
            return credentialsByTenant.get(tenantId);
        } else {
            Credentials credentials = credentialsReader.readCredentialsForTenant(tenantId);
            saveCredentials(credentials);
            return credentials;
        }
    }

    @Override
    public void saveCredentials(Credentials credentials) {
        // Null is ignored because ConcurrentHashMap can't hold null values; any existing entry for
        // the tenant stays as it is.
        if (credentials == null) {
            return;
        }

        credentialsByTenant.put(TenantContextHolder.getTenantId(), credentials);
    }

    @Override
    public void clearCredentials() {
        // Forces the next provideCredentials call for this tenant to read from the reader again.
        credentialsByTenant.remove(TenantContextHolder.getTenantId());
    }

}
