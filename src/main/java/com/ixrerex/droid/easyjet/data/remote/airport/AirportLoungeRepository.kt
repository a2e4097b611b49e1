package com.ixrerex.droid.easyjet.data.remote.airport

import okhttp3.ResponseBody

import vm.y_2

/**
 * Lounge lookup contract; the raw response body is left for callers to parse.
 */
interface AirportLoungeRepository {
    fun retrieveAirportLounge(changeBooking: Boolean): y_2<ResponseBody>
}
