/*
 * Handles the alarm broadcast scheduled for a message pack when its time window ends. It reads the
 * message id, loads the stored pack and needs all of the pack's routing ids. If the pack asks to
 * be shown when location is unknown and location can't be used, it posts a fallback notification.
 * It then removes the pack's geofences and deletes the pack. Server errors decide between
 * cancelling and notifying, while other failures are only logged.
 */
package com.ixrerex.android.engage.internal.notification

import android.content.Context
import android.content.Intent
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.error.EngageException
import com.ixrerex.android.engage.internal.actions.IntentBuilder
import com.ixrerex.android.engage.internal.geofence.BaseReceiver
import com.ixrerex.android.engage.internal.geofence.EngageGeofenceManager
import com.ixrerex.android.engage.internal.message_pack.MessagePackManager
import com.ixrerex.android.engage.internal.reporting.ReportingManager
import com.ixrerex.android.engage.model.TriggerType
import com.ixrerex.android.engage.utils.GeofenceUtils
import timber.log.Timber

class NotificationReceiver : BaseReceiver() {
    /**
     * Collaborators are fetched from Engage.get() each time a receiver instance is created.
     */
    private var notificationManager: EngageNotificationManager =
        Engage.get().notificationManager()
    private var engageGeofenceManager: EngageGeofenceManager =
        Engage.get().geofenceManager()
    private var messagePackManager: MessagePackManager = Engage.get().messagePackManager()
    private var reportingManager: ReportingManager = Engage.get().reportingManager()
    private var intentBuilder: IntentBuilder? = Engage.get().intentBuilder()

    /**
     * Any missing piece ends handling silently and leaves the stored pack as it is: the id extra,
     * the stored pack, or its leg, inbox, rule, trip or segment id.
     */
    override fun handleAsync(context: Context, intent: Intent) {
        val messageId = intent.getStringExtra(EXTRA_MESSAGE_ID) ?: return
        val messagePack = messagePackManager.getMessageById(messageId) ?: return
        Timber.d("Scheduled Triggered for MessagePack: $messagePack")
        val legId = messagePack.legId ?: return
        val inboxId = messagePack.inboxId ?: return
        val ruleId = messagePack.ruleId ?: return
        val tripId = messagePack.tripId ?: return
        val segmentId = messagePack.segmentId ?: return

        try {
            // Notifies only when the pack opts in and location is unusable because the service is
            // off or permission is missing. When location is available, the pack is cleared
            // without any notification.
            if (messagePack.displayWhenLocationUnknown
                && !(GeofenceUtils.isLocationServiceEnabled(context)
                        && GeofenceUtils.isLocationPermissionGranted(context))
            ) {
                sendNotificationFromMessagePack(
                    reportingManager,
                    notificationManager,
                    messagePackManager,
                    legId,
                    inboxId,
                    ruleId,
                    tripId,
                    segmentId,
                    messageId,
                    messagePack,
                    context,
                    TriggerType.FALLBACK,
                    intentBuilder
                )
            }
            // Once the alarm has fired, the pack is retired: its geofences are removed first, then
            // the pack itself is deleted.
            engageGeofenceManager.removeMessagePackGeofences(messagePack)
            messagePackManager.deleteMessage(messagePack)
        } catch (exception: Exception) {
            // For an EngageException the pack is still retired. Status 410 cancels the alarm
            // instead of notifying, and any other status posts the notification through
            // sendNotification. Other exceptions are only logged, so the pack and its geofences
            // stay.
            if (exception is EngageException) {
                engageGeofenceManager.removeMessagePackGeofences(messagePack)
                if (exception.errorResponse.statusCode == 410) {
                    notificationManager.cancelScheduledNotification(messagePack)
                } else {
                    sendNotification(
                        reportingManager,
                        notificationManager,
                        context,
                        messagePack,
                        TriggerType.FALLBACK,
                        intentBuilder
                    )
                }
                messagePackManager.deleteMessage(messagePack)
            } else {
                Timber.e(exception)
            }
        }
    }

    companion object {
        const val NOTIFICATION_ITEM_CLICKED_NAME_WITHOUT_BUTTONS = ""
        const val NOTIFICATION_ITEM_CLICKED_NAME_WITH_BUTTONS = "notification"
        const val NOTIFICATION_ITEM_CLICKED_ID = 0

        /**
         * Same action and extra key that EngageNotificationManager puts on its PendingIntent,
         * which route the alarm here and carry the message id.
         */
        const val NOTIFICATION_ACTION =
            "com.ixrerex.android.engage.internal.notification.NOTIFICATION_ACTION"
        const val EXTRA_MESSAGE_ID = "extraNotificationId"
    }
}
