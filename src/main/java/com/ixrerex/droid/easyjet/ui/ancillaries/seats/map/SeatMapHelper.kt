/*
 * Decides which seats the current passenger may pick and keeps each seat view's enabled state in
 * line with that rule, all through one shared SeatSelectionModel. Picking a seat clears the view
 * of the seat the current tab held before and records the new seat in the booking's seat map
 * details. refreshSeatRestrictions then rebuilds every view's state from initial availability. The
 * remaining methods report seating progress across passengers and components, and read airport
 * names for the current component.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map

import com.ixrerex.droid.easyjet.data.model.AirComponentSeatAssignment
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.Seat
import com.ixrerex.droid.easyjet.data.model.SeatGrid
import com.ixrerex.droid.easyjet.data.model.SeatRestriction
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModel

private const val BULKHEAD_SEATS = "1E1F"

class SeatMapHelper(
    private var seatSelectionModel: SeatSelectionModel
) {

    /**
     * Needs a current passenger. A passenger carrying an infant is kept off seats listing INFANT,
     * and the passenger type must suit the restrictions: adults always pass, child types fail on
     * CHILD, infants fail on INFANT, and any other or null type fails.
     */
    fun maySelectSeat(seat: Seat): Boolean {
        val passengerSeatSelection = seatSelectionModel.getCurrentPassengerSeatSelection()
        return seat.available &&
                passengerSeatSelection != null &&
                (!hasInfant(passengerSeatSelection) || seat.seatRestrictions.isAllowedFor(SeatRestriction.INFANT)) &&
                passengerSeatSelection.suitableFor(seat.seatRestrictions)
    }

    /**
     * A band with no seat left to buy (each one taken or hidden) shows no price.
     */
    fun shouldHidePrice(compartment: SeatGrid): Boolean =
        compartment.rows.flatMap { it.seats.orEmpty() }.none { it.available && !it.isHidden() }

    /**
     * Matches when the seat number is a substring of BULKHEAD_SEATS, so 1E and 1F return true
     * while 2E does not.
     */
    fun isBulkheadSeat(seat: Seat) = BULKHEAD_SEATS.contains(seat.number)

    /**
     * Looks up the seat the current tab already holds in the current component and clears that
     * seat view's selection before recording the new seat. It does not call
     * refreshSeatRestrictions itself.
     */
    fun assignSeatToCurrentPassenger(seat: Seat) {
        seatSelectionModel.run {
            val previousSeat = getSeatAssignedToPassenger(getCompIdx(), getCurrentPassengerTabIndex())
            if (!previousSeat?.number.isNullOrBlank() && getSeatView(previousSeat) != null) {
                getSeatView(previousSeat)?.removePreviousSelection()
            }
            assignSeatToPassenger(getCompIdx(), getCurrentPassengerTabIndex(), seat)
        }
    }

    /**
     * Returns the first passenger whose seat number is missing or blank; with seats [12A, none,
     * none] it returns 1. If every passenger is seated, the tab stays where it is.
     */
    fun getNextPassengerTabIndex(): Int {
        seatSelectionModel.let { model ->
            val passengersSeatSelection = model.getPassengersSeatSelection()
            for (i in passengersSeatSelection.indices) {
                val seatAssigned = model.getSeatAssignedForPassenger(passengersSeatSelection[i])
                if (seatAssigned?.number.orEmpty().isBlank()) {
                    return i
                }
            }
            return model.getCurrentPassengerTabIndex()
        }
    }

    /**
     * Availability is reset first so each toggle starts from the initial state. The steps then run
     * in a fixed order, and a later step can override an earlier one on the same view:
     * unrestricted seats, the current passenger's half row, infant half rows, and restricted seats
     * last.
     */
    fun refreshSeatRestrictions() {
        seatSelectionModel.resetSeatsWithInitialAvailability()
        toggleOtherSeats()
        toggleSeatForCurrentPassenger()
        toggleSeatsForOtherPassengers()
        toggleOtherRestrictedSeats()
    }

    private fun toggleSeatForCurrentPassenger() =
        seatSelectionModel.getCurrentSelectionSeatView()?.let {
            it.refresh()
            seatSelectionModel.toggleSeatsInHalfRow(true, it)
        }

    private fun toggleSeatsForOtherPassengers() =
        seatSelectionModel.getPassengersSeatSelection().let { passengersSeatSelection ->
            val currentPassengerSeatSelection = seatSelectionModel.getCurrentPassengerSeatSelection()
            passengersSeatSelection.forEach { pax ->
                if (currentPassengerSeatSelection != pax) {
                    val seatAssigned = seatSelectionModel.getSeatAssignedForPassenger(pax)
                    seatAssigned?.let {
                        val seatView = seatSelectionModel.getSeatView(it)
                        // Only other passengers with an infant and a shown seat affect their half
                        // row. The flag is false when the current passenger also carries an
                        // infant.
                        if (seatView != null && hasInfant(pax) && currentPassengerSeatSelection != null) {
                            seatSelectionModel.toggleSeatsInHalfRow(!hasInfant(currentPassengerSeatSelection), seatView)
                        }
                    }
                }
            }
        }

    /**
     * Covers only views that allow restricted toggling; each is activated when maySelectSeat
     * passes for its seat and deactivated otherwise.
     */
    private fun toggleOtherRestrictedSeats() =
        seatSelectionModel.seatViews.forEach {
            val seat = it.key
            val seatView = it.value
            if (seatView.canToggleRestricted()) {
                if (maySelectSeat(seat) || !seatView.canToggleRestricted()) {
                    seatView.activateSeat()
                } else {
                    seatView.deactivateSeat()
                }
            }
        }

    /**
     * Same rule as for restricted views, limited to toggleable views whose seat has no
     * restrictions.
     */
    private fun toggleOtherSeats() =
        seatSelectionModel.seatViews.forEach {
            val seat = it.key
            val seatView = it.value
            if (seatView.canToggle() && seat.isNotRestricted()) {
                if (maySelectSeat(seat) || !seatView.canToggle()) {
                    seatView.activateSeat()
                } else {
                    seatView.deactivateSeat()
                }
            }
        }

    private fun getSeatAssignedToPassenger(compIdx: Int, passengerId: Int): Seat? {
        val bookingModel = seatSelectionModel.bookingModel
        return seatSelectionModel.getSeatAssignedForPassenger(
            bookingModel.seatMapDetails?.getPassengerSeatAssignment(compIdx, passengerId)
        )
    }

    /**
     * An accompanying passenger index above zero marks an infant; a null anywhere in the chain
     * gives 0, so no infant.
     */
    private fun hasInfant(passengerSeatAssignment: PassengerSeatAssignment): Boolean =
        passengerSeatAssignment.passenger?.passengerDetails?.accompanyingPassengerIdx ?: 0 > 0

    /**
     * A null or empty restriction list allows everything; otherwise the given restriction must be
     * absent.
     */
    private fun List<SeatRestriction>?.isAllowedFor(seatRestriction: SeatRestriction): Boolean =
        this.isNullOrEmpty() || !this.contains(seatRestriction)

    private fun PassengerSeatAssignment.suitableFor(seatRestrictions: List<SeatRestriction>?): Boolean =
        when (passenger?.paxType) {
            PassengerType.ADULT -> true
            PassengerType.CHILD,
            PassengerType.CHILD_BAND_A,
            PassengerType.CHILD_BAND_B -> seatRestrictions.isAllowedFor(SeatRestriction.CHILD)
            PassengerType.INFANT -> seatRestrictions.isAllowedFor(SeatRestriction.INFANT)
            else -> false
        }

    /**
     * Does nothing when the seat map details or the assignment for this component and tab is null.
     */
    private fun assignSeatToPassenger(compIdx: Int, passengerTabIndex: Int, seat: Seat) {
        seatSelectionModel.let { model: SeatSelectionModel ->
            model.bookingModel.seatMapDetails?.run {
                val passengerSeatAssignment = getPassengerSeatAssignment(compIdx, passengerTabIndex)
                passengerSeatAssignment?.let { assignment ->
                    model.assignSeatToPassenger(seat, assignment)
                }
            }
        }
    }

    /**
     * Takes the first flight of the current component; any null link yields an empty string.
     */
    fun getDepartureAirport(bookingModel: BookingModel) : String{
        return bookingModel.bookingOptions
            ?.pricing?.components?.get(seatSelectionModel.getCompIdx())?.component?.flights?.get(0)?.route?.originAirport?.name
            .orEmpty()
    }

    fun getDestinationAirport(bookingModel: BookingModel) : String{
        return bookingModel.bookingOptions?.pricing?.components?.get(seatSelectionModel.getCompIdx())?.component?.flights?.get(0)?.route?.destinationAirport?.name
            .orEmpty()
    }

    /**
     * Seated means a non-blank seat number; an empty passenger list returns true.
     */
    fun areAllSeatsAssigned(): Boolean {
        return seatSelectionModel.getPassengersSeatSelection().all { passengerSeatAssignment ->
            seatSelectionModel.getSeatAssignedForPassenger(passengerSeatAssignment)?.number?.isNotBlank() == true
        }
    }

    // True when any later component still has a passenger without a seat
    fun canAssignSeatToNextComponent(componentSeatsAssignment: List<AirComponentSeatAssignment>): Boolean{
        var areSeatsAssigned = false
        // Scans only components after the current one; with index 0 and three components it checks
        // 1 and 2. Only a null seat counts as unassigned here.
        for (compIdx in seatSelectionModel.getCompIdx() +1 until componentSeatsAssignment.size) {
            componentSeatsAssignment.getOrNull(compIdx)?.passengers?.forEach { passenger ->
                if(passenger.seat == null){
                    areSeatsAssigned = true
                }
            }
        }
        return areSeatsAssigned
    }
}
