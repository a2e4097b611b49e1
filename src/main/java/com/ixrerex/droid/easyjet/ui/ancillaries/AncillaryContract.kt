/*
 * Declares the view and presenter sides of the screen where a booking's hold luggage, sports
 * equipment and seats are chosen. The presenter receives selection callbacks, refresh and save or
 * discard requests, and onDestroy. It answers through View methods that redraw selections,
 * banners, loading state and the total price, or that navigate to payment, check-in or my flights.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries

import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.domain.model.SportsEquipmentHelper
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.options.seat.BookingSeatsWrapper

interface AncillaryContract {

    interface View {
        fun updateTotalPrice(hasPrice: Boolean, bookingModel: BookingModel)
        fun updateHoldLuggage(bookingModel: BookingModel, enableSelection: Boolean)
        fun updateSportsEquipmentSelection(sportsEquipmentHelper: SportsEquipmentHelper, enableSelection: Boolean)
        /**
         * The flag here has the opposite sense to the enableSelection flags above: passing true
         * turns seat selection off.
         */
        fun updateSeatSelection(bookingSeatsWrapper: BookingSeatsWrapper, disableSeatSelection: Boolean)
        fun navigateToPaymentFlow()
        fun showHolidaysWarning()
        fun navigateToCheckIn()
        fun navigateToMyFlights()
        fun showSeatsBanner(seats: Int)
        /**
         * The weight is passed in as a String, not a number, so the view receives it already in
         * its final form.
         */
        fun showHoldLuggageBanner(totalHoldLuggageItems: Int, holdLuggageWeight: String)
        fun showSportEquipBanner(listOfSportEquipItems: List<String>)
        fun finishWithError()
        fun showLoading(enable: Boolean)
        fun setButtonsEnabled(isEnabled: Boolean)
        fun showSportsEquipmentSummary(bookingOptions: EJBookingOptionsPO?)
        fun refreshSportsEquipmentSelection(bookingModel: BookingModel)
        fun refreshSeatSelection(bookingModel: BookingModel)
    }

    interface Presenter {
        fun showSportsEquipmentExtras()
        /**
         * Unlike View.showHolidaysWarning, this presenter method returns a Boolean to its caller.
         */
        fun showHolidaysWarning(): Boolean
        fun onHoldLuggageChanged(numberBagsSelected: Int)
        /**
         * isSeatSelectionAvailable is the positive form, whereas View.updateSeatSelection takes
         * the negated disableSeatSelection.
         */
        fun onSeatsSelected(bookingWrapper: BookingSeatsWrapper, isSeatSelectionAvailable: Boolean)
        fun onSportsEquipmentSelected(sportsEquipmentHelper: SportsEquipmentHelper)
        fun onPaymentSelected()
        fun onDestroy()
        fun refreshBookingExtras()
        fun updateBookingExtras()
        fun refreshBookingOptions()
        fun hasUnsavedChanges(): Boolean
        fun discardChanges()
        fun saveSelection()
    }
}
