/*
 * Runs as a WorkManager job that refreshes the Engage client's inboxes, but only after the current
 * authentication has been retrieved. The `schedule` function enqueues a one-time,
 * network-constrained request. `doWork` then maps each outcome to a WorkManager `Result`, which
 * decides whether the job runs again.
 */
package com.ixrerex.android.engage.internal

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.EngageClient
import com.ixrerex.identity.auth.client.IdentityAuthClient
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Background job used to update all Engage client inboxes. It retries the operation if it fails
 * due to a [IOException].
 */
internal class EngageUpdateInboxesWorker(
  val context: Context,
  workerParams: WorkerParameters
) : Worker(context, workerParams) {

  /**
   * Read from Engage.get() when WorkManager constructs the worker, so each run uses the client
   * Engage holds at that moment.
   */
  private var engageClient: EngageClient = Engage.get().client()

  private var identityAuthClient: IdentityAuthClient = Engage.get().identityAuthClient()

  /**
   * Shared by both failure paths, so an IOException during authentication or during the update
   * makes WorkManager run the job again after the backoff delay.
   */
  private fun processError(exception: Exception): Result = when (exception) {
    is IOException -> Result.retry()
    else -> Result.failure()
  }

  override fun doWork(): Result {
    return try {
      // Any exception thrown here reaches only the outer catch, because the update is nested
      // inside this step and only starts once it returns.
      identityAuthClient.retrieveCurrentAuthentication()
      try {
        engageClient.update()
        Timber.i("Updated inboxes config background job")
        Result.success()
      } catch (exception: Exception) {
        Timber.w("Error updating inboxes")
        processError(exception)
      }
    } catch (exception: Exception) {
      Timber.w("No Auth token, skipping update")
      processError(exception)
    }
  }

  companion object {
    /**
     * Each call enqueues a separate request, because the tag only labels the work and does not
     * replace earlier requests.
     */
    internal fun schedule(workManager: WorkManager) {
      try {
        val networkConstraint = Constraints.Builder()
          .setRequiredNetworkType(NetworkType.CONNECTED)
          .build()
        val service = OneTimeWorkRequest.Builder(EngageUpdateInboxesWorker::class.java)
          .addTag("EngageUpdateInboxesJob")
          .setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            30000L,
            TimeUnit.MILLISECONDS
          )
          .setConstraints(networkConstraint)
          .build()
        workManager.enqueue(service)
      } catch (unknownException: Exception) {
        Timber.e(unknownException, "Error Scheduling update inboxes task")
      }
    }
  }
}
