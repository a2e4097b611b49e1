/*
 * Drives one seat cell on a seat map. bind stores its collaborators, checks whether the seat is
 * already assigned for the current component, inflates the normal or extra-legroom layout and
 * paints the cell through refresh. Clicks go through onSeatViewClick, which may show a bulkhead or
 * emergency restriction prompt whose confirmation calls select. select then either drops the
 * current passenger's seat or assigns this seat and moves to the next passenger tab. isSelected
 * and isHighlighted are the only local state, and bind must run before any other public member
 * because they all read the lateinit fields.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view.seatview

import com.ixrerex.droid.easyjet.data.model.Seat
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapHelper
import com.ixrerex.droid.easyjet.ui.passenger.apis.getFullName
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils

class SeatViewPresenter : SeatViewContract.Presenter {

    private var isSelected: Boolean = false
    private var isHighlighted = false

    /**
     * The value is fixed the first time it is read, which bind forces, so later toggleSeat changes
     * to seat.available do not change canToggle or canToggleRestricted.
     */
    private val initiallyUnavailable by lazy { !seat.available }

    private lateinit var view: SeatViewContract.View
    private lateinit var seatMapHelper: SeatMapHelper
    private lateinit var seat: Seat
    private lateinit var seatSelectionModel: SeatSelectionModel
    private lateinit var accessibility: EJAccessibilityUtils

    override fun bind(
        view: SeatViewContract.View,
        seatSelectionModel: SeatSelectionModel,
        seatMapHelper: SeatMapHelper,
        seat: Seat?,
        accessibility: EJAccessibilityUtils
    ) {
        this.seatMapHelper = seatMapHelper
        // A null seat keeps any seat set by an earlier bind.
        seat?.let { this.seat = it }
        this.view = view
        this.seatSelectionModel = seatSelectionModel
        this.accessibility = accessibility
        isSelected = wasInitiallySelected()

        // evaluate the lazy value now so it records the seat's availability at bind time
        initiallyUnavailable
        // All five fields must be set before onBind inflates and paints the cell.
        if (!this::seatMapHelper.isInitialized || !this::seat.isInitialized || !this::view.isInitialized || !this::seatSelectionModel.isInitialized || !this::accessibility.isInitialized) {
            throw IllegalStateException("Not everything was initialized, you shall not pass!")
        }

        onBind()
    }

    /**
     * Flips the selection: a selected seat is unselected, and an unselected seat is selected only
     * if it is available. The accessibility message uses isSelected after the flip.
     */
    override fun selectOrDeselect() {
        if (isSelected) {
            unSelectSeat()
        } else if (seat.available) {
            selectSeat(seat.number)
        }

        if (accessibility.isEnabled()) {
            val passenger = seatSelectionModel.getCurrentPassengerSeatSelection()?.passenger
            val fullName = passenger.getFullName()
            view.setAccessibilityMessageForSeatSelection(seat, fullName, isSelected, accessibility)
        }

        view.removeHighlight()
        refresh()
    }

    override fun onSeatViewClick() {
        // Example: an available, unselected bulkhead seat shows the bulkhead prompt, and only its
        // confirmation selects it. An unavailable, unselected seat does nothing. A selected seat
        // always goes to select.
        val maySelectSeat = seat.available && seatMapHelper.maySelectSeat(seat)

        when {
            !maySelectSeat || !seat.isNotRestricted() || seatMapHelper.isBulkheadSeat(seat) -> when {
                !isSelected -> if (seat.available) showRestrictionMessage()
                else -> select()
            }
            else -> select()
        }
    }

    private fun showRestrictionMessage() {
        if (seatMapHelper.isBulkheadSeat(seat)) {
            view.showSeatBulkheadRestriction { select() }
        } else {
            view.showEmergencySeatRestriction { select() }
        }
    }

    override fun select() {
        when {
            // A seat that is selected but is not the current passenger's seat falls through both
            // cases and nothing happens.
            isSelected && seat == seatSelectionModel.getCurrentPassengerSeat() -> {
                selectOrDeselect()
                // The view and tab are updated before the model drops the seat.
                seatSelectionModel.removeCurrentPassengersSeat()
            }
            !isSelected -> selectNewSeatAndGoToNextPassengerWithoutASeat()
        }
    }

    override fun refresh() = when {
        seat.isHidden() -> view.setHiddenSeat()
        !seat.available -> view.setUnavailableSeat()
        isSelected -> view.setSelectedSeat()
        else -> view.setAvailableSeat()
    }
            .also {
                val isRestrictedAndAvailable = seat.isRestricted() && seat.available
                view.setRestrictedSeat(isRestrictedAndAvailable)
            }.also {
                // The && binds tighter than the ||, so a true value disables the cell when the
                // seat is unavailable, or when it is selected and not highlighted.
                val seatSelectable = !seat.available || isSelected && !isHighlighted
                view.disableView(seatSelectable)
            }.also {
                val isSelectedSeat = isSelected
                val passengerName = seatSelectionModel.getCurrentPassengerSeatSelection()?.passenger.getFullName()
                view.updateAccessibilityContent(seat, isSelectedSeat, passengerName)
            }

    override fun onHighlightChanged(isHighlighted: Boolean) {
        this.isHighlighted = isHighlighted
        view.disableView(!seat.available || isSelected && !isHighlighted)
    }

    /**
     * Non-digits are stripped, so "23C" gives row 23.
     */
    override val seatRowId get() = seat.number.replace(Regex("\\D+"), "")
            .toInt()

    override fun removePreviousSelection() {
        unSelectSeat()
        view.removeHighlight()
        refresh()
    }

    override fun canToggleRestricted(): Boolean {
        // Same as canToggle, but the seat must also have at least one restriction.
        return initiallyUnavailable.not() && isSelected.not() && seat.seatRestrictions.isNullOrEmpty().not()
    }

    override fun canToggle(): Boolean {
        return initiallyUnavailable.not() && isSelected.not()
    }

    /**
     * Changes availability on the shared Seat object itself, then repaints the cell.
     */
    override fun toggleSeat(available: Boolean) = with(seat) {
        this.available = available
        refresh()
    }

    private fun selectNewSeatAndGoToNextPassengerWithoutASeat() {
        // The model assignment comes before the view toggle, so the accessibility message names
        // the passenger who got the seat.
        seatMapHelper.assignSeatToCurrentPassenger(seat)
        selectOrDeselect()
        goToNextEmptyPassengerOrStay()
    }

    private fun unSelectSeat() {
        view.removeSeatSelectionFromTab()
        isSelected = false
    }

    private fun selectSeat(seatNumber: String) {
        view.addSeatSelectionToTab(seatNumber)
        isSelected = true
    }

    private fun goToNextEmptyPassengerOrStay() {
        val currentTab = seatSelectionModel.getCurrentPassengerTabIndex()
        val nextEmptyPassengerIndex = seatMapHelper.getNextPassengerTabIndex()
        seatSelectionModel.setCurrentPassengerTabIndex(nextEmptyPassengerIndex)

        view.setCurrentTab(nextEmptyPassengerIndex)

        // If the helper returns the current tab, the passenger stays and nothing is announced.
        if (accessibility.isEnabled() && currentTab != nextEmptyPassengerIndex) {
            val passenger = seatSelectionModel.getCurrentPassengerSeatSelection()?.passenger
            val passengerName = passenger.getFullName()
            view.setAccessibilityForNextPassengerSelection(passengerName, accessibility)
        }
    }

    private fun onBind() {
        inflateView()
        refresh()
    }

    /**
     * Extra-legroom seats get the XL layout.
     */
    private fun inflateView() = if (seat.isExtraLegroom()) view.inflateXlView()
    else view.inflateView()

    /**
     * True only when an assignment for the current component index holds an equal seat. Null
     * details or null assignments give false.
     */
    private fun wasInitiallySelected() = seatSelectionModel.bookingModel
            .seatMapDetails?.getAssignments(seatSelectionModel.getCompIdx())?.firstOrNull { it.seat == seat } != null
}
