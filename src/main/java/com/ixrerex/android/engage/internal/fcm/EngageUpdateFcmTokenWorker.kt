/*
 * Background job that moves the server FCM inbox from the stored token to a freshly fetched one.
 * doWork finds the inbox whose address equals the cached token, deletes the local token and
 * registers a new one. It then re-registers the inbox under the new token with the old additional
 * info, and removes the old inbox. schedule enqueues the job as one-shot work that needs a
 * connected network, and any thrown exception or failed registration ends in Result.retry().
 */
package com.ixrerex.android.engage.internal.fcm

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.model.ChannelType
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class EngageUpdateFcmTokenWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Both clients are read once, when WorkManager constructs the worker.
     */
    private var engageService = Engage.get().internalClient()
    private var pushRegistrationClient = Engage.get().pushRegistrationClient()


    override fun doWork(): Result {
        return try {
            Timber.i("Refreshing FCM token")
            val cachedRegistrationId = pushRegistrationClient.getCachedRegistrationId()
            // No cached token means nothing was registered, so the job ends successfully instead
            // of retrying.
            if (cachedRegistrationId == null) {
                Timber.i("No FCM token to refresh")
                return Result.success()
            }
            // Find the inbox registered with the old token
            val inbox = engageService.channels(ChannelType.FCM).asSequence()
                .filter { it.address() == cachedRegistrationId }
                .firstOrNull()
            if (inbox == null) {
                Timber.i("No FCM inbox. to refresh")
                return Result.success()
            }
            // Order matters: the local token is deleted, so register() finds no cache and fetches
            // a fresh token. The server inbox under the old address is removed only after the new
            // one is registered, so a failed local delete leaves both for the retry to find.
            pushRegistrationClient.unregister()
            // unregister() left the repository marked deleted with a null in-memory id, so
            // register() falls through to forceTokenUpdate and saves the new token.
            val registerResult = pushRegistrationClient.register()
            return if (registerResult.isSuccess()) {
                // A null id throws inside the argument list and is caught below, becoming a retry;
                // the inbox's additionalInfo is carried over to the new address.
                engageService.registerInbox(
                    registerResult.fcmRegistrationId()
                        ?: throw IllegalStateException("Required value was null."),
                    ChannelType.FCM,
                    inbox.additionalInfo()
                )
                engageService.unregisterInbox(cachedRegistrationId, ChannelType.FCM)
                Timber.i("Refreshed FCM token")
                Result.success()
            } else {
                Timber.w("Unable to refresh FCM token")
                Result.retry()
            }
        } catch (e: Exception) {
            Timber.w(e, "Unable to refresh FCM token")
            Result.retry()
        }

    }

    companion object {
        internal fun schedule(workManager: WorkManager) {
            try {
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                // Retries wait 30 s at first, and the delay then grows exponentially, roughly
                // doubling each attempt (about 30 s, 60 s, 120 s).
                val oneTimeWorkRequest = OneTimeWorkRequest.Builder(EngageUpdateFcmTokenWorker::class.java)
                    .addTag("EngageUpdateInboxesJob")
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        30000,
                        TimeUnit.MILLISECONDS
                    )
                    .setConstraints(constraints)
                    .build()

                workManager.enqueue(oneTimeWorkRequest)
            } catch (e: Exception) {
                // Scheduling errors are logged and swallowed, so callers never see them.
                Timber.e(e, "Error Scheduling update inboxes task")
            }
        }
    }

}
