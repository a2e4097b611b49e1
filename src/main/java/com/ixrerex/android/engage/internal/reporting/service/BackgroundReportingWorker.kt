/*
 * Runs a WorkManager job that uploads the events stored by ReportingManager. schedule enqueues one
 * unique job that waits for an unmetered network and backs off exponentially. doWork then reads
 * the stored events and publishes them, or skips publishing when there are none. A
 * RetrofitClientException whose status code is not -1 leads to a retry; any other failure drops
 * the run.
 */
package com.ixrerex.android.engage.internal.reporting.service

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.internal.reporting.ReportingManager
import com.ixrerex.android.retrofit.client.error.RetrofitClientException
import timber.log.Timber
import java.util.concurrent.TimeUnit

class BackgroundReportingWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Resolved from Engage when WorkManager constructs the worker, so Engage must be obtainable at
     * that point.
     */
    private var reportingManager: ReportingManager = Engage.get().reportingManager()

    override fun doWork(): Result {
        try {
            val storedEvents = reportingManager.getStoredEvents()
            Timber.d("Sending events in background job - %s ", storedEvents)
            // An empty store still counts as success, so WorkManager neither retries nor backs
            // off.
            if (storedEvents.isEmpty()) {
                Timber.d("no events in background job")
                return Result.success()
            }
            reportingManager.publishStoredEvents()
            return Result.success()
        } catch (exception: Exception) {
            // Only this case returns retry, using the backoff set in schedule. A status of -1, or
            // any other exception type, returns failure and ends this work request.
            if (exception is RetrofitClientException && exception.errorResponse.statusCode != -1) {
                Timber.w(
                    exception,
                    "Unable to send reporting events!! - rescheduling due to " + exception.errorResponse.statusCode + " status"
                )
                return Result.retry()
            }
            Timber.w(exception, "Unable to send reporting events!!  - dropping")
            return Result.failure()
        }
    }

    internal companion object {
        internal fun schedule(workManager: WorkManager) {
            try {
                // The job waits until the device is on an unmetered network before it runs.
                val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).build()
                // Backoff starts at 30000 ms and doubles on each retry, for example about 30 s,
                // then 60 s, then 120 s.
                val workRequest = OneTimeWorkRequest.Builder(BackgroundReportingWorker::class.java)
                    .addTag("ReportingJob")
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .build()
                // REPLACE cancels any existing work under the same unique name and enqueues this
                // request, so repeated calls leave at most one upload job.
                workManager.enqueueUniqueWork("ReportingJob", ExistingWorkPolicy.REPLACE, workRequest)
                Timber.d("Scheduled job - %s ", "ReportingJob")
            } catch (exception: Exception) {
                // Scheduling errors are only logged, so callers of schedule never see them.
                Timber.e(exception, "Error Scheduling reporting task")
            }
        }
    }
}
