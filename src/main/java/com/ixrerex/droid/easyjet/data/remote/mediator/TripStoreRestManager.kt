package com.ixrerex.droid.easyjet.data.remote.mediator

import retrofit2.Callback

class TripStoreRestManager(private val tripStoreApi: TripStoreApi) {

    /**
     * Remove ownership by user uuid
     *
     * User UUID that is identity of current logged in customer
     */
    fun revokeTripsOwnership(userUuid: String, callback: Callback<Void>) {
        tripStoreApi.revokeTripsOwnership(userUuid).enqueue(callback)
    }

    /**
     * Detaches only the listed PNRs from the user. The request runs asynchronously and its result
     * is delivered to callback.
     */
    fun revokeTripsOwnership(
        userUuid: String,
        listOfPnrs: List<String>,
        callback: Callback<Void>
    ) {
        tripStoreApi.revokeTripsByOwnership(userUuid, listOfPnrs).enqueue(callback)
    }
}
