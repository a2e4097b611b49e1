package com.ixrerex.android.engage

import androidx.annotation.WorkerThread

import com.ixrerex.android.engage.error.PushException
import com.ixrerex.android.engage.internal.EngageNetwork
import com.ixrerex.android.engage.internal.fcm.PushRegistrationClient
import com.ixrerex.android.engage.model.ChannelType

import sx.a_2

class PushUnregisterCall(
	private val engageService: EngageNetwork,
	private val pushClient: PushRegistrationClient
) {

	@WorkerThread
	@Throws(PushException::class)
	fun execute() {
		// The remote inbox can only be found through the cached registration id.
		try {
			a_2.a("Deleting the current fcm inbox")
			val id = pushClient.cachedRegistrationId
			// With no id there is nothing to remove on the server, so only the local registration
			// is dropped.
			if (id == null) {
				a_2.a("No cached id, cant remove the inbox")
				pushClient.unregister()
				return
			}

			a_2.a("Got cached id, unregistering inbox from engage")
			// If this throws, pushClient.unregister is skipped and the local registration stays.
			engageService.unregisterInbox(id, ChannelType.FCM)
			pushClient.unregister()
			a_2.a("Inbox deleted from engage")
		} catch (e: Exception) {
			a_2.a("Inbox deleted from engage")
			throw PushException("Unable to delete inbox from engage", e)
		}
	}
}
