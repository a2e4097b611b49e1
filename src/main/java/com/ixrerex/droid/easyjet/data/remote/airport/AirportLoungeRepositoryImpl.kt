/*
 * Forwards each lounge request straight to the Retrofit interface, with no caching, mapping or
 * error handling of its own.
 */
package com.ixrerex.droid.easyjet.data.remote.airport

import okhttp3.ResponseBody

import io.reactivex.Single

class AirportLoungeRepositoryImpl(
    private val airportLoungeApi: AirportLoungeApi
) : AirportLoungeRepository {
    override fun retrieveAirportLounge(changeBooking: Boolean): Single<ResponseBody> {
        return airportLoungeApi.retrieveAirportLounge(changeBooking)
    }
}
