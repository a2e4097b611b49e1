/*
 * Holds four nullable partner hour values, but only the rental car value is read here.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.ixrerex.droid.easyjet.data.model.booking.Booking

data class PartnerAncillaries(
    val insuranceElapsedTimeInHours: Int?,
    val hotelsElapsedTimeInHours: Int?,
    val airportHotelsElapsedTimeInHours: Int?,
    val rentalCarsElapsedTimeInHours: Int?,
) {
    fun isCarAncillaryAvailable(booking: Booking): Boolean =
        rentalCarsElapsedTimeInHours?.let {
            // A null or -1 value gives false, and any other value goes to Booking.isCreatedBefore.
            if (it == -1) false else booking.isCreatedBefore(it)
        } ?: false
}
