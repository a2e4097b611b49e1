/*
 * Turns a fired notification PendingIntent into a reported event and then passes it on. The
 * companion's pendingIntent overloads build a broadcast aimed at this receiver and pack into its
 * extras the message IDs, enum ordinals, notification ID, clicked item and an optional wrapped
 * PendingIntent. onReceive moves the work off the main thread. There handleAsync reads the extras
 * back, cancels the notification, reports the event and forwards the wrapped PendingIntent if
 * there is one.
 */
package com.ixrerex.android.engage.internal.reporting.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.TriggerType
import kotlin.jvm.JvmStatic
import timber.log.Timber

internal class ReportingPendingBroadcastReceiver : BroadcastReceiver() {

    /**
     * Reads back, under the same keys, every extra written by the full pendingIntent overload and
     * falls back to defaults when an extra is absent.
     */
    private fun handleAsync(context: Context, intent: Intent) {
        val engageReportingManager = Engage.get().reportingManager()

        val pendingIntent = intent.getParcelableExtra<PendingIntent?>(PENDING_INTENT_KEY)
        // The code travels as an ordinal. A missing extra gives 0, the first ReportingEventCode,
        // and an index past the end of values() throws, so the enum order must match on both
        // sides.
        val reportingEventCode =
            ReportingEventCode.values()[intent.getIntExtra(REPORTING_EVENT_KEY, 0)]
        val messageId = intent.getStringExtra(EXTRA_MESSAGE_ID)
        val correlationId = intent.getStringExtra(EXTRA_CORRELATION_ID)
        val executionId = intent.getStringExtra(EXTRA_EXECUTION_ID)
        val campaignId = intent.getStringExtra(EXTRA_CAMPAIGN_ID)
        // Same ordinal scheme as the event code: a missing extra yields the first TriggerType
        // constant.
        val triggerType = TriggerType.values()[intent.getIntExtra(EXTRA_TRIGGER_TYPE, 0)]
        // A missing ID gives 0, so notification 0 is the one cancelled below.
        val notificationId = intent.getIntExtra(NOTIFICATION_ID, 0)

        // clear the notification
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels before reporting, so the notification is gone even if reporting or forwarding
        // fails.
        notificationManager.cancel(notificationId)

        // A null itemClickedId written by pendingIntent is stored as a null value, which
        // getIntExtra reads as 0.
        val itemClickedId = intent.getIntExtra(ITEM_CLICKED_ID, 0)
        val itemClickedName = intent.getStringExtra(ITEM_CLICKED_NAME)

        // report the event
        engageReportingManager.reportEvent(
            reportingEventCode, messageId, correlationId, executionId, campaignId, triggerType,
            itemClickedId, itemClickedName
        )

        // Forwarding happens only after the event is reported. A failed send is logged and
        // swallowed, so handling still completes.
        if (pendingIntent != null) {
            try {
                pendingIntent.send()
            } catch (e: Exception) {
                Timber.w(e, "Unable to send pending intent due to ")
            }
        } else {
            Timber.i("No pending intent inside")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // AsyncTask.execute runs handleAsync on a background executor and onReceive returns at
        // once, keeping the reporting work off the main thread.
        AsyncTask.execute { handleAsync(context, intent) }
    }

    companion object {
        private const val PENDING_INTENT_KEY = "PendingIntent"
        private const val REPORTING_EVENT_KEY = "ReportingEventCode"
        private const val EXTRA_MESSAGE_ID = "messageId"
        private const val EXTRA_CORRELATION_ID = "correlationId"
        private const val EXTRA_EXECUTION_ID = "executionId"
        private const val EXTRA_CAMPAIGN_ID = "campaignId"
        private const val EXTRA_TRIGGER_TYPE = "triggerType"
        private const val NOTIFICATION_ID = "NotificationId"
        private const val ITEM_CLICKED_ID = "itemClickedId"
        private const val ITEM_CLICKED_NAME = "itemClickedName"

        /**
         * Takes the four IDs from a PushMessage and delegates to the full overload.
         */
        @JvmStatic
        fun pendingIntent(
            context: Context,
            pendingIntent: PendingIntent?,
            requestCode: Int,
            pushMessage: PushMessage,
            reportingEventCode: ReportingEventCode,
            triggerType: TriggerType,
            notificationId: Int,
            itemClickedId: Int?,
            itemClickedName: String?
        ): PendingIntent {
            return pendingIntent(
                context,
                pendingIntent,
                requestCode,
                reportingEventCode,
                pushMessage.messageID(),
                pushMessage.correlationID(),
                pushMessage.executionID(),
                pushMessage.campaignID(),
                triggerType,
                notificationId,
                itemClickedId,
                itemClickedName
            )
        }

        /**
         * Same as the PushMessage overload, but reads the IDs from a MessagePack.
         */
        @JvmStatic
        fun pendingIntent(
            context: Context,
            pendingIntent: PendingIntent?,
            requestCode: Int,
            messagePack: MessagePack,
            reportingEventCode: ReportingEventCode,
            triggerType: TriggerType,
            notificationId: Int,
            itemClickedId: Int?,
            itemClickedName: String?
        ): PendingIntent {
            return pendingIntent(
                context,
                pendingIntent,
                requestCode,
                reportingEventCode,
                messagePack.messageId,
                messagePack.correlationId,
                messagePack.executionId,
                messagePack.campaignId,
                triggerType,
                notificationId,
                itemClickedId,
                itemClickedName
            )
        }

        /**
         * requestCode tells apart PendingIntents whose intents otherwise match, because Android
         * ignores extras when matching them.
         */
        @JvmStatic
        fun pendingIntent(
            context: Context,
            pendingIntent: PendingIntent?,
            requestCode: Int,
            reportingEventCode: ReportingEventCode,
            messageID: String?,
            correlationID: String?,
            executionID: String?,
            campaignID: String?,
            triggerType: TriggerType,
            notificationId: Int,
            itemClickedId: Int?,
            itemClickedName: String?
        ): PendingIntent {
            // Above R, which means API 31 and later, FLAG_IMMUTABLE is added. FLAG_UPDATE_CURRENT
            // replaces the extras of a matching PendingIntent, so two calls with the same
            // requestCode share one PendingIntent and the later extras win.
            val flags: Int = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            // create a pending intent
            val intent = Intent(context, ReportingPendingBroadcastReceiver::class.java)
            intent.setPackage(context.packageName)
            intent.putExtra(PENDING_INTENT_KEY, pendingIntent)
            // Enums are stored as ordinals and read back with values()[...] in handleAsync.
            intent.putExtra(REPORTING_EVENT_KEY, reportingEventCode.ordinal)
            intent.putExtra(EXTRA_MESSAGE_ID, messageID)
            intent.putExtra(EXTRA_CORRELATION_ID, correlationID)
            intent.putExtra(EXTRA_EXECUTION_ID, executionID)
            intent.putExtra(EXTRA_CAMPAIGN_ID, campaignID)
            intent.putExtra(EXTRA_TRIGGER_TYPE, triggerType.ordinal)
            intent.putExtra(NOTIFICATION_ID, notificationId)
            intent.putExtra(ITEM_CLICKED_ID, itemClickedId)
            intent.putExtra(ITEM_CLICKED_NAME, itemClickedName)
            // When this PendingIntent fires, the broadcast is delivered to onReceive above.
            return PendingIntent.getBroadcast(context, requestCode, intent, flags)
        }
    }
}
