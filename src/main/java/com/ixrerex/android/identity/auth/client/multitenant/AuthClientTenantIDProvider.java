package com.ixrerex.android.identity.auth.client.multitenant;

/**
 * Gives the tenant id that identity requests carry; asked afresh for each request.
 */
public interface AuthClientTenantIDProvider {

    String getTenantID();
}
