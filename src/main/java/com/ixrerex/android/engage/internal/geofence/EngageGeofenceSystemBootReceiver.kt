/*
 * On any broadcast it receives, restores Engage's location and scheduling state on a background
 * thread. It first clears message packs and checks the background service, then re-reads the
 * stored packs and re-registers their geofences and scheduled notifications.
 */
package com.ixrerex.android.engage.internal.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.external.MessagePackService
import com.ixrerex.android.engage.internal.message_pack.MessagePackManager
import com.ixrerex.android.engage.internal.notification.EngageNotificationManager
import timber.log.Timber

internal class EngageGeofenceSystemBootReceiver : BroadcastReceiver() {

    private lateinit var engageGeofenceManager: EngageGeofenceManager
    private lateinit var messagePackService: MessagePackService
    private lateinit var engageNotificationManager: EngageNotificationManager
    private lateinit var messagePackManager: MessagePackManager

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // The lateinit fields are assigned inside the background task, so they hold values only
        // once that task has started.
        AsyncTask.execute {
            engageGeofenceManager = Engage.get().geofenceManager()
            engageNotificationManager = Engage.get().notificationManager()
            messagePackManager = Engage.get().messagePackManager()
            messagePackService = Engage.get().messagePackService()

            Engage.get().clearMessagePacksAndCheckBackgroundService()

            Timber.d(messagePackManager.getMessagePacks().toString())

            // Packs are read after the clear call, so only the packs it leaves in storage are
            // restored.
            val messagePacks = messagePackManager.getMessagePacks()
            engageGeofenceManager.addMessagePackGeofences(messagePacks)
            engageNotificationManager.setScheduledNotifications(messagePacks)
        }
    }
}
