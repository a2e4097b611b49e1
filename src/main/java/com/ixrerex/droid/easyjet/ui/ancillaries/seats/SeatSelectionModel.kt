/*
 * Keeps a working copy of each passenger's seat choice for one component of the booking's seat map
 * form, apart from the passengers' stored seats until assignSeatsForPassengers writes it back. The
 * component used by most getters is chosen with setCompIdx, and resetAssignedSeatsOnView then
 * loads that component's passengers into the working copy. seatViews links Seat objects to their
 * views, so a seat chosen for a passenger can be found on screen. getAllPassengersSeats and
 * reAssignPassengersSeats take and restore a per-component snapshot of the passenger lists.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.data.model.Seat
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view.seatview.SeatView
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.passenger.apis.getFullNameWithInfant

const val REQUEST_CODE_SEAT_TRANSITION = 1921
const val RESULT_CODE_SEAT_TRANSITION = 1920

class SeatSelectionModel(val bookingModel: BookingModel) {
    /**
     * Passenger to chosen seat; a null value means the passenger is known but has no seat.
     */
    private val assignedSeats = HashMap<PassengerSeatAssignment, Seat?>()
    val seatViews = HashMap<Seat, SeatView>()
    /**
     * Index into the form components, and into seatMaps in resetSeatsWithInitialAvailability, used
     * by the no-argument getters.
     */
    private var compIdx: Int = 0
    private var currentPassengerTabIndex: Int = 0

    fun getAllPassengersSeats(): SparseArray<List<PassengerSeatAssignment>> {
        val seatSelection = SparseArray<List<PassengerSeatAssignment>>()
        // Keyed by component index; if the details, form or components are null, the result is an
        // empty SparseArray.
        bookingModel.seatMapDetails?.form?.components?.indices?.forEach { i ->
            seatSelection.put(i, getPassengersSeatSelection(i))
        }
        return seatSelection
    }

    /**
     * @param context required for formatting passenger name
     * @param paxName required for matching passenger name
     * @param seatNumber required for matching seat number
     */
    fun findSeatViewFor(context: Context?, paxName: String, seatNumber: String): SeatView? {
        // Name and seat number are both matched ignoring case, so paxName "jane doe" matches a
        // formatted "JANE DOE"; if several entries match, the first in HashMap iteration order
        // wins.
        val foundAssignments = assignedSeats.filterKeys {
            val fullNameWithInfant = it.getFullNameWithInfant(context)
            return@filterKeys fullNameWithInfant.uppercase() == paxName.uppercase()
        }.filterValues {
            return@filterValues (it != null) && (it.number?.uppercase() == seatNumber.uppercase())
        }
        val seat = foundAssignments.values.firstOrNull()
        return if (seat != null) {
            seatViews[seat]
        } else {
            null
        }
    }

    fun getCompIdx() = compIdx

    fun getPassengersSeatSelection() = getPassengersSeatSelection(compIdx)

    /**
     * Null when the tab index is past the end of the current component's passengers, e.g. index 3
     * with two passengers.
     */
    fun getCurrentPassengerSeatSelection() = getPassengersSeatSelection().getOrNull(currentPassengerTabIndex)

    fun getCurrentSelectionSeatView(): SeatView? {
        var currentPassengerSeatView: SeatView? = null
        getCurrentPassengerSeatSelection()?.let { passenger ->

            getSeatAssignedForPassenger(passenger)?.let { seat ->
                currentPassengerSeatView = seatViews[seat]
            }
        }
        return currentPassengerSeatView
    }

    fun getSeatAssignedForPassenger(passenger: PassengerSeatAssignment?) = assignedSeats[passenger]

    /**
     * A seat counts only when it is non-null and its number is neither null nor blank.
     */
    fun getTotalAssignedSeats(): Int = assignedSeats.values
            .filterNotNull()
            .filter { !it.number.isNullOrBlank() }
            .count()

    fun assignSeatToPassenger(seat: Seat?, passenger: PassengerSeatAssignment) {
        assignedSeats[passenger] = seat
    }

    /**
     * Copies the working copy onto the passenger objects, after which areAnySeatsChanged finds no
     * difference for these passengers.
     */
    fun assignSeatsForPassengers() {
        assignedSeats.keys.forEach { passenger ->
            passenger.seat = assignedSeats[passenger]
        }
    }

    fun getCurrentPassengerSeat(): Seat? = getCurrentPassengerSeatSelection()?.let {
        return getSeatAssignedForPassenger(it)
    }

    fun removeCurrentPassengersSeat() {
        getCurrentPassengerSeatSelection()?.also { passengerSeatAssignment ->
            assignSeatToPassenger(null, passengerSeatAssignment)
        }
    }

    /**
     * Deselects each chosen seat's view, then sets every value to null while keeping the keys, so
     * the passengers stay in the map without seats.
     */
    fun clearAssignedSeatViews() {
        assignedSeats.values.filterNotNull().forEach {
            getSeatView(it)?.removePreviousSelection()
        }
        currentPassengerTabIndex = 0
        assignedSeats.entries.forEach { seat ->
            seat.setValue(null)
        }
    }

    /**
     * Discards pending choices and reloads them from the stored seats of the component at compIdx.
     */
    fun resetAssignedSeatsOnView() {
        currentPassengerTabIndex = 0
        assignedSeats.clear()
        getPassengersSeatSelection().let { passengerSeatAssignments ->
            setAssignedSeats(passengerSeatAssignments)
        }
    }

    private fun setAssignedSeats(passengerSeatAssignments: List<PassengerSeatAssignment>) {
        passengerSeatAssignments.forEach { passengerSeatAssignment ->
            assignedSeats[passengerSeatAssignment] = passengerSeatAssignment.seat
        }
    }

    /**
     * Falls back to an empty list when the details, form or components are null, or the
     * component's passengers are null.
     */
    private fun getPassengersSeatSelection(compIdx: Int) = bookingModel.seatMapDetails?.form?.components?.get(compIdx)?.passengers
            ?: ArrayList()

    // Saves the passengers' seat choices of every component in seatMap.Form.
    fun reAssignPassengersSeats(allPassengersSeats: SparseArray<List<PassengerSeatAssignment>>) {
        // An empty snapshot leaves the components untouched; otherwise each component index gets a
        // mutable copy of its saved list, or null where the snapshot has no entry for that index.
        if (allPassengersSeats.size() > 0) {
            bookingModel.seatMapDetails?.form?.components?.forEachIndexed { index, _ ->
                bookingModel.seatMapDetails?.form?.components?.get(index)?.passengers = allPassengersSeats.get(index)?.toMutableList()
            }
        }
    }

    /**
     * Compares the working copy with each passenger's stored seat in the current component; a
     * passenger missing from the map reads as null, so it differs only if its stored seat is
     * non-null.
     */
    fun areAnySeatsChanged(): Boolean {
        getPassengersSeatSelection().forEach { passengerSeatAssignment ->
            if (assignedSeats[passengerSeatAssignment] != passengerSeatAssignment.seat) return true
        }
        return false
    }

    fun toggleSeatsInHalfRow(available: Boolean, selectedSeat: SeatView) {
        // Every child of the selected seat's parent is cast to SeatView; only siblings that
        // canToggle are activated or deactivated.
        val seatContainer = selectedSeat.parent as ViewGroup
        for (i in 0 until seatContainer.childCount) {
            (seatContainer.getChildAt(i) as SeatView).also { seatView ->
                if (seatView != selectedSeat) {
                    if (seatView.canToggle()) {
                        if (available) {
                            seatView.activateSeat()
                        } else {
                            seatView.deactivateSeat()
                        }
                    }
                }
            }
        }
    }

    fun getSeatView(seat: Seat): SeatView? = seatViews[seat]

    fun clearSeatViews() = seatViews.clear()

    fun getCurrentPassengerTabIndex() = currentPassengerTabIndex

    fun setCurrentPassengerTabIndex(index: Int) {
        currentPassengerTabIndex = index
    }

    fun setCompIdx(index: Int) {
        compIdx = index
    }

    /**
     * Restores available from initialAvailable for every seat of the seat map at compIdx; other
     * seat maps are left as they are.
     */
    fun resetSeatsWithInitialAvailability() {
        bookingModel.seatMapDetails?.let { details ->
            details.seatMaps?.get(compIdx)?.let { seatMap ->
                seatMap.airplane?.compartments?.forEach { compartment ->
                    compartment.rows.forEach { row ->
                        row.seats?.forEach { seat ->
                            seat.available = seat.initialAvailable
                        }
                    }
                }
            }
        }
    }
}
