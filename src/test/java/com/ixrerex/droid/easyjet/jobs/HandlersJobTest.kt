package com.ixrerex.droid.easyjet.jobs

import android.app.Application
import android.app.JobSchedulerImpl
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.app.job.IJobCallback
import android.app.job.IJobService
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobService
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.AbandonedBasketPushNotificationPublisher
import com.ixrerex.droid.easyjet.util.engage.EJPushNotificationService
import garnofen.core.data.session.waitFor
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowJobScheduler
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * The handlers the manifest registers, each reached as the system reaches it, and the jobs they
 * schedule run as the system runs them: a locale change reaches Engage, whose inbox update tells the
 * server the device's new language; the abandoned basket reminder's alarm has the app's push
 * notification service show the reminder, and keeps the basket's time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class, shadows = [JobSchedulerKeepingWork::class])
class HandlersJobTest {

    @Test
    fun broadcastsReachTheirHandlers() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val looper = shadowOf(Looper.getMainLooper())
        startWorkManager(app)
        val jobs = app.getSystemService(JobScheduler::class.java)

        // The device's inbox was registered in English; the phone is switched to French.
        app.answers["inboxes/me"] = MockResponse().setBody("""[{"id":"inbox-1","address":"token-1","application":"app",
            "channel":"FCM","locale":"en","metadata":{},"appVersion":"2.53.1","osVersion":"15"}]""")
        app.answers["mcs/inboxes"] = MockResponse().setBody("{}")
        Locale.setDefault(Locale.FRANCE)
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        // WorkManager hands its job to the system's scheduler from its own thread.
        runJob(waitFor { jobs.allPendingJobs.firstOrNull { it.service.className == SystemJobService::class.java.name } })
        val update = waitFor { generateSequence { app.server.takeRequest(10, TimeUnit.MILLISECONDS) }.firstOrNull { it.method == "PUT" } }
        assertTrue(update.path!!.endsWith("mcs/inboxes"))
        assertTrue(update.body.readUtf8().contains(""""locale":"fr""""))

        // As the alarm BookingConfirmationActivityV2 names delivers it.
        app.sendBroadcast(Intent(app, AbandonedBasketPushNotificationPublisher::class.java)
            .putExtra("abandonedBasketPushTitle", "Your flights")
            .putExtra("abandonedBasketPushMessage", "Still thinking?")
            .putExtra("abandonedBasketTimestamp", 1234L))
        looper.idle()
        val reminder = jobs.allPendingJobs.single { it.service.className == EJPushNotificationService::class.java.name }
        runJob(reminder, Shadow.extract<JobSchedulerKeepingWork>(jobs).work.getValue(reminder.id))
        val shown = waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.firstOrNull() }
        assertEquals("Your flights", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Still thinking?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(1234L, waitFor {
            PreferenceManager.getDefaultSharedPreferences(app).getLong("abandonedBasketTimestamp", 0).takeIf { it != 0L }
        })
    }

    @Test
    fun localeChangeReachesAnInboxAfterOneAlreadyUpToDate() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        startWorkManager(app)
        val jobs = app.getSystemService(JobScheduler::class.java)

        // The device's first inbox already has French; its second was registered in English.
        app.answers["inboxes/me"] = MockResponse().setBody("""[{"id":"inbox-1","address":"token-1","application":"app",
            "channel":"FCM","locale":"fr","metadata":{},"appVersion":"2.53.1","osVersion":"15"},
            {"id":"inbox-2","address":"token-2","application":"app",
            "channel":"FCM","locale":"en","metadata":{},"appVersion":"2.53.1","osVersion":"15"}]""")
        app.answers["mcs/inboxes"] = MockResponse().setBody("{}")
        Locale.setDefault(Locale.FRANCE)
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        runJob(waitFor { jobs.allPendingJobs.firstOrNull { it.service.className == SystemJobService::class.java.name } })
        val update = waitFor { generateSequence { app.server.takeRequest(10, TimeUnit.MILLISECONDS) }.firstOrNull { it.method == "PUT" } }
        assertTrue(update.body.readUtf8().let { it.contains(""""id":"inbox-2"""") && it.contains(""""locale":"fr"""") })
    }

    /** Runs [job] as the system does: binds its service and starts it, handing over its queued [work]. */
    private fun runJob(job: JobInfo, work: ConcurrentLinkedQueue<JobWorkItem> = ConcurrentLinkedQueue()) {
        val service = Robolectric.buildService(Class.forName(job.service.className).asSubclass(Service::class.java)).create().get()
        val callback = object : IJobCallback.Stub() {
            override fun dequeueWork(jobId: Int): JobWorkItem? = work.poll()
            override fun completeWork(jobId: Int, workId: Int) = true
            override fun jobFinished(jobId: Int, reschedule: Boolean) {}
            override fun acknowledgeStartMessage(jobId: Int, ongoing: Boolean) {}
            override fun acknowledgeStopMessage(jobId: Int, reschedule: Boolean) {}
            override fun acknowledgeGetTransferredDownloadBytesMessage(jobId: Int, workId: Int, bytes: Long) {}
            override fun acknowledgeGetTransferredUploadBytesMessage(jobId: Int, workId: Int, bytes: Long) {}
            override fun updateEstimatedNetworkBytes(jobId: Int, item: JobWorkItem?, download: Long, upload: Long) {}
            override fun updateTransferredNetworkBytes(jobId: Int, item: JobWorkItem?, download: Long, upload: Long) {}
            override fun setNotification(jobId: Int, notificationId: Int, notification: Notification?, policy: Int) {}
        }
        IJobService.Stub.asInterface(service.onBind(Intent())).startJob(JobParameters(callback, null, job.id, job.extras,
            job.transientExtras, null, 0, false, false, false, null, null, null))
    }
}

/**
 * WorkManager as the app's process starts it: the system installs the app's providers, and
 * WorkManager's start-up provider initialises it. The start-up library and WorkManager keep their
 * instances in statics, so an earlier test's are let go first.
 */
fun startWorkManager(app: Application) {
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
    app.contentResolver.acquireContentProviderClient("com.ixrerex.droid.easyjet.androidx-startup")!!.close()
}

/** The job scheduler keeping, as the system does, the work queued for each job until its service takes it. */
@Implements(value = JobSchedulerImpl::class, isInAndroidSdk = false)
class JobSchedulerKeepingWork : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    val work = HashMap<Int, ConcurrentLinkedQueue<JobWorkItem>>()

    @Implementation
    override fun enqueue(job: JobInfo, item: JobWorkItem): Int {
        work.getOrPut(job.id) { ConcurrentLinkedQueue() }.add(item)
        return super.enqueue(job, item)
    }
}
