/*
 * Reads the pickup place, dates, rent length and currency from a Booking's components and pricing.
 * It picks the first or last component depending on whether the trip is a return and whether its
 * first sector was flown. Both dates pass through resetIfBeforeNow, and getRentDuration builds on
 * the two date getters.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.helper

import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.util.dates.withoutTime
import org.joda.time.DateTime
import org.joda.time.Days
import java.util.Calendar
import java.util.GregorianCalendar

class CTBookingHelper : CTBookingDetailsHelper<Booking>() {

    override fun getPickupLocationIata(booking: Booking): String? {
        val isReturn = BookingHelper.isReturn(booking)
        // Once the first leg of a return has been flown, pickup is the origin of the last
        // component's first flight; otherwise it is the first component's destination. The name
        // getter below uses the same test, so the code and the name stay matched.
        return if (isReturn && BookingHelper.isFirstSectorFlown(booking)) {
            booking.components?.last()?.flights?.first()?.route?.originAirportIata
        } else {
            // Inbound arrival | Outbound return
            booking.components?.first()?.flights?.first()?.route?.destinationAirportIata
        }
    }

    override fun getPickupLocationName(booking: Booking): String? {
        val isReturn = BookingHelper.isReturn(booking)
        return if (isReturn && BookingHelper.isFirstSectorFlown(booking)) {
            booking.components?.last()?.flights?.first()?.route?.originAirportName
        } else {
            // Inbound arrival | Outbound return
            booking.components?.first()?.flights?.first()?.route?.destinationAirportName
        }
    }

    override fun getPickupDate(booking: Booking): GregorianCalendar {

        val pickUpDate = GregorianCalendar()
        // Inbound or Outbound Arrival Date
        pickUpDate.time = booking.components?.first()?.arrivalDate

        return resetIfBeforeNow(pickUpDate)
    }

    override fun getDropOffDate(booking: Booking): GregorianCalendar {
        val dropOffDate = GregorianCalendar()

        // One-way drop-off is the raw arrival plus three days, reset on its own. For example, an
        // arrival five days ago gives now plus one hour for both dates, so the duration falls back
        // to 1.
        if (BookingHelper.isReservationOneWay(booking)) {
            dropOffDate.time = booking.components?.first()?.arrivalDate
            dropOffDate.add(Calendar.DATE, DEFAULT_RENT_DURATION)
        } else {
            // Outbound Departure Date
            dropOffDate.time = booking.components?.last()?.departureDate
        }

        return resetIfBeforeNow(dropOffDate)
    }

    override fun getRentDuration(booking: Booking): Int {

        val noHoursDate1 = getPickupDate(booking).time.withoutTime()
        val noHoursDate2 = getDropOffDate(booking).time.withoutTime()
        // Counts whole days between the dates after withoutTime, e.g. pickup on the 10th at 22:00
        // and drop-off on the 13th at 08:00 give 3. A count of zero or less becomes 1.
        val days = Days.daysBetween(DateTime(noHoursDate1), DateTime(noHoursDate2)).days
        return if (days < 1) {
            1 // In case drop off date is equals to pick up date
        } else {
            days
        }
    }

    override fun getCurrency(booking: Booking): String? {
        return booking.pricing?.total?.rows?.first()?.currencyCode?.let { CurrencyUtil.getCurrencyCodeFromSymbol(it) }
    }
}
