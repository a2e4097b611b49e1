package com.ixrerex.droid.easyjet.ui.flight.trips

import android.content.Context
import com.ixrerex.droid.easyjet.data.model.booking.Booking

/**
 * The trips screen (TripsFragment) as TripsPresenter drives it: the booking cards, the loading,
 * empty and content states, and the screens a card's buttons open.
 */
interface TripsView {
    fun context(): Context

    fun bindBookings(bookings: List<Booking>, isOffline: Boolean)

    fun handleContentVisibility(isVisible: Boolean)

    fun handleDialogLoadingVisibility(isVisible: Boolean)

    fun handleEmptyViewVisibility(isVisible: Boolean, searchQuery: String)

    fun handleLoadingVisibility(isVisible: Boolean)

    fun navigateToMyFlights()

    fun sendCheckInButtonClickAnalytics()

    fun sendItineraryButtonClickAnalytics()

    fun setAuthErrorCode(errorCode: String)

    fun showAncillaryUpSell(pnr: String, lastName: String, isImported: Boolean)

    fun showCheckIn(pnr: String, lastName: String, isImported: Boolean)

    fun showItinerary(booking: Booking, isOffline: Boolean, showHolidayDetails: Boolean)

    fun showPassengers(pnr: String, lastName: String, isImported: Boolean)
}
