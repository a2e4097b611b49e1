package com.ixrerex.droid.easyjet.util

import android.content.Context

import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController

import hp.ad_2
import hp.u_2

/**
 * Interceptor that puts the auth token in the Cookie header of the request
 */
class AuthTokenIterceptor(private val context: Context) : u_2 {
    val AUTH_TOKEN_KEY = "authToken"
    override fun intercept(chain: u_2.a_2): ad_2 {
        val builder = chain.a().e()
        // The token is read on every request, never cached here; the value ends with a semicolon.
        builder.b("Cookie", "$AUTH_TOKEN_KEY=${EJMediatorController.getToken(context)};")

        return chain.a(builder.a())
    }
}
