package com.ixrerex.droid.easyjet.jobs

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.work.WorkManager
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.AbandonedBasketPushNotificationPublisher
import com.ixrerex.droid.easyjet.util.engage.EJPushNotificationService
import garnofen.core.data.session.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The handlers the manifest registers, each reached as the system reaches it: a locale change reaches
 * Engage, which has WorkManager update its inboxes; the abandoned basket reminder's alarm hands its
 * notification to the app's push notification service and keeps the basket's time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class HandlersJobTest {

    @Test
    fun broadcastsReachTheirHandlers() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        // The system installs the app's providers when its process starts; WorkManager's start-up
        // provider initialises it.
        app.contentResolver.acquireContentProviderClient("com.ixrerex.droid.easyjet.androidx-startup")!!.close()

        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        val updates = WorkManager.getInstance(app).getWorkInfosByTag("EngageUpdateInboxesJob").get()
        assertEquals(1, updates.size)

        // As the alarm BookingConfirmationActivityV2 names delivers it.
        app.sendBroadcast(Intent(app, AbandonedBasketPushNotificationPublisher::class.java)
            .putExtra("abandonedBasketPushTitle", "Your flights")
            .putExtra("abandonedBasketPushMessage", "Still thinking?")
            .putExtra("abandonedBasketTimestamp", 1234L))
        shadowOf(Looper.getMainLooper()).idle()
        val jobs = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        assertTrue(jobs.toString(), jobs.any { it.service.className == EJPushNotificationService::class.java.name })
        assertEquals(1234L, waitFor {
            PreferenceManager.getDefaultSharedPreferences(app).getLong("abandonedBasketTimestamp", 0).takeIf { it != 0L }
        })
    }
}
