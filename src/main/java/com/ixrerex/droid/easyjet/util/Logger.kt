package com.ixrerex.droid.easyjet.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

import kotlin.jvm.JvmStatic

object Logger {

    /**
     * Hands CrashlyticsTree to Timber once, on first access to Logger, before any of its methods run.
     */
    init {
        Timber.a(CrashlyticsTree())
    }

    @JvmStatic
    fun logWithCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(
                key, value
        )
    }

    @JvmStatic
    fun logException(message: String, throwable: Throwable) {
        Timber.b(throwable, message)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        // The message is followed by the class and method names of the top three stack frames.
        var debugMessage = ">> ${throwable.message}"
        for (i in 0..2) {
            debugMessage += " \n -> Called in ${throwable.stackTrace[i].className}, by ${throwable.stackTrace[i].methodName}()"
        }
        Timber.b(throwable, debugMessage)
    }

    @JvmStatic
    fun logDebugMessage(message: String) {
        Timber.a(message)
    }

    /**
     * Writes a breadcrumb line and records the exception with Crashlytics directly, without going
     * through Timber.
     */
    fun logAdyenSDKError(exception: Throwable) {
        val instance = FirebaseCrashlytics.getInstance()
        instance.log("E/Adyen SDK error: $exception")
        instance.recordException(exception)
    }
}
