/*
 * Sends the mediator token on every request as an authToken cookie, reading it anew for each call.
 */
package com.ixrerex.droid.easyjet.data.remote.providers.interceptors

import android.content.Context

import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController

import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenIterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        val cookie = "authToken=${EJMediatorController.getToken(context)};"
        // addHeader appends, so any Cookie header already on the request is kept alongside this
        // one.
        builder.addHeader("Cookie", cookie)

        return chain.proceed(builder.build())
    }

}
