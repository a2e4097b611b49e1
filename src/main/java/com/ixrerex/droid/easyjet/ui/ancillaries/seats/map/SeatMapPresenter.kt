package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map

import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.EJAirComponentSeatMap
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils

/**
 * Presents the seat map for the flight component at seatSelectionModel.getCompIdx(). View is held only
 * between initView and onDestroy, so every call on it is null-safe.
 */
class SeatMapPresenter(private val bookingModel: BookingModel,
                       private val seatSelectionModel: SeatSelectionModel,
                       private val seatMapHelper: SeatMapHelper,
                       private val accessibility: EJAccessibilityUtils) : SeatMapContract.Presenter {
    private var view: SeatMapContract.View? = null
    /**
     * Set only in onHandleIntentExtras. It lets submit show when seats were changed and then all
     * cleared.
     */
    private var isChangeSeatSelectionFlow: Boolean = false
    /**
     * onNextPassengerSelected clears this so the tab change it triggers does not scroll.
     * onTabChanged sets it back to true after one use.
     */
    private var isSeatScrollNeeded: Boolean = true
    /**
     * Set from the intent before onHandleIntentExtras: the passengers get the seats they hold on the
     * previous flight, where this flight has them free.
     */
    private var shouldPreselect: Boolean = false

    override fun initView(view: SeatMapContract.View) {
        this.view = view
        //always clear assigned seats on view and initial seat availability
        seatSelectionModel.resetAssignedSeatsOnView()
        seatSelectionModel.resetSeatsWithInitialAvailability()
        view.setupToolbar(seatMapHelper.getDepartureAirport(bookingModel), seatMapHelper.getDestinationAirport(bookingModel))
        view.setupContentDescription()
        // A null seat map and null or empty assignments each call fallback, so fallback may run
        // twice.
        populateSeatCompartments(bookingModel.seatMapDetails?.seatMaps?.get(seatSelectionModel.getCompIdx()))
        populateTabs(bookingModel.seatMapDetails?.getAssignments(seatSelectionModel.getCompIdx()))
        enableSubmitAndClearButtonIfNeeded()
    }

    override fun onClearSeatsSelected() {
        seatSelectionModel.clearAssignedSeatViews()
        view?.removeSeatNumberFromAllTabs()
        enableSubmitAndClearButtonIfNeeded()
        // After clearing, return to the first passenger tab without scrolling.
        onNextPassengerSelected(0)
    }

    private fun populateSeatCompartments(seatMap: EJAirComponentSeatMap?) {
        if (seatMap != null) {
            view?.populateSeatCompartments(seatMap)
        } else {
            view?.fallback()
        }
    }

    override fun onHandleIntentExtras(paxId: Int) {
        isChangeSeatSelectionFlow = true
        if (shouldPreselect) preselectPreviousSeats()
        view?.changeTab(paxId)
        seatSelectionModel.setCurrentPassengerTabIndex(paxId)
        enableSubmitAndClearButtonIfNeeded()
        view?.consumeIntentExtras()
    }

    private fun populateTabs(passengerSeatAssignment: List<PassengerSeatAssignment>?) {
        if (passengerSeatAssignment.isNullOrEmpty()) {
            view?.fallback()
        } else {
            view?.populateTabs(passengerSeatAssignment)
            // With a single passenger, tabs are populated but hidden.
            if (passengerSeatAssignment.size == 1) view?.hideTabs()
        }
    }

    override fun onTabChanged(paxName: String, seatNumber: String) {
        // Falls back to tab 0 if the view is already gone.
        seatSelectionModel.setCurrentPassengerTabIndex(view?.currentTab() ?: 0)
        //scroll to the seat of the selected passenger
        view?.toggleAndScrollToSeat(seatSelectionModel.findSeatViewFor(view?.context, paxName, seatNumber), isSeatScrollNeeded)
        isSeatScrollNeeded = true
        seatMapHelper.refreshSeatRestrictions()
    }

    override fun onScrollChanged(newScrollY: Int, oldScrollY: Int, isSeatNumberVisible: Boolean) {
        // while no seat is assigned, hide seat numbers when scrolling down and show them when scrolling up
        if (seatSelectionModel.getTotalAssignedSeats() == 0) {
            if (newScrollY > oldScrollY && isSeatNumberVisible) {
                view?.updateVisibilityOfSeatNumbers(isVisible = false)
            } else if (newScrollY < oldScrollY && !isSeatNumberVisible) {
                view?.updateVisibilityOfSeatNumbers(isVisible = true)
            }
        }
    }

    override fun onSeatSelected(seatNumber: String) {
        view?.addSeatNumberToTab(seatNumber)
        // Show seat number in the aircraft when seat is selected for at least one passenger.
        view?.updateVisibilityOfSeatNumbers(isVisible = seatSelectionModel.getTotalAssignedSeats() > 0)
        enableSubmitAndClearButtonIfNeeded()
    }

    override fun onSeatRemoved() {
        view?.removeSeatNumberFromTab()
        enableSubmitAndClearButtonIfNeeded()
    }

    private fun enableSubmitAndClearButtonIfNeeded() {
        val totalAssignedSeats = seatSelectionModel.getTotalAssignedSeats()
        view?.showSubmitButton(isSubmitButtonShown())
        if (totalAssignedSeats > 0) {
            // Show clear button when at least one seat is selected.
            view?.showClearButton(totalAssignedSeats == 1)
        } else {
            view?.hideClearButton()
        }
    }

    private fun isSubmitButtonShown(): Boolean {
        val areAnySeatsChanged = seatSelectionModel.areAnySeatsChanged()
        val areAllSeatsAssigned = seatMapHelper.areAllSeatsAssigned()
        val totalAssignedSeats = seatSelectionModel.getTotalAssignedSeats()

        // Show submit button when both conditions are met:
        // 1. All pax have seat assignments.
        // 2. Any of seat are changed compared to original assignment.
        // OR
        // in the change seat selection flow, seats are changed and none is assigned any more
        return (areAnySeatsChanged && areAllSeatsAssigned)
                || (isChangeSeatSelectionFlow && areAnySeatsChanged && totalAssignedSeats == 0)
    }

    override fun onBackPressed() {
        view?.showCancelSelectionDialog()
    }

    override fun onNextPassengerSelected(tabIndex: Int) {
        // Must be set before changeTab, because the resulting onTabChanged reads it.
        isSeatScrollNeeded = false
        view?.changeTab(tabIndex)
    }

    override fun onWindowFocusChange() {
        seatMapHelper.refreshSeatRestrictions()
    }

    override fun onSubmitClick() {
        // Reset currently selected seats and assign and persist them in the memory
        seatSelectionModel.clearSeatViews()
        seatSelectionModel.assignSeatsForPassengers()

        // proceed to the next component if there is any
        val xcomps = bookingModel.seatMapDetails?.form?.components ?: emptyList()
        if (seatMapHelper.canAssignSeatToNextComponent(xcomps)) {
            // Incremented before the lookups below, so date and airports describe the next
            // component.
            seatSelectionModel.setCompIdx(seatSelectionModel.getCompIdx() + 1)
            var departureDate: Date? = null
            // Without accessibility these stay blank, and a null date is passed to the transition.
            var destination = ""
            var departure = ""

            if (accessibility.isEnabled()) {
                // provide route and date of the next component for the accessibility announcement
                bookingModel.searchCriteria?.let {
                    // With search criteria the form's return date is used. Otherwise the
                    // reservation component at the new compIdx supplies it.
                    departureDate = it.form?.returnDate
                } ?: run {
                    departureDate = bookingModel.reservationDetails?.reservation?.reservation?.components?.get(seatSelectionModel.getCompIdx())?.departureDate?.date
                }

                departure = seatMapHelper.getDepartureAirport(bookingModel)
                destination = seatMapHelper.getDestinationAirport(bookingModel)
            }

            view?.showSeatSelectionDialogTransition(departure, destination, departureDate)
        } else {
            view?.finishWithResult()
        }
    }

    override fun setShouldPreselect(shouldPreselect: Boolean) {
        this.shouldPreselect = shouldPreselect
    }

    private fun preselectPreviousSeats() {
        val compIdx = seatSelectionModel.getCompIdx()
        val previousPassengers = bookingModel.seatMapDetails?.getAssignments(compIdx - 1).takeIf { compIdx > 0 } ?: return
        val seats = bookingModel.seatMapDetails?.seatMaps?.getOrNull(compIdx)?.airplane?.compartments.orEmpty()
            .flatMap { it.rows }.flatMap { it.seats.orEmpty() }
        seatSelectionModel.getPassengersSeatSelection().forEachIndexed { index, passenger ->
            val number = previousPassengers.getOrNull(index)?.seat?.number
            val seat = seats.firstOrNull { it.number == number && it.available } ?: return@forEachIndexed
            seatSelectionModel.assignSeatToPassenger(seat, passenger)
            seatSelectionModel.getSeatView(seat)?.refresh()
        }
    }

    /**
     * The user confirmed leaving the seat map: the choices made here are dropped and the seats get back the
     * availability they had when the map opened.
     */
    override fun confirmCancel() {
        seatSelectionModel.clearAssignedSeatViews()
        seatSelectionModel.resetAssignedSeatsOnView()
        seatSelectionModel.resetSeatsWithInitialAvailability()
    }

    override fun hasAllSeats(): Boolean = seatMapHelper.areAllSeatsAssigned()

    // No two passengers of this flight hold the same seat.
    override fun hasNoConflicts(): Boolean {
        val numbers = seatSelectionModel.getPassengersSeatSelection()
            .mapNotNull { seatSelectionModel.getSeatAssignedForPassenger(it)?.number?.takeIf { number -> number.isNotBlank() } }
        return numbers.size == numbers.toSet().size
    }

    // Leaving a map that was opened with the previous flight's seats preselected keeps those seats.
    override fun canSubmit(): Boolean = shouldPreselect

    override fun onDestroy() {
        // Drops the view so later callbacks do nothing.
        this.view = null
    }
}
