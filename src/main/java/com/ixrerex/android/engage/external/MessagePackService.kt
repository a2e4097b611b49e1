/*
 * Keeps three Engage managers in step for message packs: scheduled notifications, geofences and
 * stored packs. Adding and deleting go through all three in turn. The managers are fetched from
 * the Engage singleton when the service is constructed, so Engage must already be set up by then.
 */
package com.ixrerex.android.engage.external

import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.utils.isValid

import timber.log.Timber

class MessagePackService {
    private val notificationManager = Engage.get().notificationManager()
    private val engageGeofenceManager = Engage.get().geofenceManager()
    private val messagePackManager = Engage.get().messagePackManager()

    /**
     * The notification and geofences are cleared before the stored pack, so an exception partway
     * through leaves the pack in storage.
     */
    private fun deleteMessagePack(messagePack: MessagePack) {
        notificationManager.cancelScheduledNotification(messagePack)
        engageGeofenceManager.removeMessagePackGeofences(messagePack)
        messagePackManager.deleteMessage(messagePack)
    }

    @get:Deprecated(message = "Used only by QA, DO NOT USE IN PRODUCTION!")
    val messagePacks: List<MessagePack>
        get() = messagePackManager.getMessagePacks()

    @Deprecated(message = "Used only by QA, DO NOT USE IN PRODUCTION!")
    fun addMessagePacks(messagePacks: List<MessagePack>) {
        notificationManager.setScheduledNotifications(messagePacks)
        engageGeofenceManager.addMessagePackGeofences(messagePacks)
        messagePackManager.storeMessagePacks(messagePacks)
    }

    /**
     * There is no try here, so the first failing delete stops the loop, unlike in deleteAll.
     */
    fun clearExpired() {
        // The getter asks the manager for the list once, when the loop starts.
        for (messagePack in messagePacks) {
            if (!messagePack.isValid) {
                deleteMessagePack(messagePack)
            }
        }
    }

    @Deprecated(message = "Used only by QA, DO NOT USE IN PRODUCTION!")
    fun deleteAll() {
        for (messagePack in messagePacks) {
            // Each pack is deleted inside its own try, so a failure is logged and the remaining
            // packs are still deleted.
            try {
                deleteMessagePack(messagePack)
            } catch (e: Exception) {
                Timber.w("Error deleting message pack: $e")
            }
        }
    }
}
