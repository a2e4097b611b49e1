/*
 * A Timber tree that forwards only error-priority logs to Crashlytics, sending the given throwable
 * if there is one and otherwise a new Exception built from the message. All other priorities are
 * dropped.
 */
package com.ixrerex.droid.easyjet.util

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {
            val instance = FirebaseCrashlytics.getInstance()
            if (priority == Log.ERROR) {
                if (t != null) {
                    instance.recordException(t)
                } else {
                    instance.recordException(Exception(message, t))
                }
            }
        } catch (e: Exception) {
        }
    }
}
