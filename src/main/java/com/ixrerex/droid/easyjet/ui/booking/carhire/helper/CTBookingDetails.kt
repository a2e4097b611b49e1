/*
 * Builds one car hire details value from either booking source by pairing each source with its own
 * helper and running one shared generic mapping. Each mapFrom overload creates a fresh helper and
 * hands off to map, which asks that helper for every field in turn, so all source-specific rules
 * live in the helper classes.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.helper

import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import java.util.GregorianCalendar

/**
 * Entity containing car hire booking details
 */
data class CTBookingDetails(
        val pickupLocationIata: String?,
        val pickupLocationName: String?,
        val pickupTime: GregorianCalendar,
        val dropOffTime: GregorianCalendar,
        val rentDuration: Int,
        val currency: String?
) {
    companion object {

        /**
         * Map [Booking] to [CTBookingDetails]
         *
         * @param booking have the source data
         * @return car hire booking details
         */
        @JvmStatic
        fun mapFrom(booking: Booking): CTBookingDetails {
            // A new helper is made for each call, and the helpers hold no fields, so nothing is
            // shared between mappings.
            val helper = CTBookingHelper()
            return map(booking, helper)
        }

        /**
         * Map [BookingModel] to [CTBookingDetails]
         *
         * @param bookingModel have the source data
         * @return car hire booking details
         */
        @JvmStatic
        fun mapFrom(bookingModel: BookingModel): CTBookingDetails {
            val helper = CTBookingModelHelper()
            return map(bookingModel, helper)
        }

        /**
         * The helper's type parameter ties it to the source type, so a mismatched pair cannot
         * compile. Rent duration is requested separately and recomputes both dates, which reads
         * the clock again.
         */
        private fun <A> map(data: A, helper: CTBookingDetailsHelper<A>): CTBookingDetails {
            val pickUpLocationIata = helper.getPickupLocationIata(data)
            val pickUpLocationName = helper.getPickupLocationName(data)
            val pickUpTime = helper.getPickupDate(data)
            val DropOffTime = helper.getDropOffDate(data)
            val rentDuration = helper.getRentDuration(data)
            val currency = helper.getCurrency(data)

            return CTBookingDetails(
                    pickupLocationIata = pickUpLocationIata,
                    pickupLocationName = pickUpLocationName,
                    pickupTime = pickUpTime,
                    dropOffTime = DropOffTime,
                    rentDuration = rentDuration,
                    currency = currency
            )
        }
    }
}
