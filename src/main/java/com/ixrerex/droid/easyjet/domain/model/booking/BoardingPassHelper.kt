package com.ixrerex.droid.easyjet.domain.model.booking

import com.ixrerex.droid.easyjet.data.model.DateTime
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.util.TimeUtils
import java.util.ArrayList
import java.util.Calendar

object BoardingPassHelper {

    /**
     *  checks if 24 hours passed from time of the departure of the flight
     */
    fun isFlight24HoursDeparted(date: String, time: String) =
        isFlight24HoursDeparted(
            DateTime().apply {
                this.date = TimeUtils.parseDate(date, "yyyyMMdd")
                this.time = TimeUtils.parseTime(time, "HH:mm:ss")
            })

    /**
     * Adding one day to the departure gives the cutoff, so a 10:00:00 departure stays valid until
     * 10:00:00 the next day. When toCalendar yields null the result is false, and that flight
     * counts as not departed.
     */
    private fun isFlight24HoursDeparted(departureDate: DateTime) =
        TimeUtils.toDateTime(departureDate)?.apply { add(Calendar.DAY_OF_MONTH, 1) }
            ?.before(Calendar.getInstance()) ?: false

    @JvmStatic
    fun hasAtLeastOneFlightNot24HoursDeparted(boardingPassArrayList: ArrayList<BoardingPass>) =
        boardingPassArrayList.any {
            !isFlight24HoursDeparted(it.departureDate, it.departureTime)
        }

    /**
     * Evaluated separately from the departure check, so the uncorrupted pass and the recent flight
     * may be different entries.
     */
    @JvmStatic
    fun hasAtLeastOneNotCorruptedBp(boardingPassArrayList: ArrayList<BoardingPass>) = boardingPassArrayList.any {
        !isBoardingPassCorrupted(it)
    }

    /**
     * Only exactly empty strings mark a pass corrupted; whitespace-only values pass this check.
     */
    @JvmStatic
    fun isBoardingPassCorrupted(boardingPass: BoardingPass) =
        (boardingPass.passengerFirstName == "" || boardingPass.passengerLastName == ""
            || boardingPass.departureDate == "" || boardingPass.departureTime == ""
            || boardingPass.pnr == "" || boardingPass.flightNumber == ""
            || boardingPass.arrivalAirportName == "" || boardingPass.departureAirportName == "")

    /**
     * At least one flight should be not 24 hours departed to make cached boarding pass available
     * and at least one boarding pass in cache should be not corrupted
     */
    @JvmStatic
    fun isCachedBoardingPassAvailable(boardingPassArrayList: ArrayList<BoardingPass>) =
        (boardingPassArrayList.isNotEmpty() && hasAtLeastOneNotCorruptedBp(boardingPassArrayList) && hasAtLeastOneFlightNot24HoursDeparted(
            boardingPassArrayList))
}
