package com.ixrerex.droid.easyjet.util

import android.content.Context

import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController

import okhttp3.Response
import okhttp3.Interceptor

/**
 * Interceptor that puts the auth token in the Cookie header of the request
 */
class AuthTokenIterceptor(private val context: Context) : Interceptor {
    val AUTH_TOKEN_KEY = "authToken"
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // The token is read on every request, never cached here; the value ends with a semicolon.
        builder.addHeader("Cookie", "$AUTH_TOKEN_KEY=${EJMediatorController.getToken(context)};")

        return chain.proceed(builder.build())
    }
}
