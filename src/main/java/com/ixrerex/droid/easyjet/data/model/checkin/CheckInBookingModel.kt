/*
 * Mutable holder that gathers a booking, its boarding passes, check-in status details and
 * reservation details into one object.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

import com.ixrerex.droid.easyjet.data.model.EJCheckInStatusDetails
import com.ixrerex.droid.easyjet.data.model.ReservationDetailsPO
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass

class CheckInBookingModel {
    /**
     * Every field starts null and is set after construction, so readers must null-check each one.
     */
    var booking: Booking? = null
    var boardingPasses: List<BoardingPass>? = null
    var checkInStatusDetailsList: List<EJCheckInStatusDetails>? = null
    var reservationDetailsPO: ReservationDetailsPO? = null
}
