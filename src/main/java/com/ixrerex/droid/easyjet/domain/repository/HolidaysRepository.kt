/*
 * Declares one lookup that fetches holiday bookings from a map of request values.
 */
package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.ViewBookingsPO

import io.reactivex.Single

interface HolidaysRepository {
    fun getViewHolidays(bookings: Map<String, Any>): Single<ViewBookingsPO>
}
