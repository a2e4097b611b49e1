package com.ixrerex.droid.easyjet.data.remote.mediator

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HTTP
import retrofit2.http.Path

interface TripStoreApi {

    /*-
     * Remove ownership by trips list
     *
     * PNRs of trips to be detached
     */
    @HTTP(method = "DELETE", path = "trips/trimmed/user/{userID}", hasBody = true)
    fun revokeTripsByOwnership(
        @Path("userID") flow: String,
        @Body listOfPnrs: List<String>,
    ): Call<Void>

    /**
     * This endpoint will remove all the trips associated with user UUID
     */
    @DELETE("trips/user/{userID}")
    fun revokeTripsOwnership(@Path("userID") userId: String): Call<Void>
}
