/*
 * Builds the journey widget's injector from the app context, the shared OkHttpClient and the
 * language string. The service config is made from the tenant id and JTS endpoint that
 * EndpointFactory gives for the context. The widget's identity auth client is built separately
 * against the EJS endpoint and reuses the same OkHttpClient, so both make their calls through one
 * client.
 */
package com.ixrerex.droid.easyjet.app.di

import android.content.Context
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory
import com.ixrerex.identity.auth.client.IdentityAuthClient
import journeywidget.JourneyWidgetComponent
import journeywidget.JourneyWidgetInjector
import journeyservice.JourneyServiceConfig
import okhttp3.OkHttpClient
import javax.inject.Singleton

class JourneyWidgetModule {
    @Singleton
    fun provideJourneyWidgetInjector(
        context: Context,
        commonOkHttp: OkHttpClient,
        @LanguageSettingsQualifier language: String
    ): JourneyWidgetInjector {
        return JourneyWidgetComponent.Builder()
            .context(context)
            .serviceConfig(JourneyServiceConfig(EndpointFactory.getTenantId(context), EndpointFactory.getJtsEndpoint(context)))
            .identityAuthClient(createIdentityAuthClient(context, commonOkHttp))
            .okHttpClient(commonOkHttp)
            .language(language)
            .build()
    }

    /**
     * The tenant id provider is a lambda, so EndpointFactory.getTenantId runs each time the
     * provider is invoked rather than once when this client is built.
     */
    private fun createIdentityAuthClient(
        context: Context,
        commonOkHttp: OkHttpClient
    ): IdentityAuthClient {
        return AndroidIdentityAuthClient(
            EndpointFactory.getEjsEndpoint(context),
            commonOkHttp,
            AuthClientTenantIDProvider { EndpointFactory.getTenantId(context) }
        )
    }
}
