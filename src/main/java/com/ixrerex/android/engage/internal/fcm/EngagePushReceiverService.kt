/*
 * Receives FCM callbacks: data messages are copied into a Bundle and handed to Engage, and a new
 * token prompts a fresh fetch through the push registration client.
 */
package com.ixrerex.android.engage.internal.fcm

import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixrerex.android.engage.Engage
import timber.log.Timber

class EngagePushReceiverService : FirebaseMessagingService() {

    private fun dataAsBundle(data: Map<String, String>): Bundle {
        return Bundle(data.size).apply {
            data.forEach { (key, value) ->
                putString(key, value)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A message with no sender is passed on with an empty string.
        val from = message.from ?: ""
        val bundle = dataAsBundle(message.data)
        Timber.i("FCM message received for bundle  %s", bundle)
        Engage.onPushMessageReceived(this, from, bundle)
        Engage.get().clearMessagePacksAndCheckBackgroundService()
    }

    override fun onNewToken(token: String) {
        Timber.i("token received: $token")
        // The token argument is only logged; forceTokenUpdate fetches and stores its own token,
        // blocking until it is done.
        Engage.get().pushRegistrationClient().forceTokenUpdate()
    }
}
