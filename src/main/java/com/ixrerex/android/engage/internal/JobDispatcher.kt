package com.ixrerex.android.engage.internal

import android.content.Context
import androidx.work.WorkManager
import com.ixrerex.android.engage.internal.fcm.EngageUpdateFcmTokenWorker
import com.ixrerex.android.engage.internal.reporting.service.BackgroundReportingWorker

/**
 * Provides centralized access to different jobs we can run.
 */
internal open class JobDispatcher private constructor(
  private val workManager: WorkManager
) {

  /**
   * Schedules a job that sends the pending reports.
   */
  fun sendReports() {
    BackgroundReportingWorker.schedule(workManager)
  }

  /**
   * Schedules a job that refreshes the FCM token.
   */
  fun refreshToken() {
    EngageUpdateFcmTokenWorker.schedule(workManager)
  }

  /**
   * Schedules a job that updates all the inboxes.
   */
  fun updateInboxes() {
    // Each call enqueues a new one-time request; repeated calls are not merged.
    EngageUpdateInboxesWorker.schedule(workManager)
  }

  companion object {
    /**
     * Creates a new instance of [JobDispatcher].
     *
     * @param context application context
     * @return new instance
     */
    fun create(context: Context): JobDispatcher {
      // WorkManager.getInstance returns the process-wide instance, so all dispatchers share one
      // work queue.
      val workManager = WorkManager.getInstance(context)
      return JobDispatcher(workManager)
    }
  }
}
