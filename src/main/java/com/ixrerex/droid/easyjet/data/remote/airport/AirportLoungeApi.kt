/*
 * Retrofit endpoint that fetches partner lounge data as a raw response body, passing the flag as a
 * query parameter.
 */
package com.ixrerex.droid.easyjet.data.remote.airport

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface AirportLoungeApi {
    @GET("partner/lounge")
    fun retrieveAirportLounge(@Query("changeBooking") changeBooking: Boolean): Single<ResponseBody>
}
