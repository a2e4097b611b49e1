package com.ixrerex.android.retrofit.client.interceptors;

import hg.ab_2;
import hg.ad_2;
import hg.u_2;

import java.io.IOException;

/**
 * Adds the tenant header only when the request lacks one and tenantId is not null. A header set
 * per request wins over the constructor value, and a null tenantId sends requests unchanged.
 */
public class OkHttpTenantIdInterceptor implements u_2 {

    public static final String X_MTT_TENANT_ID_HEADER = "X-MTT-Tenant-ID";

    private String tenantId;

    public OkHttpTenantIdInterceptor(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public ad_2 intercept(a_2 chain) throws IOException {
        ab_2 request = chain.a();

        String existingTenantId = request.a(X_MTT_TENANT_ID_HEADER);

        if (existingTenantId == null && tenantId != null) {
            ab_2.a_2 newRequest = chain.a().b();

            newRequest.b(X_MTT_TENANT_ID_HEADER, tenantId);

            return chain.a(newRequest.a());
        }
        return chain.a(request);
    }

}
