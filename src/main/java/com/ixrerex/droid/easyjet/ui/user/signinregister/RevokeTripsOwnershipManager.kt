/*
 * Asks the mediator service to revoke ownership of trips, using the current IDS token and the PNRs
 * that BookingCacheHelper picks from the stored flights. If the server answers 401, it
 * re-authenticates through the mediator controller and repeats the request once with retry
 * disabled, so at most two revoke requests are made. Every path, whether success, failure or
 * error, ends in one call to onComplete.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister

import android.content.Context
import android.provider.Settings
import com.ixrerex.android.engage.EngageClientRx
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.model.ServerError
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback
import com.ixrerex.droid.easyjet.ui.flight.BookingCacheHelper
import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RevokeTripsOwnershipManager(
    val context: Context,
    private val restManager: MediatorRestManager,
    private val flightManager: MyFlightManager,
    val engageClientRx: EngageClientRx
) {

    /**
     * The HTTP status that triggers the re-authentication path.
     */
    private val UNAUTHORIZED_HTTP_CODE = 401

    fun revokeTripsOwnership(
        currentCredentials: UserCredentials?,
        withRetry: Boolean = true,
        onComplete: () -> Unit
    ) {
        // The token is read fresh on every call, so the retry after re-authentication sends
        // whatever token the mediator controller holds by then.
        val newIDSToken = EJMediatorController.getIdsToken(context)
        val trips = flightManager.retrieveMyFlightsDatabase()
        val pnrList = BookingCacheHelper.getImportedPnrs(trips)
        restManager.revokeTripsOwnership(newIDSToken, pnrList, object : Callback<Void> {
            override fun onFailure(call: Call<Void?>?, t: Throwable) {
                onComplete()
            }

            override fun onResponse(call: Call<Void?>?, response: Response<Void?>?) {
                // A null response gives a null code, so it falls to the else branch and completes
                // without a retry.
                when(response?.raw()?.code) {
                    UNAUTHORIZED_HTTP_CODE -> {
                        // Re-authenticate once and try again when the token was rejected
                        if (withRetry) {
                            reAuthentificate(currentCredentials, onComplete)
                        } else {
                            onComplete()
                        }
                    }
                    else -> onComplete()
                }
            }
        })

    }

    private fun reAuthentificate(
        credentials: UserCredentials?,
        onComplete: () -> Unit
    ) {
        // The device's Android ID is used as the fallback username when no credentials are given.
        val uniqueId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // With null credentials, the username is the Android ID and both password and email are
        // empty; with credentials, the username also serves as the email.
        val username = credentials?.username ?: uniqueId
        val password = credentials?.password ?: ""
        val email = credentials?.username ?: ""

        EJMediatorController.mediatorUpdateAndInboxCreate(username, password.toCharArray(), email,
                context, engageClientRx, object : ApiRemoteCallback<Boolean> {
            override fun onSuccess(isSuccess: Boolean?) {
                // Retries with withRetry set to false, so a second 401 ends the flow instead of
                // looping.
                revokeTripsOwnership(credentials, false, onComplete)
            }

            // Re-authentication errors and failures end the flow without retrying the revoke.
            override fun onError(error: ServerError) {
                onComplete()
            }

            override fun onFailure() {
                onComplete()
            }

        }, restManager)
    }
}
