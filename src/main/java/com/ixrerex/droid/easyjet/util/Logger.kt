package com.ixrerex.droid.easyjet.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

import jp.a_2

import kotlin.jvm.JvmStatic

object Logger {

    /**
     * Hands CrashlyticsTree to a_2 once, on first access to Logger, before any of its methods run.
     */
    init {
        a_2.a(CrashlyticsTree())
    }

    @JvmStatic
    fun logWithCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(
                key, value
        )
    }

    @JvmStatic
    fun logException(message: String, throwable: Throwable) {
        a_2.b(throwable, message)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        // The message is followed by the class and method names of the top three stack frames.
        var debugMessage = ">> ${throwable.message}"
        for (i in 0..2) {
            debugMessage += " \n -> Called in ${throwable.stackTrace[i].className}, by ${throwable.stackTrace[i].methodName}()"
        }
        a_2.b(throwable, debugMessage)
    }

    @JvmStatic
    fun logDebugMessage(message: String) {
        a_2.a(message)
    }

    /**
     * Writes a breadcrumb line and records the exception with Crashlytics directly, without going
     * through a_2.
     */
    fun logAdyenSDKError(exception: Throwable) {
        val instance = FirebaseCrashlytics.getInstance()
        instance.log("E/Adyen SDK error: $exception")
        instance.recordException(exception)
    }
}
