/*
 * Registers the device for push in two steps: it gets an FCM registration id from
 * PushRegistrationClient, then passes that id to EngageNetwork to create an FCM inbox, and returns
 * the resulting Channel. On any failure, including a result that is not a success, it unregisters
 * the client and throws PushException. The second method asks the service to invalidate an older
 * GCM inbox key. Both methods block and are marked for worker threads.
 */
package com.ixrerex.android.engage

import androidx.annotation.WorkerThread

import com.ixrerex.android.engage.error.PushException
import com.ixrerex.android.engage.internal.EngageNetwork
import com.ixrerex.android.engage.internal.fcm.PushRegisterResult
import com.ixrerex.android.engage.internal.fcm.PushRegistrationClient
import com.ixrerex.android.engage.model.Channel
import com.ixrerex.android.engage.model.ChannelType

import java.io.IOException

import timber.log.Timber

class PushRegisterCall(
	private val engageService: EngageNetwork,
	private val pushClient: PushRegistrationClient,
	private val additionalInfo: String?
) {

	@WorkerThread
	@Throws(PushException::class, IOException::class)
	fun execute(): Channel {
		// The else branch throws inside this try, so the catch also receives that exception:
		// unregister runs a second time and the PushException is wrapped again.
		try {
			val result: PushRegisterResult = pushClient.register()
			if (result.isSuccess) {
				// A success result is expected to hold an id; a null id throws
				// NullPointerException, which the catch turns into PushException.
				val regId = result.fcmRegistrationId()!!
				val channel = engageService.registerInbox(regId, ChannelType.FCM, additionalInfo)
				Timber.i("Registered with engage for FCM")
				return channel
			} else {
				pushClient.unregister()
				throw PushException("Play services not available")
			}
		} catch (e: Exception) {
			Timber.e(e, "Exception registering for FCM")
			pushClient.unregister()
			throw PushException("Play services not available", e)
		}
	}

	@WorkerThread
	@Throws(PushException::class)
	fun invalidateGcmInbox(gcmKey: String): Channel {
		return try {
			// Any failure is turned into PushException, and the client registration is left
			// untouched.
			engageService.invalidateGcmInbox(gcmKey, additionalInfo)
		} catch (e: Exception) {
			Timber.e(e, "Unable to invalidate GCM inbox")
			throw PushException("Bad request for GCM inbox update", e)
		}
	}

}
