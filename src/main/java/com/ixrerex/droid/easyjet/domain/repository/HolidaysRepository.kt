package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.ViewBookingsPO

import reactive.Observable3

/**
 * Fetches the holidays view for a booking key/value map.
 */
interface HolidaysRepository {
    fun getViewHolidays(bookings: Map<String, Any>): Observable3<ViewBookingsPO>
}
