/*
 * Declares the Retrofit POST calls to the mediator service: one authenticates the user and returns
 * a MediatorObject, the other revokes trip ownership and returns no body.
 */
package com.ixrerex.droid.easyjet.data.remote.mediator

import com.ixrerex.droid.easyjet.data.model.MediatorAuthenticateRequest
import com.ixrerex.droid.easyjet.data.model.RevokeTripsRequest
import com.ixrerex.droid.easyjet.util.engage.mediator.MediatorObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MediatorApi {

    @POST("authenticate/")
    fun authenticateUserWithMediator(
        @Body request: MediatorAuthenticateRequest
    ): Call<MediatorObject>

    @POST("concierge/revokeTripsOwnership")
    fun revokeTripsOwnership(
        @Body request: RevokeTripsRequest
    ): Call<Void>
}
