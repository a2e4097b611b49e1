/*
 * Announces the outcome of a re-authentication as a broadcast whose boolean extra receivers read
 * through EXTRA_REAUTHENTICATED after filtering on ACTION_REAUTHENTICATION.
 */
package com.ixrerex.droid.easyjet.ui.passenger.reauthentication

import android.content.Context
import android.content.Intent

const val ACTION_REAUTHENTICATION = "actionReauthentication"
const val EXTRA_REAUTHENTICATED = "extraReauthenticated"

object ReauthenticationBroadcastSender {

    fun sendReaithenticationEvent(context: Context, isReauthenticated: Boolean) {
        Intent(ACTION_REAUTHENTICATION).apply {
            putExtra(EXTRA_REAUTHENTICATED, isReauthenticated)
        }.let { context.sendBroadcast(it) }
    }
}
