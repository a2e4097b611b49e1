/*
 * Sets User-Agent and Accept-Language on every request, replacing any existing values because
 * header() is used. Both strings are computed lazily on the first intercept call and reused for
 * the life of the instance, so package info and the language are read only once.
 */
package com.ixrerex.droid.easyjet.data.remote.providers.interceptors

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.util.Logger
import util.StringUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor responsible for setting headers need for every request.
 *
 * They are:
 * - User-Agent:    app name and version, Android version and device
 * - Accept-Language  eg. en
 *
 * @property context used to read the package info
 */
class UserAgentInterceptor(private val context: Context,
                           private val appName: String) : Interceptor {



	private val userAgent: String by lazy {
        buildUserAgent(context)
    }

    private val language: String by lazy {
        getUserLanguage()
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
            .header(USER_AGENT_HEADER, userAgent)
            .header(LANGUAGE_KEY, language)

        return chain.proceed(requestBuilder.build())
    }


    /**
     * Builds "<appName> <versionName> (<versionCode>); Android <release>, SDK <sdk>; <formatted
     * manufacturer and model>"; a package that cannot be found yields fallback text instead of an
     * exception.
     */
    private fun buildUserAgent(context: Context): String {
        val packageManager = context.packageManager

        val appVersion = try {
            packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            "Version Name was not found"
        }

        val appVersionCode = try {
            // longVersionCode exists from API 28 (P); older devices use the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()
            } else {
                packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            "Version Code was not found"
        }

        val application = "$appName $appVersion ($appVersionCode)"
        val android = "Android ${Build.VERSION.RELEASE}, SDK ${Build.VERSION.SDK_INT}"
        val device = StringUtils.format("${Build.MANUFACTURER} ${Build.MODEL}")

        Logger.logWithTag(USER_AGENT_HEADER, "$application; $android; $device")
        return "$application; $android; $device"
    }

    /**
     * Falls back to "en" when MainApplication reports no lowerPackageName; the value is logged
     * under the Language tag.
     */
    private fun getUserLanguage(): String =
        (MainApplication.getInstance().lowerPackageName ?: "en").also {
            Logger.logWithTag("Language", it)
        }

    /**
     * USER_AGENT_HEADER also serves as the log tag for the built string.
     */
    companion object {
        const val USER_AGENT_HEADER = "User-Agent"
        const val LANGUAGE_KEY = "Accept-Language"
    }
}
