package states

import com.ixrerex.droid.easyjet.data.local.manager.BookingManager
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillaryUpSellRouter
import holidaytrips.CommonTripsFragment

/** What the flights tab of the combined trips screen (MyTripsBookingFragment) shows or opens next. */
sealed class BookingState {
    object Idle : BookingState()

    /** isBlocking: the loading dialog (a card's check-in), else the tab's own progress bar. */
    data class Loading(val isLoading: Boolean, val isBlocking: Boolean = false) : BookingState()

    data class BookingsLoaded(val bookings: List<Booking>) : BookingState()

    /** The account's bookings could not be refreshed (error); the stored ones are shown. */
    data class BookingsLoadedWithError(val bookings: List<Booking>, val error: ErrorResponse) : BookingState()

    data class FilteredBookings(val bookings: List<Booking>) : BookingState()

    object NoBookings : BookingState()

    data class LoadFailed(val errorType: CommonTripsFragment.ErrorType, val errorCode: String) : BookingState()

    data class NavigateToPassengers(
        val booking: Booking,
        val ancillaryUpSellRouter: AncillaryUpSellRouter,
        val bookingManager: BookingManager,
    ) : BookingState()

    data class NavigateToCheckIn(
        val booking: Booking,
        val ancillaryUpSellRouter: AncillaryUpSellRouter,
        val bookingManager: BookingManager,
    ) : BookingState()

    data class NavigateToAncillaryUpSell(
        val booking: Booking,
        val ancillaryUpSellRouter: AncillaryUpSellRouter,
        val bookingManager: BookingManager,
    ) : BookingState()

    data class RedirectToItinerary(val booking: Booking, val isOffline: Boolean, val showHolidayDetails: Boolean) : BookingState()

    object AddBooking : BookingState()
}
