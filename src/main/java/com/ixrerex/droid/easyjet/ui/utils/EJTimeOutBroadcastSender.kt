package com.ixrerex.droid.easyjet.ui.utils

import android.content.Context
import android.content.Intent

object EJTimeOutBroadcastSender {

    /**
     * Send timeout event.
     *
     * @param context The context used to send the broadcast
     */
    fun sendTimeOutEvent(context: Context) {
        // Receivers must register for ACTION_TIME_OUT to get this.
        context.sendBroadcast(Intent(ACTION_TIME_OUT))
    }
}
