/*
 * Provides a broadcast receiver base whose onReceive hands work to a background thread, plus
 * shared logic for turning a MessagePack into a posted notification. sendNotification reports
 * delivery and picks the tap target: landing screen, in-app web page or deeplink. It wraps that
 * target and any action buttons in reporting intents that carry an OPENED event, then passes
 * everything to the notification manager. sendNotificationFromMessagePack first refreshes the pack
 * from the network and carries the stored pack's tracking and presentation fields over before
 * delegating to sendNotification.
 */
package com.ixrerex.android.engage.internal.geofence

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ixrerex.android.engage.internal.actions.IntentBuilder
import com.ixrerex.android.engage.internal.message_pack.MessagePackManager
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.notification.EngageNotificationManager
import com.ixrerex.android.engage.internal.reporting.ReportingManager
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.internal.reporting.service.ReportingPendingBroadcastReceiver
import com.ixrerex.android.engage.model.TriggerType
import com.ixrerex.android.engage.utils.isEmpty
import com.ixrerex.android.engage.web.InnerWebActivity
import kotlin.random.Random
import timber.log.Timber

abstract class BaseReceiver : BroadcastReceiver() {

    /**
     * Subclasses put their work here; it runs on AsyncTask's background executor, not on the main
     * thread.
     */
    abstract fun handleAsync(context: Context, intent: Intent)

    override fun onReceive(context: Context, intent: Intent) {
        AsyncTask.execute { handleAsync(context, intent) }
    }

    fun sendNotification(
        reportingManager: ReportingManager,
        notificationManager: EngageNotificationManager,
        context: Context,
        message: MessagePack,
        triggerType: TriggerType,
        intentBuilder: IntentBuilder?
    ) {

        val androidVersion = Build.VERSION.SDK_INT

        // API 31 and above require every PendingIntent to declare mutability, so FLAG_IMMUTABLE is
        // added there. The two flags are distinct bits, so their sum equals their bitwise or.
        val pendingIntentFlags =
            if (androidVersion > 30) {
                PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

        // Report the notification as delivered
        reportingManager.reportEvent(ReportingEventCode.DELIVERED, message, triggerType, null, null)

        // Tap target priority runs as follows: a non-empty campaign container wins, then a web
        // URL, then deeplink data. With no IntentBuilder, or none of these present, pendingIntent
        // stays null.
        val pendingIntent: PendingIntent? = if (intentBuilder != null) {
            val campaignContainer = message.campaignContainer
            when {
                campaignContainer != null && !campaignContainer.isEmpty -> {
                    intentBuilder.buildCLSPendingIntent(campaignContainer)
                }
                message.containsWebUrl() -> {
                    val webIntent =
                        InnerWebActivity.getIntent(context, message.webUrl)
                    // The pack's hashCode serves as the request code, so two packs with equal
                    // hashes address the same PendingIntent, and FLAG_UPDATE_CURRENT makes the
                    // later one replace the earlier one's extras.
                    PendingIntent.getActivity(
                        context,
                        message.hashCode(),
                        webIntent,
                        pendingIntentFlags
                    )
                }
                else -> {
                    message.deeplinkData?.let { intentBuilder.buildDeeplinkPendingIntent(it) }
                }
            }
        } else {
            null
        }

        // This marker goes to the reporting receiver for the body tap; it is "notification" only
        // when the pack carries a button category.
        val messagePackFromNotification = if (message.buttonsCategory != null) "notification" else ""

        // The body tap is always routed through a reporting pending intent that is given the
        // content intent (possibly null), the OPENED event and action index 0.
        val redirectReceiverIntent = ReportingPendingBroadcastReceiver.pendingIntent(
            context,
            pendingIntent,
            message.hashCode(),
            message,
            ReportingEventCode.OPENED,
            triggerType,
            message.messageId.hashCode(),
            0,
            messagePackFromNotification
        )

        val actions = mutableListOf<NotificationCompat.Action>()
        val buttonsCategory = message.buttonsCategory
        // Buttons are built only when the category has an id and an IntentBuilder exists;
        // buttonAction is then assumed non-null, and the !! throws if it is not.
        if (buttonsCategory?.categoryId != null && intentBuilder != null) {
            val buttons = buttonsCategory.buttonAction!!
            val actionPendingIntentsAndLabels =
                intentBuilder.buildNotificationActionButtons(buttons)

            // Each action's own intent is replaced by a reporting intent with a random request
            // code from 1 to 9999. The index i+1 keeps buttons apart from the body tap's 0, so the
            // second button reports index 2. pair.second fills the slot the body tap uses for its
            // marker.
            actionPendingIntentsAndLabels.forEachIndexed { i, pair ->
                val actionRequestCode = Random.nextInt(1, 10000)
                val action = pair.first
                action.actionIntent = ReportingPendingBroadcastReceiver.pendingIntent(
                    context,
                    action.actionIntent,
                    actionRequestCode,
                    message,
                    ReportingEventCode.OPENED,
                    triggerType,
                    message.messageId.hashCode(),
                    (i + 1),
                    pair.second
                )
                actions.add(action)
            }
        }
        notificationManager.sendNotification(
            message,
            redirectReceiverIntent,
            actions
        )
    }

    /**
     * The network fetch below runs on the calling thread and is not caught here, so an exception
     * reaches the subclass's handleAsync.
     */
    fun sendNotificationFromMessagePack(
        reportingManager: ReportingManager,
        notificationManager: EngageNotificationManager,
        messagePackManager: MessagePackManager,
        legId: String,
        inboxId: String,
        ruleId: String,
        tripId: String,
        segmentId: String,
        messageId: String,
        message: MessagePack,
        context: Context,
        triggerType: TriggerType,
        intentBuilder: IntentBuilder?
    ) {

        // Obtain updated MessagePack for notification
        val messagePacks = messagePackManager.getNetworkMessagePacks(
            legId,
            inboxId,
            ruleId,
            tripId,
            segmentId
        )

        // Use same MessagePack values, but update content from the new one
        val messagePack = messagePacks.find { it.id == messageId }

        messagePacks.forEach {
            Timber.i("Got updated MessagePack: $it")
        }

        // On a match, the fresh pack takes every tracking field, the web URL, the deeplink, the
        // landing screen and the buttons from the stored pack, so only its content comes from the
        // network.
        if (messagePack != null) {
            messagePack.setExtraData(
                message.legId,
                message.inboxId,
                message.ruleId,
                message.tripId,
                message.segmentId,
                message.messageId,
                message.correlationId,
                message.executionId,
                message.campaignId,
                message.webUrl
            )
            messagePack.deeplinkData = message.deeplinkData
            messagePack.campaignContainer = message.campaignContainer
            messagePack.buttonsCategory = message.buttonsCategory
            sendNotification(
                reportingManager, notificationManager,
                context,
                messagePack,
                triggerType,
                intentBuilder
            )
        } else {
            // No fetched pack has the requested id, so the stored pack is shown unchanged.
            sendNotification(
                reportingManager, notificationManager,
                context, message,
                triggerType,
                intentBuilder
            )
        }

    }
}
