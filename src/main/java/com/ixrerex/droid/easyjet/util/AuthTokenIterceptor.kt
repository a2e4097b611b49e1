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
        val builder = chain.a().e()
        // The token is read on every request, never cached here; the value ends with a semicolon.
        builder.b("Cookie", "$AUTH_TOKEN_KEY=${EJMediatorController.getToken(context)};")

        return chain.a(builder.a())
    }
}
