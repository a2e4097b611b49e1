/*
 * OkHttp interceptor that tags outgoing requests with a correlation id header. A request that
 * already carries the header is passed on unchanged. Otherwise a copy with a fresh random UUID is
 * sent, so each request without the header gets its own id.
 */
package com.ixrerex.android.retrofit.client.interceptors;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.UUID;

public class OkHttpCorrelationIdInterceptor implements Interceptor {

    public static final String X_MTT_CORRELATION_ID_HEADER = "X-MTT-Correlation-ID";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String correlationId = request.header(X_MTT_CORRELATION_ID_HEADER);

        // Only a missing header counts here; a header that is present with an empty value is kept
        // as it is.
        if (correlationId == null) {
            Request.Builder newRequest = chain.request().newBuilder();

            newRequest.header(X_MTT_CORRELATION_ID_HEADER, newCorrelationId());

            return chain.proceed(newRequest.build());
        }
        return chain.proceed(request);
    }

    private static String newCorrelationId() {
        return UUID.randomUUID().toString();
    }

}
