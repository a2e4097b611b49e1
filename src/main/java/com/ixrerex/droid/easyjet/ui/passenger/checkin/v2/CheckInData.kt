package com.ixrerex.droid.easyjet.ui.passenger.checkin.v2

import cj.CheckInAllState
import cj.CheckInHeader
import cj.CheckInStatusMessage
import cj.Passenger2
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.data.model.cms.infobox.ContentDetail
import com.ixrerex.droid.easyjet.ui.booking.BookingModel

/**
 * One loaded booking as the check-in screen draws it. Maps are keyed by component index, apart
 * from the check-in-all flags (component index followed by the first flight number).
 */
data class CheckInData(
    val bookingInfo: BookingInfo,
    val passengers: Map<Int, List<Passenger2>>,
    val mapOfCheckInAllFlagsPerFlight: HashMap<String, CheckInAllState?>,
    val mapOfEligiblePassengersForDownloadAllFlights: Map<Int, List<Passenger2>>,
    val textInfo: Map<Int, CheckInStatusMessage?>,
    val checkInConfig: CheckInConfig,
    /** Whether the grey info box shows. */
    val headerInfo: Boolean,
    /** The check-in screen's info banners. */
    val headerDetails: List<ContentDetail>
)

/** The booking the flight cards are drawn from; listOfFlights holds each component's first flight. */
data class BookingInfo(
    val components: List<Component>,
    val bookingModel: BookingModel,
    val completedReservation: Booking,
    val listOfFlights: List<Flight>
)

/** The header and the number of boarding passes one device may hold on every flight. */
data class CheckInConfig(
    val header: CheckInHeader,
    val maxBoardingPassesAllowed: Int
)
