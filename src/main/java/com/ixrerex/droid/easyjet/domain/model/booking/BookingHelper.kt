/*
 * Answers questions about a booking: whether check-in has closed, whether flights are cancelled,
 * delayed or disrupted, whether segments have flown, how many passengers count, and what luggage
 * choices cost. Most entry points that take a BookingModel first turn it into a Booking through
 * getBookingReservation. They then walk its components, usually reading only the first flight of
 * each for status codes or departure data. Check-in closure always goes from
 * is2HourWindowFromComponent or is2HourWindowFromFlight into is2HourWindow, which compares the
 * device clock with departure minus two hours. The object keeps no state, so every time-based
 * answer depends on the moment of the call.
 */
package com.ixrerex.droid.easyjet.domain.model.booking

import com.ixrerex.droid.easyjet.data.mapper.BookingMapper
import com.ixrerex.droid.easyjet.data.model.EJBaggageInfo
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.PassengerCheckInStatus
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.domain.model.flight.Flight
import com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.LuggageType
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.session.LuggageSession

import com.ixrerex.droid.easyjet.util.Logger

import com.ixrerex.droid.easyjet.ui.booking.BookingModel

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils

import kotlin.jvm.JvmStatic

/**
 * Stateless singleton; the methods that read the clock build a fresh Calendar or Date on each
 * call, so the same booking can give different answers later.
 */
object BookingHelper {

    fun isCheckInClosedForAllFlights(bookingModel: BookingModel): Boolean {
        // Delegates to the Booking overload, so a model with no components counts as closed for
        // all flights.
        return isCheckInClosedForAllFlights(getBookingReservation(bookingModel))
    }

    fun isCheckInClosedForAnyFlight(bookingModel: BookingModel): Boolean {
        // Goes through the private Booking overload, which treats a booking with null components
        // as closed but an empty component list as open.
        return isCheckInClosedForAnyFlight(getBookingReservation(bookingModel))
    }

    fun isHasCancelled(booking: Booking?): Boolean {
        // Checks only the first flight of each component, and returns on the first component whose
        // status code matches; a null booking or component list gives false.
        booking?.components?.let { components ->
            components.forEach { component ->
                component.flights[0]?.flightStatus?.statusCode?.let {
                    // 1004 is the cancelled status code
                    if (it == 1004)
                        return true
                }
            }
        }
        return false
    }

    private fun isCheckInClosedForAnyFlight(booking: Booking?): Boolean {
        // Null booking or components means "closed" (true), while an empty list falls through the
        // loop and gives false.
        booking?.components?.let { components ->
            components.forEach { component ->
                if (is2HourWindowFromComponent(component))
                    return true
            }
            return false
        }
        return true
    }

    fun isCheckInClosedForAllFlights(booking: Booking?): Boolean {
        // Starts at true, so a null booking, null components or an empty list all report every
        // flight as closed.
        var result = true

        booking?.components?.let { components ->
            components.forEach { component ->
                if (!is2HourWindowFromComponent(component)) {
                    result = false
                }
            }
        }

        return result
    }

    fun isHasCancelled( booking: Booking, componentIndex: Int) : Boolean {
        // componentIndex must lie inside the component list; only that component's first flight is
        // inspected.
        booking.components?.let { components ->
            val component = components[componentIndex]
            component?.let {
                it.flights[0]?.flightStatus?.statusCode?.let {
                    if (it == 1004) {
                        return true
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun anyPassengerCheckedInAnyLeg(bookingModel: BookingModel?): Boolean {
        // Without either reservation source there is nothing to map, so no passenger can be
        // checked in.
        if (!containsReservation(bookingModel))
            return false

        val bookingReservation = bookingModel?.let { getBookingReservation(bookingModel) }

        bookingReservation?.components?.let { components ->
            components.forEachIndexed { index, _ ->
                val selections = getPassengersForComponentByIdx(bookingReservation, index)
                selections.forEach { ps ->
                    if (PassengerCheckInStatus.CHECKEDIN == PassengerCheckInStatus.valueOf(ps.checkInStatus)) {
                        return true
                    }
                }
            }
        }

        return false
    }

    private fun containsReservation(bookingModel: BookingModel?): Boolean {
        return bookingModel?.tejReservationDetailsPO != null || bookingModel?.reservationDetails != null
    }

    @JvmStatic
    fun getBookingReservation(bookingModel: BookingModel): Booking {
        // The completed reservation wins over tejReservationDetailsPO; the !! throws if the mapper
        // returns null for it.
        return bookingModel.reservationDetails?.reservation?.let { reservation ->
            BookingMapper.convertCompletedReservation(reservation)!!
        } ?: run {
            BookingMapper.convertEJReservationDetailsPO(bookingModel.tejReservationDetailsPO)
        }
    }

    private fun getCurrentDate(): Date = Calendar.getInstance().time

    @JvmStatic
    fun getPassengersForComponentByIdx(booking: Booking, cmpIdx: Int): List<PassengerSelection> {
        // Requires passengerSelections to be non-null, since the !! throws otherwise; for example,
        // with selections on indexes 0, 0 and 1, cmpIdx 0 returns the two index-0 selections.
        return booking.passengerSelections!!.filter {
            it.componentIndex == cmpIdx
        }.toList()
    }

    fun getIsReturnFlightDepartureDate(date: com.ixrerex.droid.easyjet.data.model.Date?): Boolean {
        // True when the given date's date field equals that of today converted the same way; a
        // null date gives false.
        return date != null && date.date == EJDateFormatUtils.convertToTDate(getCurrentDate()).date
    }

    @JvmStatic
    fun getTotalNumberOfAdultsAndChildren(booking: Booking?): Int {
        var total = 0
        if (booking?.passengers != null && !booking.passengers!!.isEmpty()) {
            for (travellerDetail in booking.passengers!!) {
                // Counts every passenger whose type is not "INFANT" in any letter case, including
                // one with a null type; for example, 2 adults, 1 child and 1 infant give 3.
                if ("INFANT".equals(travellerDetail.passengerType, ignoreCase = true))
                    continue
                total++
            }
        }
        return total
    }

    @JvmStatic
    fun hasTheFirstSegmentFlown(bookingModel: BookingModel): Boolean {
        // Reads the first flight of the first pricing component, not the reservation components;
        // any null link in the chain leaves the date unparsed.
        val firstFlightInList = bookingModel.bookingOptions?.pricing?.components?.get(0)?.component?.flights?.get(0)
        val date = GregorianCalendar()
        // If no departure date parses, the segment is reported as not flown.
        EJDateFormatUtils.convertToJavaDate(firstFlightInList?.departureDate?.deepCopy())?.let { date.time = it } ?: return false
        // Flown means the scheduled departure is already in the past; actual flight status is not
        // consulted.
        return date.before(Calendar.getInstance())
    }

    @JvmStatic
    fun hasTheLastSegmentFlown(bookingModel: BookingModel): Boolean {
        // Same test as hasTheFirstSegmentFlown, but on the first flight of the last pricing
        // component.
        val lastIndex = bookingModel.bookingOptions?.pricing?.components?.size?.minus(1)
        val lastFlightInList = lastIndex?.let { bookingModel.bookingOptions?.pricing?.components?.get(it)?.component?.flights?.get(0) }
        val date = GregorianCalendar()
        EJDateFormatUtils.convertToJavaDate(lastFlightInList?.departureDate?.deepCopy())?.let { date.time = it } ?: return false
        return date.before(Calendar.getInstance())
    }

    // True once the current time is within two hours of the departure time
    private fun is2HourWindow(departureDate: String, departureTime: String, timezone: String): Boolean {
        val dateFormatter = EJDateFormatUtils
        // Shifts the departure into the device's default time zone from the origin airport zone,
        // giving a string that must match the pattern parsed on the next line.
        val combineDateTime =dateFormatter.convertToUserTwoHourTimezoneDate(departureDate,departureTime,TimeZone.getDefault().id,timezone)
        val formattedDate = dateFormatter.convertStringToDate(combineDateTime,"yyyyMMdd HH:mm")

        val calendar = Calendar.getInstance()
        val flightTime = Calendar.getInstance()
        flightTime.time = formattedDate
        // Example: a departure at 14:30 local time becomes 12:30, so the method returns true from
        // just after 12:30 onwards.
        flightTime.add(Calendar.HOUR_OF_DAY, -2)

        return calendar.after(flightTime)
    }

    @JvmStatic
    fun isDepartedForFullDay(booking: Booking): Boolean {
        var result = false
        val calendar = GregorianCalendar()
        // A null endDate gives false; otherwise the result is true once two days have passed since
        // endDate, so an endDate of the 10th at 09:00 turns true after the 12th at 09:00.
        val date = booking.endDate
        date?.let {
            calendar.time = it
            calendar.add(Calendar.DATE, 2)
            result = calendar.before(Calendar.getInstance())
        }
        return result
    }

    @JvmStatic
    fun isFirstSectorFlown(booking: Booking): Boolean {
        // Requires the first component and its departureDate to be present, since the !! throws
        // otherwise; the test compares full timestamps, not calendar days.
        return getCurrentDate().after(booking.components?.get(0)?.departureDate!!)
    }

    private fun isFlexi(booking: Booking): Boolean {
        return booking.isFlexi
    }

    @JvmStatic
    fun isHasDisrupted(booking: Booking?): Boolean = isHasCancelled(booking) || isHasDelayed(booking) || isGhostSchedule(booking)

    @JvmStatic
    fun isReturn(booking: Booking?): Boolean = booking?.components?.size?.let { it > 1 }?: false

    internal fun getPnrOrHolidayId(booking: Booking): String? {
        // Falls back to holidayID when pnr is null or empty; the result may still be null.
        return if (!booking.pnr.isNullOrEmpty()) {
            booking.pnr
        } else {
            booking.holidayID
        }
    }

    fun is2HourWindowFromComponent(component: Component?): Boolean {
        // Despite the local names, the date string is passed as departureDate and the time string
        // as departureTime, matching is2HourWindow's parameter order.
        val time = component?.departureStringDate
        val date = component?.departureStringTime
        val timezone = component?.flights?.let {
            it[0]?.route?.originAirportTimezone
        }
        if (time != null && date != null && timezone != null) {
            return is2HourWindow(time, date, timezone)
        }
        // Missing data is logged and reported as "not in the window", so callers treat such a
        // component as still open.
        Logger.logException(Exception("Flight should not be null"))
        return false
    }

    fun is2HourWindowFromFlight(flight: Flight?): Boolean {
        if (flight == null) {
            Logger.logException(Exception("Flight should not be null"))
            return false
        }
        // Unlike the component variant, only a null flight is guarded; a null date, time or
        // timezone throws through the !!.
        return is2HourWindow(flight.departureDateString!!, flight.departureTimeString!!, flight.route.originAirportTimezone!!)
    }

    fun isAllFlightsCancelled(bookingModel: BookingModel): Boolean {
        val booking = getBookingReservation(bookingModel)

        // Null or empty components give true; any component whose first flight has a status code
        // other than 1004, including a null one, gives false.
        booking.components?.let { components ->
            components.forEach { no ->
                if (no.flights[0]?.flightStatus?.statusCode != 1004)
                    return false
            }
        }

        return true
    }

    fun isCanAddApis(booking: Booking): Boolean {
        // True unless some passenger has isAdvancedDetailRequired false; a null or empty passenger
        // list gives true.
        booking.passengers?.let {
            if (!it.isEmpty()) {
                for (tr in it) {
                    if (!tr.isAdvancedDetailRequired) {
                        return false
                    }
                }
            }
        }
        return true
    }

    fun isCanTransferComponent(booking: Booking, index: Int): Boolean {

        booking.components?.let { components ->
            components[index]?.let { component ->
                val flight = component.flights[0]
                // On a disrupted booking that has no cancelled component, a component whose first
                // flight has status 1000 cannot be transferred.
                if (isHasDisrupted(booking)) {
                    if (flight!!.flightStatus?.statusCode == 1000 && !isHasCancelled(booking)) {
                        return false
                    }
                }
                // A status code above 1000 allows transfer without looking at check-in; a null
                // code counts as 0 and goes on to the check-in test.
                if ((flight!!.flightStatus?.statusCode ?: 0) > 1000) {
                    return true
                } else {
                    // Transfer is refused if any selection for this leg has check-in status
                    // "CLOSED"; passengerSelections must be non-null.
                    booking.passengerSelections!!.forEach { selection ->
                        if (selection.componentIndex == index) {
                            if ("CLOSED" == selection.checkInStatus)
                                return false
                        }
                    }
                    return true
                }
            }
        }
        // Reached only when components or the indexed component is null.
        return false
    }

    fun isCheckInClosedOrFlightCancelled(bookingModel: BookingModel): Boolean {
        val booking = getBookingReservation(bookingModel)
        // Null components, or any null component inside the loop, answer true straight away.
        booking.components ?: return true

        val result = mutableMapOf<Int, Boolean>()
        booking.components?.forEachIndexed() { index, component ->
            component ?: return true
            // Each leg is true when its check-in window has opened or its flight is cancelled; an
            // empty component list leaves the map empty, so the result is true.
            result[index] = (is2HourWindowFromComponent(component) || isFLightCancelled(bookingModel, index))
        }

        return result.containsValue(false).not()
    }

    fun isCurrentToursOperatorAvailable(
        ancillariesAvailability: MutableMap<String, Boolean>,
        currentToursOperator: String
    ): Boolean {
        // A missing operator key and a null stored value both give false.
        if (ancillariesAvailability.containsKey(currentToursOperator)) {
            val curOperator = ancillariesAvailability[currentToursOperator]
            return curOperator?.let {
                it
            } ?: false
        }
        return false
    }

    fun isEarlierFlightEligible(booking: Booking?): Boolean {
        val components = booking?.components ?: return false
        // Only bookings with exactly two components qualify; the second one is treated as the
        // return leg.
        if (components.size != 2) {
            return false
        }
        val returnFlightDepatureDate = booking.components!![1].departureDate
        // Eligible only when the return leg departs today, the booking is neither flexi, disrupted
        // nor a holiday trip, and the return leg's two-hour window has not started yet.
        return isReturn(booking) && getIsReturnFlightDepartureDate(EJDateFormatUtils.convertToTDate(returnFlightDepatureDate)) && !isFlexi(booking) && !booking.isDisrupted && !is2HourWindowFromComponent(booking.components!![1]) && !booking.isHolidayTrip()
    }

    fun isFLightCancelled(bookingModel: BookingModel, componentIndex: Int): Boolean {
        val components = getBookingReservation(bookingModel).components
        // A missing list, an out-of-range index, a null component, no flights or a null
        // isCancelled are all treated as cancelled.
        if (components.isNullOrEmpty())
            return true

        if ((componentIndex in components.indices).not())
            return true

        return components[componentIndex]?.let { component ->
            if (component.flights.isNullOrEmpty()) true else {
                component.flights[0]?.isCancelled
            }
        } ?: true
    }

    fun isGhostSchedule(booking: Booking?): Boolean {
        return booking?.disruptionCode?.let {
            // True only when disruptionCode is exactly "2"; a null booking or code gives false.
            return it == "2"
        } ?: false
    }

    fun isHasDelayed(booking: Booking?): Boolean {
        // An empty component list gives false; otherwise true as soon as any component's first
        // flight carries the delayed code.
        booking?.components?.let { components ->
            if (components.isEmpty()) {
                return false
            }
            for (component in components) {
                component.flights[0]?.flightStatus?.statusCode?.let {
                    // 1002 is the delayed status code
                    if (it == 1002)
                        return true
                }
            }
        }
        return false
    }

    fun isReservationOneWay(booking: Booking): Boolean {
        // Exactly one component means one-way; a null component list gives false rather than true.
        return booking.components?.let { components ->
            components.size == 1
        } ?: false
    }

    fun isReservationReturnFirstSectorFlown(booking: Booking): Boolean {
        // Requires more than one component and a first departure already in the past.
        return isReturn(booking) && isFirstSectorFlown(booking)
    }

    fun totalCostOfSelectedBags(
        baggageInfo: EJBaggageInfo?,
        luggageSession: LuggageSession?
    ): Double {

        var totalCost = 0.0

        // Adds price times unpaid selected count for each baggage type; for example, entries of
        // 25.0 with 2 bags and 40.0 with 1 bag give 90.0.
        baggageInfo?.let { ejBaggageInfo ->
            ejBaggageInfo.baggageEntry?.forEach { ejBaggageTypeEntry ->
                val type = LuggageSession.getBagType(ejBaggageTypeEntry)
                // This return leaves the whole function, so a missing session or count stops
                // summing and returns the total so far.
                val selectedBagsCount = luggageSession?.getNumberOfBagsSelectedNotPaid(type)?: return totalCost
                // An entry with no price is skipped and the loop moves on to the next entry.
                val cost = ejBaggageTypeEntry.price?.amount ?: return@forEach
                totalCost += (cost * selectedBagsCount.toDouble())
            }
        }

        return totalCost
    }

    fun updateBookingOptionsFormToRequest(
        bookingOptionsPO: EJBookingOptionsPO,
        type: LuggageType,
        count: Int
    ) {
        // Mutates the form in place, setting the quantity on every entry whose type name matches
        // the LuggageType name ignoring case; if nothing matches, nothing changes.
        bookingOptionsPO.form?.baggageEntry?.forEach { ejBaggageTypeEntry ->
            if (type.name.equals(ejBaggageTypeEntry.type?.name, ignoreCase = true)) {
                ejBaggageTypeEntry.quantity = count
            }
        }
    }
}
