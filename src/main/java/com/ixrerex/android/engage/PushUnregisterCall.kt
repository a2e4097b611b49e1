/*
 * Deletes the device's FCM inbox: it reads the cached registration id, asks Engage to unregister
 * that inbox, then unregisters the local push client.
 */
package com.ixrerex.android.engage

import androidx.annotation.WorkerThread

import com.ixrerex.android.engage.error.PushException
import com.ixrerex.android.engage.internal.EngageNetwork
import com.ixrerex.android.engage.internal.fcm.PushRegistrationClient
import com.ixrerex.android.engage.model.ChannelType

import timber.log.Timber

class PushUnregisterCall(
	private val engageService: EngageNetwork,
	private val pushClient: PushRegistrationClient
) {

	@WorkerThread
	@Throws(PushException::class)
	fun execute() {
		try {
			Timber.d("Deleting the current fcm inbox")
			val id = pushClient.getCachedRegistrationId()
			// Without a cached id there is no server inbox to name, so only the local client is
			// unregistered.
			if (id == null) {
				Timber.d("No cached id, cant remove the inbox")
				pushClient.unregister()
				return
			}

			Timber.d("Got cached id, unregistering inbox from engage")
			// The server call runs first; if it throws, the local unregister is skipped and the
			// error surfaces as PushException.
			engageService.unregisterInbox(id, ChannelType.FCM)
			pushClient.unregister()
			Timber.d("Inbox deleted from engage")
		} catch (e: Exception) {
			Timber.d("Inbox deleted from engage")
			throw PushException("Unable to delete inbox from engage", e)
		}
	}
}
