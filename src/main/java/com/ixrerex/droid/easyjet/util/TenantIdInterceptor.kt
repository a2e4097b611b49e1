package com.ixrerex.droid.easyjet.util

import android.content.Context

import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController

import okhttp3.Response
import okhttp3.Interceptor

class TenantIdInterceptor(private val context: Context) : Interceptor {

    /**
     * Uses the same "ej" tenant id as the Engage and campaign landing configs.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("X-MTT-Tenant-ID", "ej")
            .header("Authorization", String.format("Bearer %s", EJMediatorController.getToken(context)))
            .build()

        return chain.proceed(request)
    }
}
