/*
 * Stamps every request with the tenant id from EndpointFactory and a Bearer authorization header
 * built from the mediator token.
 */
package com.ixrerex.droid.easyjet.data.remote.providers.interceptors

import android.content.Context

import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController

import okhttp3.Interceptor
import okhttp3.Response

import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory

class TenantIdInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // header() replaces any existing value, unlike addHeader, so each request ends up with
        // exactly one tenant id and one authorization header.
        builder.header(
            "X-MTT-Tenant-ID",
            EndpointFactory.getTenantId(context)
        )
        val authToken = String.format(
            "Bearer %s",
            EJMediatorController.getToken(context)
        )
        builder.header("Authorization", authToken)

        return chain.proceed(
            builder.build()
        )
    }

}
