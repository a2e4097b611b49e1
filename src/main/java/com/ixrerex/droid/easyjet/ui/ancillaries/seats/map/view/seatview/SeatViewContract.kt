/*
 * Declares the view and presenter pair for a single seat on the map. The view only renders seat
 * states, tab changes, restriction dialogs and accessibility text. The presenter decides toggling
 * and selection. bind is the only member that hands the presenter its view, the shared
 * SeatSelectionModel, the SeatMapHelper and the seat.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view.seatview

import com.ixrerex.droid.easyjet.data.model.Seat
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapHelper
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils

class SeatViewContract {

    interface View {
        fun inflateView()
        fun inflateXlView()
        fun setAvailableSeat()
        fun setHiddenSeat()
        fun setUnavailableSeat()
        /**
         * The flag lets the same call both disable the view and enable it again.
         */
        fun disableView(isViewDisabled: Boolean)
        fun setSelectedSeat()
        fun setRestrictedSeat(isRestricted: Boolean)
        fun addSeatSelectionToTab(seatNumber: String)
        fun removeHighlight()
        fun setCurrentTab(nextPaxIndex: Int)
        fun removeSeatSelectionFromTab()
        fun setAccessibilityForNextPassengerSelection(fullName: String, accessibility: EJAccessibilityUtils)
        /**
         * The seat is nullable here and in updateAccessibilityContent, so implementations must
         * cope with a missing seat.
         */
        fun setAccessibilityMessageForSeatSelection(seat: Seat?, passengerName: String, isSelected: Boolean, accessibility: EJAccessibilityUtils)
        fun updateAccessibilityContent(seat: Seat?, isSelected: Boolean, passengerName: String)
        /**
         * Both restriction dialogs take the action to run once the user accepts the restriction.
         */
        fun showSeatBulkheadRestriction(onAcceptClick: () -> Unit)
        fun showEmergencySeatRestriction(onAcceptClick: () -> Unit)
    }

    interface Presenter {
        val seatRowId: Int
        fun canToggle(): Boolean
        fun onSeatViewClick()
        fun canToggleRestricted(): Boolean
        fun selectOrDeselect()
        fun onHighlightChanged(isHighlighted: Boolean)
        fun refresh()
        fun toggleSeat(available: Boolean)
        /**
         * The seat is nullable, so a presenter can be bound with no seat.
         */
        fun bind(view: View, seatSelectionModel: SeatSelectionModel, seatMapHelper: SeatMapHelper, seat: Seat?, accessibility: EJAccessibilityUtils)
        fun select()
        fun removePreviousSelection()
    }
}
