/*
 * Does the same job as the Booking helper but reads the seat map details' pricing components of a
 * BookingModel, always taking the first flight of the first component for pickup. Lookups use
 * firstOrNull and lastOrNull, and a missing date becomes the current time through convertDate.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.helper

import com.ixrerex.droid.easyjet.data.model.DateTime
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.dates.withoutTime
import org.joda.time.Days
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class CTBookingModelHelper : CTBookingDetailsHelper<BookingModel>() {

    override fun getPickupLocationIata(booking: BookingModel): String? {
        return booking.seatMapDetails?.pricing?.components?.firstOrNull()?.component?.flights?.firstOrNull()?.route?.destinationAirport?.iata
    }

    override fun getPickupLocationName(booking: BookingModel): String? {
        return booking.seatMapDetails?.pricing?.components?.firstOrNull()?.component?.flights?.firstOrNull()?.route?.destinationAirport?.name
    }

    override fun getPickupDate(booking: BookingModel): GregorianCalendar {
        val pickUpDate = GregorianCalendar()
        pickUpDate.time = convertDate(booking.seatMapDetails?.pricing?.components?.firstOrNull()?.component?.arrivalDate)
        return resetIfBeforeNow(pickUpDate)
    }

    override fun getDropOffDate(booking: BookingModel): GregorianCalendar {
        val dropOffDate = GregorianCalendar()
        (booking.seatMapDetails?.pricing?.components?.size ?: 0).let {
            if (it > 1) {
                dropOffDate.time =
                    convertDate(booking.seatMapDetails?.pricing?.components?.lastOrNull()?.component?.departureDate)
            } else {
                // Starts from the already reset pickup date, so with one component the drop-off is
                // exactly three days after pickup, e.g. 15:30 on the 10th gives 15:30 on the 13th.
                dropOffDate.time = getPickupDate(booking).time
                dropOffDate.add(Calendar.DATE, DEFAULT_RENT_DURATION)
            }
        }
        return resetIfBeforeNow(dropOffDate)
    }

    override fun getRentDuration(booking: BookingModel): Int {
        val noHoursDate1 = getPickupDate(booking).time.withoutTime()
        val noHoursDate2 = getDropOffDate(booking).time.withoutTime()
        // Counts whole days after withoutTime. A single component gives 3, while a same-day return
        // gives 0 and is raised to 1.
        val days = Days.daysBetween(org.joda.time.DateTime(noHoursDate1), org.joda.time.DateTime(noHoursDate2)).days
        return if (days < 1) {
            1 // In case dropped off date is equals to pick up date
        } else {
            days
        }
    }

    override fun getCurrency(booking: BookingModel): String? {
        return booking.seatMapDetails?.pricing?.total?.rows?.firstOrNull()?.value?.code?.let {
            CurrencyUtil.getCurrencyCodeFromSymbol(
                it
            )
        }
    }

    private fun convertDate(dateTime: DateTime?): Date {
        // The fallback time is taken before resetIfBeforeNow reads the clock, so a missing date
        // normally ends up as now plus one hour.
        return EJDateFormatUtils.convertToJavaDate(dateTime) ?: GregorianCalendar().time
    }
}
