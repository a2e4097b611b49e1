package com.ixrerex.android.identity.auth.client.network.interceptor;

import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.android.retrofit.client.interceptors.OkHttpTenantIdInterceptor;

/**
 * The tenant id header, with the id asked of the provider for each request.
 */
public class TenantIdInterceptor extends OkHttpTenantIdInterceptor {

    public TenantIdInterceptor(AuthClientTenantIDProvider tenantIDProvider) {
        super(tenantIDProvider::getTenantID);
    }
}
