/*
 * Sends a session-timeout broadcast whose intent carries only the ACTION_SESSION_TIME_OUT action,
 * with no extras or explicit target.
 */
package com.ixrerex.droid.easyjet.app.events

import android.content.Context
import android.content.Intent

const val ACTION_SESSION_TIME_OUT = "actionSessionTimeOut"

object SessionExpirationBroadcastSession {

    @JvmStatic
    fun sendTimeOutEvent(context: Context) {
        context.sendBroadcast(Intent(ACTION_SESSION_TIME_OUT))
    }
}
