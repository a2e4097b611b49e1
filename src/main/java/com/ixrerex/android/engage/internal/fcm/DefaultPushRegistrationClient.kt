/*
 * Supplies push registration ids backed by FCMTokenRepository. A cached id is returned as is;
 * otherwise a token is fetched from FirebaseInstanceId, stored and returned. unregister deletes
 * the instance id remotely and then clears the stored copy, so the next register() call fetches a
 * new token.
 */
package com.ixrerex.android.engage.internal.fcm

import androidx.annotation.WorkerThread
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import java.io.IOException

internal class DefaultPushRegistrationClient(private val fcmTokenRepository: FCMTokenRepository) : PushRegistrationClient {
    override fun getCachedRegistrationId(): String? = fcmTokenRepository.getRegistrationId()

    @WorkerThread
    override fun register(): PushRegisterResult {
        return fcmTokenRepository.getRegistrationId()?.let { cachedToken ->
            PushRegisterResult.success(cachedToken)
        } ?: PushRegisterResult.success(forceTokenUpdate())
    }

    override fun forceTokenUpdate(): String {
        // Tasks.await blocks until the task finishes and throws if the task fails, so this method
        // needs a background thread.
        val instanceIdTask = FirebaseInstanceId.getInstance().instanceId
        Tasks.await(instanceIdTask)
        // A missing token is stored as an empty string
        val token = instanceIdTask.result?.token ?: ""
        fcmTokenRepository.saveRegistrationId(token)
        return token
    }

    @Throws(IOException::class)
    override fun unregister() {
        FirebaseInstanceId.getInstance().deleteInstanceId()
        fcmTokenRepository.deleteRegistrationId()
    }

    class Builder {

        private lateinit var fcmTokenRepository: FCMTokenRepository

        fun fcmTokenRepository(fcmTokenRepository: FCMTokenRepository) = apply {
            this.fcmTokenRepository = fcmTokenRepository
        }

        /**
         * fcmTokenRepository must be set first, because build() on an unset lateinit field throws.
         */
        fun build(): PushRegistrationClient {
            return DefaultPushRegistrationClient(fcmTokenRepository)
        }

    }


}
