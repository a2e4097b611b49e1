/*
 * Abstraction for fetching lounge data as a raw, unparsed response body.
 */
package com.ixrerex.droid.easyjet.data.remote.airport

import okhttp3.ResponseBody

import io.reactivex.Single

interface AirportLoungeRepository {
    fun retrieveAirportLounge(changeBooking: Boolean): Single<ResponseBody>
}
