package com.ixrerex.droid.easyjet.jobs

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Bundle
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import com.ixrerex.android.campaignlanding.screens.web.CampaignWebActivity
import com.ixrerex.android.engage.internal.fcm.EngagePushReceiverService
import com.ixrerex.droid.easyjet.R
import garnofen.core.data.session.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push: an Engage campaign push comes in through the app's messaging service as FCM hands it over,
 * the campaign landing screen's receiver shows its notification, and a tap on it (through Engage's
 * reporting receiver, which clears it) opens the campaign's web page from the CMS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class PushJobTest {

    @Test
    fun campaignPushShowsItsNotificationWhichOpensTheCampaignPage() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val shown = receive(app, """{"campaign_landing_screen":{"template":"summer-sale","title":"Summer sale"}}""")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals("Summer sale", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Seats to Nice from 29.99", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The campaign page's intent declares itself immutable, as Android 12 and later require.
        val landing = shadowOf(shown.contentIntent).savedIntent.getParcelableExtra<PendingIntent>("PendingIntent")!!
        assertTrue(shadowOf(landing).isImmutable)

        shown.contentIntent.send()
        val opened = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(CampaignWebActivity::class.java.name, opened.component!!.className)
        assertTrue(notifications.allNotifications.isEmpty())
        val page = Robolectric.buildActivity(CampaignWebActivity::class.java, opened).setup().get()
        val web = page.requireViewById<WebView>(R.id.campaign_landing_screen_webview)
        assertEquals(app.getString(R.string.cms_url) + "/summer-sale?tenantId=ej", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun campaignSentAsAJsonStringOpensItsPage() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val shown = receive(app, """{"campaign_landing_screen":"{\"template\":\"summer-sale\",\"title\":\"Summer sale\"}"}""")
        shown.contentIntent.send()
        val opened = waitFor { shadowOf(app).nextStartedActivity }
        val page = Robolectric.buildActivity(CampaignWebActivity::class.java, opened).setup().get()
        val web = page.requireViewById<WebView>(R.id.campaign_landing_screen_webview)
        assertEquals(app.getString(R.string.cms_url) + "/summer-sale?tenantId=ej", shadowOf(web).lastLoadedUrl)
    }

    /** Hands a campaign push with [metadata] to the app's messaging service as FCM does; gives its notification. */
    private fun receive(app: LocalServerApplication, metadata: String): Notification {
        // Engage reports a push's delivery through WorkManager.
        startWorkManager(app)
        val message = RemoteMessage(Bundle().apply {
            putString("from", "sender-1")
            putString("messageId", "message-1")
            putString("correlationId", "correlation-1")
            putString("executionId", "execution-1")
            putString("campaignId", "campaign-1")
            putString("silent", "false")
            putString("title", "Summer sale")
            putString("text", "Seats to Nice from 29.99")
            putString("metadata", metadata)
        })
        Robolectric.buildService(EngagePushReceiverService::class.java).create().get().onMessageReceived(message)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        return waitFor { notifications.allNotifications.firstOrNull() }
    }
}
