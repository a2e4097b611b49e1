package com.ixrerex.android.retrofit.client.interceptors;

import hg.ab_2;
import hg.ad_2;
import hg.u_2;

import java.io.IOException;
import java.util.UUID;

/**
 * Adds a fresh random UUID as the correlation header only when the request has none. A caller-set
 * id passes through unchanged.
 */
public class OkHttpCorrelationIdInterceptor implements u_2 {

    public static final String X_MTT_CORRELATION_ID_HEADER = "X-MTT-Correlation-ID";

    @Override
    public ad_2 intercept(a_2 chain) throws IOException {
        ab_2 request = chain.a();

        String correlationId = request.a(X_MTT_CORRELATION_ID_HEADER);

        if (correlationId == null) {
            ab_2.a_2 newRequest = chain.a().b();

            newRequest.b(X_MTT_CORRELATION_ID_HEADER, newCorrelationId());

            // Only the copied request carries the new header; the original request is left as it
            // was.
            return chain.a(newRequest.a());
        }
        return chain.a(request);
    }

    private static String newCorrelationId() {
        return UUID.randomUUID().toString();
    }

}
