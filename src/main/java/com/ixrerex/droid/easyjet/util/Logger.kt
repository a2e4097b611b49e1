package com.ixrerex.droid.easyjet.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

import kotlin.jvm.JvmStatic

object Logger {

    /**
     * Hands CrashlyticsTree to Timber once, on first access to Logger, before any of its methods run.
     */
    init {
        Timber.plant(CrashlyticsTree())
    }

    @JvmStatic
    fun logWithCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(
                key, value
        )
    }

    @JvmStatic
    fun logException(message: String, throwable: Throwable) {
        Timber.e(throwable, message)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        // The message is followed by the class and method names of the top three stack frames.
        var debugMessage = ">> ${throwable.message}"
        for (i in 0..2) {
            debugMessage += " \n -> Called in ${throwable.stackTrace[i].className}, by ${throwable.stackTrace[i].methodName}()"
        }
        Timber.e(throwable, debugMessage)
    }

    @JvmStatic
    fun logDebugMessage(message: String) {
        Timber.d(message)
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

    /*
     * The forms the app's other classes call: errors go to Timber's error level (and so to
     * CrashlyticsTree), the rest to debug or info.
     */
    @JvmStatic
    fun logError(message: String, throwable: Throwable) = logException(message, throwable)

    @JvmStatic
    fun logError(throwable: Throwable) = logException(throwable)

    @JvmStatic
    fun error(message: String, throwable: Throwable) = logException(message, throwable)

    @JvmStatic
    fun error(throwable: Throwable) = logException(throwable)

    @JvmStatic
    fun logThrowable(throwable: Throwable) = logException(throwable)

    @JvmStatic
    fun log(message: String) = logDebugMessage(message)

    @JvmStatic
    fun log(message: String, throwable: Throwable) = Timber.d(throwable, message)

    @JvmStatic
    fun log(throwable: Throwable) = Timber.d(throwable)

    @JvmStatic
    fun log(tag: String, message: String) = logWithTag(tag, message)

    @JvmStatic
    fun logWithTag(tag: String, message: String) = Timber.tag(tag).d(message)

    @JvmStatic
    fun logInfo(message: String) = Timber.i(message)

    @JvmStatic
    fun d(throwable: Throwable) = Timber.d(throwable)

    @JvmStatic
    fun e(tag: String, message: String) = Timber.tag(tag).e(message)
}
