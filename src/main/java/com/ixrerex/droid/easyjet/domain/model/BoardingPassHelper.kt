package com.ixrerex.droid.easyjet.domain.model

import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.domain.model.flight.ChangeFlightHelper

object BoardingPassHelper {
    @JvmStatic
    fun isBoardingPassCorrupted(boardingPass: BoardingPass): Boolean {
        // One exactly empty field marks the pass corrupted; a field holding only spaces still
        // passes.
        return boardingPass.passengerFirstName == "" ||
                boardingPass.passengerLastName == "" ||
                boardingPass.departureDate == "" ||
                boardingPass.departureTime == "" ||
                boardingPass.pnr == "" ||
                boardingPass.flightNumber == "" ||
                boardingPass.arrivalAirportName == "" ||
                boardingPass.departureAirportName == ""
    }

    @JvmStatic
    fun hasAtLeastOneNotCorruptedBp(boardingPassArrayList: ArrayList<BoardingPass>): Boolean {
        if (boardingPassArrayList.isNotEmpty()) {
            // Returns true at the first valid pass, and an empty list yields false.
            boardingPassArrayList.forEach { boardingPass ->
                if (!isBoardingPassCorrupted(boardingPass)) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun hasAtLeastOneFlightNot24HoursDeparted(boardingPassArrayList: ArrayList<BoardingPass>): Boolean {
        if (boardingPassArrayList.isNotEmpty()) {
            // Stops at the first pass not yet 24 hours past departure, and an empty list yields
            // false.
            boardingPassArrayList.forEach { boardingPass ->
                if (!ChangeFlightHelper.isFlight24HoursDeparted(boardingPass.departureDate, boardingPass.departureTime)) {
                    return true
                }
            }
        }
        return false
    }

    /*
     * A cached Boarding Pass is available if:
     * 1) The local storage is not empty, then
     * 2) It has to contain at least one non-corrupted boarding pass
     * 3) It has to contain at least one boarding pass whose flight has not been departed for 24 hours.
     */
    @JvmStatic
    fun isCachedBoardingPassAvailable(boardingPassArrayList: ArrayList<BoardingPass>): Boolean {
        // The two checks may be met by different passes; no single pass has to be both valid and
        // recent.
        return boardingPassArrayList.isNotEmpty() &&
                hasAtLeastOneNotCorruptedBp(boardingPassArrayList) &&
                hasAtLeastOneFlightNot24HoursDeparted(boardingPassArrayList)

    }
}
