/*
 * Returns holiday bookings by passing the request map straight to the booking API. The error
 * handler is only passed to the base class, and this call does not use that class's request
 * helper.
 */
package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.ViewBookingsPO
import com.ixrerex.droid.easyjet.data.remote.booking.BookingApi

import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import io.reactivex.Single

class HolidaysRepositoryImpl(private val bookingApi: BookingApi, errorHandler: ErrorHandler) : MainRepository(errorHandler), HolidaysRepository {

    override fun getViewHolidays(bookings: Map<String, Any>): Single<ViewBookingsPO> {
        return bookingApi.getViewHolidays(bookings)
    }
}
