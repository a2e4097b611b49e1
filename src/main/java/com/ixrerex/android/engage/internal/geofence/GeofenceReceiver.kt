/*
 * Handles the broadcast that the geofence service sends when a stored geofence is crossed, turning
 * it into a user notification for the linked message pack. It looks up the pack by the geofence id
 * in the intent and skips it unless it still has current geofences and carries every identifier
 * the notification needs. It then sends the notification through the shared helper, cancels any
 * scheduled copy and deletes the pack. An engage error takes a separate cleanup path.
 */
package com.ixrerex.android.engage.internal.geofence

import android.content.Context
import android.content.Intent
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.error.EngageException
import com.ixrerex.android.engage.internal.actions.IntentBuilder
import com.ixrerex.android.engage.internal.message_pack.MessagePackManager
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.notification.EngageNotificationManager
import com.ixrerex.android.engage.internal.reporting.ReportingManager
import com.ixrerex.android.engage.model.TriggerType
import com.ixrerex.android.engage.utils.hasCurrentGeofences
import timber.log.Timber

class GeofenceReceiver : BaseReceiver() {
    /**
     * Each collaborator is taken from the Engage singleton when the receiver is constructed, so
     * Engage must already be set up by then.
     */
    private val notificationManager = Engage.get().notificationManager()
    private val engageGeofenceManager = Engage.get().geofenceManager()
    private val messagePackManager = Engage.get().messagePackManager()
    private val reportingManager = Engage.get().reportingManager()
    private val intentBuilder = Engage.get().intentBuilder()

    /**
     * The action and extra key are shared with GeofenceService.broadcastPush, which builds the
     * intent this receiver reads.
     */
    companion object {
        val GEOFENCE_ACTION = "com.ixrerex.android.engage.internal.geofence.GEOFENCE_ACTION"
        val EXTRA_GEOFENCE_ID: String = "extraGeofenceId"
    }

    override fun handleAsync(context: Context, intent: Intent) {
        // A missing id or an unknown pack ends handling silently, with nothing sent and nothing
        // deleted.
        val geofenceId: String = intent.getStringExtra(EXTRA_GEOFENCE_ID) ?: return
        val messagePack = messagePackManager.getMessageByGeofenceId(geofenceId) ?: return
        if (!messagePack.hasCurrentGeofences()) {
            Timber.d("No relevant geofences for MessagePack: $messagePack")
            return
        }

        // If any of these five fields is null, the pack is kept as is and no notification is shown
        // for this crossing.
        val legId = messagePack.legId ?: return
        val inboxId = messagePack.inboxId ?: return
        val ruleId = messagePack.ruleId ?: return
        val tripId = messagePack.tripId ?: return
        val segmentId = messagePack.segmentId ?: return
        val messageId = messagePack.id
        val triggerType = TriggerType.GEOFENCE

        // On success, the scheduled notification for the same pack is cancelled and the pack is
        // deleted, so it is delivered only once.
        try {
            sendNotificationFromMessagePack(
                reportingManager, notificationManager, messagePackManager, legId, inboxId, ruleId, tripId, segmentId, messageId!!, messagePack, context, triggerType, intentBuilder
            )
            notificationManager.cancelScheduledNotification(messagePack)
            messagePackManager.deleteMessage(messagePack)
        } catch (e: Exception) {
            // For an engage error, the scheduled notification is cancelled and the pack is deleted
            // whatever the status code. Any other exception, including a null message id hitting
            // the !! above, is only logged, and the pack stays stored.
            if (e is EngageException) {
                notificationManager.cancelScheduledNotification(messagePack)
                if (e.errorResponse.statusCode == 410) {
                    engageGeofenceManager.removeMessagePackGeofences(messagePack) // status code 410: drop the geofences instead of notifying
                } else {
                    sendNotification(reportingManager, notificationManager, context, messagePack, TriggerType.GEOFENCE, intentBuilder)
                }
                messagePackManager.deleteMessage(messagePack)
            } else
                Timber.e(e)
        }
    }
}
