/*
 * Provides a singleton Engage SDK instance and an Rx client wrapping it. provideEngage builds the
 * config from string resources and EndpointFactory. It passes in the shared OkHttpClient and
 * IdentityAuthClient, along with a locale lambda backed by getLocale. provideEngageRxClient wraps
 * the client of that same singleton Engage, so both bindings share one SDK instance.
 */
package com.ixrerex.droid.easyjet.app.di

import android.content.Context
import android.os.Build

import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.EngageClientRx
import com.ixrerex.android.engage.EngageConfig
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory
import com.ixrerex.identity.auth.client.IdentityAuthClient

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import java.util.Locale

import javax.inject.Singleton

@Module
class EngageModule {

    @Provides
    @Singleton
    fun provideEngage(context: Context, authClient: IdentityAuthClient, okHttp: OkHttpClient): Engage {
        val engageConfig = createEngageConfig(context)
        // Started here as well as in MainApplication.onCreate: the graph hands the application's lifecycle listener its
        // Engage client (provideEngageRxClient) while it injects the application, before onCreate's start() runs. With
        // geofencing off, start() only marks the SDK started.
        return Engage.create(context, engageConfig, authClient, okHttp, { getLocale(context) }).apply { start() }
    }

    @Provides
    @Singleton
    fun provideEngageRxClient(engage: Engage): EngageClientRx = EngageClientRx(engage.client())

    /**
     * Keeps only the language part of the default locale, so a device set to fr_CA is matched on
     * "fr". If language_values contains "fr", the result is Locale("fr"); otherwise it is
     * Locale(DEFAULT_LANGUAGE). The match is exact, so entries must be bare language codes. The
     * lambda in provideEngage recomputes this each time it is invoked.
     */
    private fun getLocale(context: Context) = with(context.resources) {
        val supportedLocales = getStringArray(R.array.language_values).toList()
        val defaultLanguage = Locale.getDefault().language
        if (defaultLanguage in supportedLocales) {
            Locale(defaultLanguage)
        } else {
            Locale(DEFAULT_LANGUAGE)
        }
    }

    /**
     * Runs once, because provideEngage is a singleton binding; reporting and geofencing are both
     * switched off in this config.
     */
    private fun createEngageConfig(context: Context) = EngageConfig.create()
        .engageApplicationName(context.getString(R.string.message_inbox_application_name))
        .mcsEndPoint(EndpointFactory.getMcsEndpoint(context))
        .casEndPoint(EndpointFactory.getCasEndpoint(context))
        .fcmApplicationId(context.getString(R.string.message_inbox_fcm_sender_id))
        .tenantID(EndpointFactory.getTenantId(context))
        .appVersion("2.53.1")
        .osVersion(Build.VERSION.RELEASE)
        .reportingEnabled(false) // decide whether sending reporting
        .notificationIcon(R.drawable.ic_small_notification)
        .geofenceEnabled(false)
        .build()

}
