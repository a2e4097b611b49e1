/*
 * Copies holiday details from a reservation onto a booking, reading hotels and transfers from the
 * first reservation component only. The booking gets its holiday ID whenever
 * reservation.pnr.holiday is non-blank, and a Holiday object only when that component also has at
 * least one hotel.
 */
@file:JvmName("HolidayMapper")

package com.ixrerex.droid.easyjet.data.mapper

import com.ixrerex.droid.easyjet.data.model.Reservation
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.holiday.Holiday
import com.ixrerex.droid.easyjet.data.model.holiday.Hotel
import com.ixrerex.droid.easyjet.data.model.holiday.Transfer
import io.realm.RealmList

fun addHolidayData(booking: Booking, reservation: Reservation) {
    // A null or empty component list leaves the booking untouched; later components are never
    // read.
    reservation.components?.takeIf { it.isNotEmpty() }?.let {
        val firstComponent = it[0]
        val hotels = firstComponent?.hotels
        val transfers = firstComponent?.transfers
        // holidayID is set before the hotel check, so without hotels the booking keeps an ID while
        // booking.holiday stays unchanged.
        reservation.pnr?.holiday?.takeIf { it.isNotBlank() }?.let { holidayId ->
            booking.holidayID = holidayId

            hotels?.takeIf { it.isNotEmpty() }?.let { hotelList ->
                val holiday = Holiday().apply {
                    this.hotels = RealmList<Hotel>().apply {
                        addAll(hotelList)
                    }

                    // With no transfers the field is left null rather than an empty RealmList.
                    this.transfers = transfers?.takeIf { it.isNotEmpty() }?.let {
                        RealmList<Transfer>().apply {
                            addAll(it)
                        }
                    }

                    this.holidayType = reservation.holidayType
                    this.holidayDescription = reservation.holidayDescription
                    this.holidayID = holidayId
                }
                booking.holiday = holiday
            }
        }
    }
}
