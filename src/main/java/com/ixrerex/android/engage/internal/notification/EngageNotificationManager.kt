/*
 * Builds and posts notifications for message packs and schedules alarms that later broadcast to
 * NotificationReceiver. Builder collects a context and config, then resolves the alarm and
 * notification services once for the instance. setScheduledNotifications filters relevant packs
 * and, for each one, builds a PendingIntent keyed by the pack id and sets a wake-up alarm at its
 * first geofence's validTo. Cancelling rebuilds an equal PendingIntent from the same id, so
 * scheduling and cancelling depend on the same id being used both times. sendNotification builds
 * the visible notification on a single shared channel.
 */
package com.ixrerex.android.engage.internal.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ixrerex.android.engage.EngageConfig
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.notification.NotificationReceiver.Companion.EXTRA_MESSAGE_ID
import com.ixrerex.android.engage.internal.notification.NotificationReceiver.Companion.NOTIFICATION_ACTION
import com.ixrerex.android.engage.utils.getImageFromUrl
import com.ixrerex.android.engage.utils.inUTC
import com.ixrerex.android.engage.utils.isRelevant
import com.ixrerex.android.engage.utils.nullOrEmpty
import timber.log.Timber
import org.joda.time.DateTime

/**
 * Instances come only from Builder, which supplies every platform service.
 */
class EngageNotificationManager private constructor(
    private val context: Context,
    private val config: EngageConfig,
    private val alarmManager: AlarmManager,
    private val notificationManager: NotificationManager,
    private val notificationManagerCompat: NotificationManagerCompat
) {

    /**
     * context and config are lateinit, so build() throws UninitializedPropertyAccessException
     * unless context() and config() were both called first.
     */
    class Builder {
        private lateinit var context: Context
        private lateinit var config: EngageConfig

        fun context(context: Context): Builder = apply { this.context = context }

        fun config(config: EngageConfig): Builder = apply { this.config = config }

        fun build(): EngageNotificationManager {
            // System services are resolved once here and kept for the manager's lifetime.
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            val notificationManager =
                this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return EngageNotificationManager(
                context,
                config,
                alarmManager,
                notificationManager,
                notificationManagerCompat
            )
        }
    }

    /**
     * Text and content intent are always set. A large icon and an expanded big picture are added
     * only when an image exists. Title and subtext are added only when non-empty, and action
     * buttons keep their list order.
     */
    private fun getNotification(
        text: String?,
        title: String?,
        subtitle: String?,
        image: Bitmap?,
        contentIntent: PendingIntent,
        actionButtons: List<NotificationCompat.Action>
    ): Notification {
        // Auto-cancel dismisses the notification when the user taps it and contentIntent fires.
        val notification = getNotificationBuilder(context)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .setSmallIcon(config.notificationIcon())

        // bigLargeIcon(null) hides the large icon while the notification is expanded, so the
        // picture is not shown twice; the cast picks the Bitmap overload.
        image?.let {
            notification.setLargeIcon(image)
                .setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(it)
                        .bigLargeIcon(null as Bitmap?)
                )
        }

        subtitle?.let {
            if (it.isNotEmpty()) {
                notification.setSubText(subtitle)
            }
        }

        title?.let {
            if (it.isNotEmpty()) {
                notification.setContentTitle(title)
            }
        }

        for (action in actionButtons) {
            notification.addAction(action)
        }

        return notification.build()
    }

    private fun getNotificationBuilder(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, getNotificationChannel())
    }

    /**
     * Creates the channel on the first call and finds it on later calls, so every notification
     * shares one channel id. The system keeps a channel's importance, light and vibration once
     * created, so changing these values does not reach devices that already have the channel.
     */
    private fun getNotificationChannel(): String {
        val channelId = "engage_notification_channel"
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val engageNotificationChannel = NotificationChannel(
                channelId,
                "Engage Notification Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            engageNotificationChannel.lightColor = Color.GREEN
            engageNotificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(engageNotificationChannel)
        }
        return channelId
    }

    /**
     * Null or empty input does nothing. Packs failing isRelevant are skipped, and each remaining
     * pack gets an alarm keyed by its id.
     */
    fun setScheduledNotifications(messagePacks: List<MessagePack>?) {
        if (messagePacks.nullOrEmpty()) {
            return
        }

        for (messagePack in messagePacks!!) {
            if (!messagePack.isRelevant) {
                continue
            }
            setScheduledNotification(messagePack, getNotificationPendingIntent(messagePack.id))
        }
    }

    /**
     * Builds the broadcast that reaches NotificationReceiver. The request code is
     * messageId.hashCode(), which Kotlin makes 0 for a null id. For the same id, the action, class
     * and request code repeat, so a later call returns the same PendingIntent with refreshed
     * extras. That match is what lets a cancel hit the earlier alarm.
     */
    private fun getNotificationPendingIntent(messageId: String?): PendingIntent {
        val notificationActionIntent = Intent(NOTIFICATION_ACTION).apply {
            setClass(context, NotificationReceiver::class.java)
            putExtra(EXTRA_MESSAGE_ID, messageId)
        }

        val flags =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT

        return PendingIntent.getBroadcast(
            context,
            messageId.hashCode(),
            notificationActionIntent,
            flags
        )
    }

    /**
     * Rebuilds the PendingIntent from the pack id and cancels any alarm registered with an equal
     * one; if no such alarm exists, nothing happens.
     */
    fun cancelScheduledNotification(message: MessagePack) {
        val pi = getNotificationPendingIntent(message.id)
        cancelScheduledPendingNotification(pi)
        Timber.d("Canceled Scheduled for MessagePack: $message")
    }

    fun cancelScheduledPendingNotification(pendingIntent: PendingIntent) {
        alarmManager.cancel(pendingIntent)
    }

    /**
     * The image is fetched from imageUrl before the notification is built. Posting uses
     * messageId.hashCode() as the notification id, so a repeat for the same message id replaces
     * the shown notification instead of adding a second one.
     */
    fun sendNotification(
        message: MessagePack,
        pendingIntent: PendingIntent,
        actionButtons: List<NotificationCompat.Action>
    ) {
        val notification = getNotification(
            message.text,
            message.title,
            message.subtitle,
            getImageFromUrl(message.imageUrl),
            pendingIntent,
            actionButtons
        )
        notificationManagerCompat.notify(message.messageId.hashCode(), notification)
        Timber.d("Notification Displayed for MessagePack: $message")
    }

    /**
     * Expects at least one geofence and uses the first one's validTo as the alarm time. RTC_WAKEUP
     * wakes the device at that wall-clock instant, though set() may deliver it later on newer
     * platforms. An alarm with an equal PendingIntent replaces an earlier one.
     */
    fun setScheduledNotification(message: MessagePack, pendingIntent: PendingIntent) {
        val validTo = DateTime(message.geofences!![0].validTo).inUTC()

        alarmManager.set(AlarmManager.RTC_WAKEUP, validTo.millis, pendingIntent)
        Timber.d("Scheduled Notification for MessagePack: $message")
    }

}
