/*
 * Defines the Model-View-Presenter contract for the seat map screen as two nested interfaces. The
 * View renders the screen: toolbar, seat compartments, passenger tabs, clear and submit buttons,
 * dialogs and seat focus. It also exposes a Context. The Presenter receives the View through
 * initView, then gets the screen's events (intent extras, tab changes, scrolling, seat selection,
 * back, submit, clear, destroy) and reports whether submission is allowed.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map

import android.content.Context
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.EJAirComponentSeatMap
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view.seatview.SeatView

class SeatMapContract {
    interface View {
        fun setupToolbar(departure: String, destination: String)
        fun setupContentDescription()
        fun setFocusableInTouchMode(enabled: Boolean)
        fun populateSeatCompartments(seatMap: EJAirComponentSeatMap)
        fun populateTabs(passengerSeatAssignment: List<PassengerSeatAssignment>)
        fun hideTabs()
        fun consumeIntentExtras()
        fun fallback()
        /**
         * Exposed as a property, so code that holds only the View can still reach a Context.
         */
        val context: Context
        fun updateVisibilityOfSeatNumbers(isVisible: Boolean)
        fun removeSeatNumberFromTab()
        fun removeSeatNumberFromAllTabs()
        fun addSeatNumberToTab(seatNumber: String)
        /**
         * Tabs are addressed by integer index here and in currentTab and onNextPassengerSelected.
         */
        fun changeTab(tabIndex: Int)
        fun currentTab(): Int
        fun finishWithResult()
        /**
         * The flag tells the View whether exactly one seat is assigned, so it can show the
         * matching clear-button form.
         */
        fun showClearButton(isOnlyOneSeatAssigned: Boolean)
        fun hideClearButton()
        fun showSubmitButton(isVisible: Boolean)
        fun setEmptyTitleForAccessibility()
        /**
         * The seat is nullable, so implementations must handle a call with no seat view.
         */
        fun toggleAndScrollToSeat(seat: SeatView?, isScrollEnabled: Boolean)
        fun showCancelSelectionDialog()
        /**
         * The next flight date is nullable, so the transition dialog must work without a date.
         */
        fun showSeatSelectionDialogTransition(departureAirport: String, destinationAirport: String, nextFlightDate: Date?)
        fun finishScreen()
    }

    interface Presenter {
        fun initView(view: View)
        fun onHandleIntentExtras(paxId: Int)
        fun onTabChanged(paxName: String, seatNumber: String)
        fun onNextPassengerSelected(tabIndex: Int)
        /**
         * Gets both the new and old scroll offsets plus the current seat-number visibility, so the
         * Presenter can choose what to pass to updateVisibilityOfSeatNumbers.
         */
        fun onScrollChanged(newScrollY: Int, oldScrollY: Int, isSeatNumberVisible: Boolean)
        fun onBackPressed()
        fun onWindowFocusChange()
        fun onSeatSelected(seatNumber: String)
        fun onSubmitClick()
        fun onClearSeatsSelected()
        fun onSeatRemoved()
        fun onDestroy()
        fun confirmCancel()
        fun hasAllSeats(): Boolean
        fun hasNoConflicts(): Boolean
        /**
         * Exposed next to hasAllSeats and hasNoConflicts, which report on seat coverage and
         * conflicts that submission may depend on.
         */
        fun canSubmit(): Boolean
        fun setShouldPreselect(shouldPreselect: Boolean)
    }
}
