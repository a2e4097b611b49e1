/*
 * Listens for Engage pushes and, off the calling thread, turns a campaign-landing push into a
 * system notification that opens the landing screen. A push is dropped unless auto-creation is
 * enabled, the screen recognises it and parsing succeeds. The posted notification wraps the
 * landing intent in an Engage reporting intent and uses the message hash as its id.
 */
package com.ixrerex.android.campaignlanding.internal.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.os.AsyncTask
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ixrerex.android.campaignlanding.CampaignLandingScreen
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.EngagePushReceiver
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.utils.getImageFromUrl
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class CampaignLandingReceiver : EngagePushReceiver() {

    @Inject lateinit var parser: CampaignLandingParser

    /**
     * Injection runs in the initializer, so parser is set before any push arrives;
     * CampaignLandingScreen.get() must already supply a component, or construction fails.
     */
    init {
        DaggerReceiverComponent.builder()
            .campaignLandingComponent(CampaignLandingScreen.get().component)
            .build()
            .inject(this)
    }

    override fun onEngagePushReceived(context: Context, pushMessage: PushMessage) {
        // The work goes to AsyncTask's shared executor, so this method returns before parsing, the
        // image lookup or notify happen.
        AsyncTask.execute { showNotification(context, pushMessage) }
    }

    private fun showNotification(context: Context, message: PushMessage) {
        Timber.i("Received Campaign push")
        val notificationManager = NotificationManagerCompat.from(context)
        try {
            val config = CampaignLandingScreen.get().component.config()
            if (!config.autoCreateNotification()) {
                Timber.d("autoCreateNotification config is false, cancelling notification")
                return
            }

            // Only pushes the landing screen recognises reach the parser.
            if (!CampaignLandingScreen.isCampaignLandingScreenPush(message)) {
                Timber.d("push is not for campaign screen")
                return
            }

            val campaignLandingPush = parser.parse(message)

            val landingScreenIntent =
                CampaignLandingScreen
                    .getCampaignLandingScreenIntent(context, campaignLandingPush)
                    .setAction(UUID.randomUUID().toString())

            val pendingLandingScreenIntent =
                PendingIntent.getActivity(context, message.hashCode(), landingScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // The tap target is Engage's reporting intent, built with the OPENED code and the
            // message hash around the landing-screen pending intent, rather than the landing
            // intent itself.
            val engageIntent =
                Engage.reportingPendingIntent(
                    context, pendingLandingScreenIntent, message.hashCode(), ReportingEventCode.OPENED, message, message.hashCode(), null, null)

            val title: String? = campaignLandingPush.pushMessage().title()
            val subtitle: String? = campaignLandingPush.pushMessage().subtitle()
            val text: String? = campaignLandingPush.pushMessage().text()
            val imageUrl: String? = campaignLandingPush.pushMessage().imageUrl()

            val notificationBuilder = createNotificationBuilder(context)
                .setSmallIcon(config.notificationIcon())
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(engageIntent)

            if (title != null) {
                notificationBuilder.setContentTitle(title)
            }

            val image = getImageFromUrl(imageUrl)

            // Big-picture style applies only when a URL was given and a bitmap came back; a null
            // bigLargeIcon hides the large icon while expanded, so the image is not shown twice.
            if (!imageUrl.isNullOrEmpty() && image != null) {
                notificationBuilder
                    .setLargeIcon(image)
                    .setStyle(NotificationCompat
                        .BigPictureStyle()
                        .bigPicture(image)
                        .bigLargeIcon(null as android.graphics.Bitmap?)
                    )
            }

            if (!subtitle.isNullOrEmpty()) {
                notificationBuilder.setSubText(subtitle)
            }

            // Because the message hash is the id, a later push with an equal hash replaces this
            // notification instead of adding another.
            notificationManager.notify(message.hashCode(), notificationBuilder.build())
            Timber.d("CampaignLandingScreen Notification Posted!!")
        } catch (e: Exception) {
            Timber.i(e, "Unable to display campaign!!")
        }
    }

    private fun createNotificationBuilder(context: Context): NotificationCompat.Builder {
        // From Android O a builder needs a channel id; older versions use the channel-less
        // constructor.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = createChannelId(notificationManager)
            NotificationCompat.Builder(context, channelId)
        } else {
            NotificationCompat.Builder(context)
        }
    }

    private fun createChannelId(manager: NotificationManager): String {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            return "cls_notification_channel"
        }

        // The channel is created only when missing; on later calls the existing channel is kept as
        // is, so changes to these settings do not reach installs that already have it.
        if (manager.getNotificationChannel("cls_notification_channel") == null) {
            val name = "Campaign Landing Notification Channel"
            val importance = NotificationManager.IMPORTANCE_HIGH

            val mChannel = NotificationChannel("cls_notification_channel", name, importance)
            mChannel.lightColor = Color.GREEN
            mChannel.enableVibration(true)
            manager.createNotificationChannel(mChannel)
        }
        return "cls_notification_channel"
    }
}
