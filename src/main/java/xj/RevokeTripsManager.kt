package xj

import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Revokes the ownership of trips held under a user id (SignInService's logout and registration
 * steps). The mediator's answer ends the step; a failed call ends it too only when
 * completeOnFailure is set.
 */
class RevokeTripsManager(private val restManager: MediatorRestManager) {

    fun revokeTrips(
        userId: String,
        tripPnrs: List<String>,
        completeOnFailure: Boolean,
        onComplete: () -> Unit
    ) {
        restManager.revokeTripsOwnership(userId, tripPnrs, object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                onComplete()
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (completeOnFailure) onComplete()
            }
        })
    }
}
