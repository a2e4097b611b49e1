/*
 * OkHttp interceptor that adds a tenant id header taken from a TenantIdProvider. The header is
 * added only when the request lacks it and the provider returns a non-null id. In every other case
 * the request goes on unchanged.
 */
package com.ixrerex.android.retrofit.client.interceptors;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class OkHttpTenantIdInterceptor implements Interceptor {

    public static final String X_MTT_TENANT_ID_HEADER = "X-MTT-Tenant-ID";

    private final TenantIdProvider tenantIdProvider;

    /**
     * Wraps a fixed id in a provider; passing null means the header is never added.
     */
    public OkHttpTenantIdInterceptor(String tenantId) {
        this(() -> tenantId);
    }

    public OkHttpTenantIdInterceptor(TenantIdProvider tenantIdProvider) {
        this.tenantIdProvider = tenantIdProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String existingTenantId = request.header(X_MTT_TENANT_ID_HEADER);

        // The provider is asked before the header check, so it is called on every request, even
        // ones that already carry the header.
        String tenantId = tenantIdProvider.getTenantID();
        if (existingTenantId == null && tenantId != null) {
            Request.Builder newRequest = chain.request().newBuilder();

            newRequest.header(X_MTT_TENANT_ID_HEADER, tenantId);

            return chain.proceed(newRequest.build());
        }
        return chain.proceed(request);
    }

    /**
     * Gives the tenant id, asked for each request.
     */
    public interface TenantIdProvider {
        /**
         * Returning null leaves the request without a tenant header.
         */
        String getTenantID();
    }
}
