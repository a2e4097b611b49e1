/*
 * Sends reporting events to a remote service through Retrofit. The constructor builds a Gson with
 * Joda-Time converters and two type adapter factories, and uses it as the response converter. It
 * passes that converter, the base URL, the OkHttp client, the identity client and the tenant
 * provider to AuthRetrofitFactory. The Retrofit instance from that factory then creates the
 * CASApi. sendEvents wraps the list in one ReportingEvents payload and runs the call through a
 * RetrofitCallExecutor.
 */
package com.ixrerex.android.engage.internal.reporting.analytics

import com.fatboyindustrial.gsonjodatime.Converters
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixrerex.android.engage.error.ReportingException
import com.ixrerex.android.engage.internal.EngageReceiverGsonAdapterFactory
import com.ixrerex.android.engage.internal.model.EngageTypeAdapterFactory
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvents
import com.ixrerex.android.engage.multitenant.DefaultAuthClientTenantIDProvider
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider
import com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.android.retrofit.client.ResponseBodyConverters
import com.ixrerex.android.retrofit.client.RetrofitCallExecutor
import okhttp3.OkHttpClient
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter

internal class NetworkCASClient(
    okHttpClient: OkHttpClient,
    identityAuthClient: IdentityAuthClient,
    baseUrl: String,
    engageTenantIDProvider: EngageTenantIDProvider
) : CASClient {
    private val gson: Gson
    private val callExecutor: RetrofitCallExecutor
    private val casApi: CASApi

    init {
        val builder = GsonBuilder()
        // Registers the Joda-Time type adapters on the builder so that Joda-Time values can be
        // converted.
        Converters.registerAll(builder)
        builder.registerTypeAdapterFactory(EngageTypeAdapterFactory.create())
        builder.registerTypeAdapterFactory(EngageReceiverGsonAdapterFactory.create())
        gson = builder.create()
        // Response bodies are parsed with this Gson, so they use the same adapters registered
        // above.
        val converterFactory = ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson))
        // The identity client and tenant provider go into this factory, so the Retrofit instance
        // it builds, and with it casApi, is tied to them.
        val authRetrofitFactory = AuthRetrofitFactory(
            baseUrl,
            okHttpClient,
            converterFactory,
            identityAuthClient,
            DefaultAuthClientTenantIDProvider(engageTenantIDProvider)
        )
        // The error factory wraps a failure as a ReportingException, which matches the exception
        // that sendEvents declares.
        callExecutor = RetrofitCallExecutor(RetrofitCallExecutor.ErrorFactory<ReportingException> { ReportingException(it) })
        casApi = authRetrofitFactory.retrofit.create(
            CASApi::class.java
        )
    }

    @Throws(ReportingException::class)
    override fun sendEvents(reportingEvents: List<ReportingEvent>) {
        // The whole list becomes a single payload, so each sendEvents call issues exactly one API
        // call.
        val events = ReportingEvents.create(reportingEvents)
        // Nothing is retried here; a failure reaches the caller as whatever the executor throws.
        callExecutor.executeCall(casApi.sendEvents(events))
    }
}
