package bi

import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import holidaytrips.CommonTripsFragment

/** What the holidays tab of the combined trips screen (MyTripsHolidaysFragment, UiStateCollector) shows or opens next. */
sealed class HolidayUiState {
    /** The loaded holidays; error carries the account's sign-in error code (empty without one). */
    data class BookingsLoaded(val bookings: List<Booking>, val error: ErrorResponse) : HolidayUiState()

    data class BookingsFromCache(val bookings: List<Booking>) : HolidayUiState()

    /** The cards a search leaves. */
    data class BookingsUpdated(val bookings: List<Booking>) : HolidayUiState()

    object NoBookings : HolidayUiState()

    /** isDialog: the loading dialog (a card's check-in), else the tab's own progress bar. */
    data class Loading(val show: Boolean, val isDialog: Boolean = false) : HolidayUiState()

    data class Error(val errorType: CommonTripsFragment.ErrorType, val authErrorCode: String) : HolidayUiState()

    data class RedirectToItinerary(val booking: Booking, val showDetails: Boolean, val isOffline: Boolean) : HolidayUiState()

    data class AncillaryUpSell(val booking: Booking, val bookingRef: String, val isOffline: Boolean) : HolidayUiState()

    /** selectedAuth: the last name that opens the booking with its reference. */
    data class Passengers(val bookingRef: String, val selectedAuth: String, val isOffline: Boolean) : HolidayUiState()

    data class CheckIn(val bookingRef: String, val selectedAuth: String, val isOffline: Boolean) : HolidayUiState()

    object AddBooking : HolidayUiState()

    /** Nothing to show (a session expiry during the check-in reloads the trips). */
    object Other : HolidayUiState()
}
