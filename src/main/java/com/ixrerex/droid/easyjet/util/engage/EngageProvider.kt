/*
 * Creates and starts an Engage instance from string resources, the injected auth client and the
 * wrapped OkHttp client, with reporting and geofencing turned off. The language is passed as a
 * lambda over the languageCode getter. The locale is therefore worked out each time the lambda
 * runs, not fixed once here.
 */
package com.ixrerex.droid.easyjet.util.engage

import android.content.Context
import android.os.Build

import com.google.inject.Inject
import com.google.inject.Provider
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.EngageConfig
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.identity.auth.client.IdentityAuthClient

import java.util.Locale

/**
 * Engage provider for providing message inbox
 */
class EngageProvider : Provider<Engage> {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var authClient: IdentityAuthClient

    @Inject
    lateinit var okHttpClientWrapper: OkHttpClientWrapper

    private val languageCode: Locale
        get() {
            val languages = context.resources.getStringArray(R.array.language_values)
            val supportedLanguages = languages.asList()
            val deviceLanguage = Locale.getDefault().language

            // Example: a device language of "fr" is used only if "fr" appears in language_values;
            // otherwise the Language.EN code is used. Only the bare language code is compared and
            // kept, so any region is dropped.
            return if (supportedLanguages.contains(deviceLanguage))
                Locale(deviceLanguage)
            else
                Locale(DEFAULT_LANGUAGE)
        }

    override fun get(): Engage {
        val config = createEngageConfig()
        val engage = Engage.create(context, config, authClient, okHttpClientWrapper.okHttpClient, { languageCode })
        engage.start()
        return engage
    }

    private fun createEngageConfig(): EngageConfig {
        return EngageConfig.create()
                .engageApplicationName(context.getString(R.string.message_inbox_application_name))
                .mcsEndPoint(context.getString(R.string.message_inbox_engage_endpoint))
                .casEndPoint(context.getString(R.string.cas_endpoint))
                .fcmApplicationId(context.getString(R.string.message_inbox_fcm_sender_id))
                .tenantID("ej")
                .appVersion("2.43")
                .osVersion(Build.VERSION.RELEASE)
                .reportingEnabled(false)
                .notificationIcon(R.drawable.ic_small_notification)
                .geofenceEnabled(false)
                .build()
    }
}

/**
 * A file-level private constant, visible only to code in this file.
 */
private val DEFAULT_LANGUAGE = Language.EN.code
