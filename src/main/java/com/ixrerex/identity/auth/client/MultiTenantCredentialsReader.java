package com.ixrerex.identity.auth.client;

/**
 * Reads the credentials a multi-tenant service signs in with for one tenant.
 */
public interface MultiTenantCredentialsReader {

    Credentials readCredentialsForTenant(String tenantId);
}
