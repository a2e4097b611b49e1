/*
 * Ensures each outgoing request carries an x-mtt-correlation-id header, generating and logging a
 * random UUID only when the request has none.
 */
package com.ixrerex.droid.easyjet.data.remote.providers.interceptors

import com.ixrerex.droid.easyjet.util.Logger
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

const val X_MTT_CORRELATION_ID_HEADER = "x-mtt-correlation-id"

internal class CorrelationIdInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // An id already set upstream is passed through unchanged rather than duplicated by
        // addHeader.
        if (originalRequest.headers(X_MTT_CORRELATION_ID_HEADER).isEmpty()) {
            val requestBuilder = chain.request().newBuilder()
            val uuid4Guid = UUID.randomUUID().toString()
            Logger.logWithTag(X_MTT_CORRELATION_ID_HEADER, uuid4Guid)
            requestBuilder.addHeader(X_MTT_CORRELATION_ID_HEADER, uuid4Guid)
            return chain.proceed(requestBuilder.build())
        }
        return chain.proceed(originalRequest)
    }
}
