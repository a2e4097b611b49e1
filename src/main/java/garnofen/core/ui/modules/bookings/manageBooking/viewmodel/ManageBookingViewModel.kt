package garnofen.core.ui.modules.bookings.manageBooking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.internal.BookingLocators
import garnofen.core.db.Booking
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The manage booking screen: the stored booking its locators find.
 */
class ManageBookingViewModel @Inject constructor(
    private val bookingUseCase: LandingBookingsUseCase
) : ViewModel() {

    private val _booking = MutableLiveData<Booking>()
    val booking: LiveData<Booking> = _booking

    /** Loads the stored booking; nothing is shown when none is stored under these locators. */
    fun retrieveBookingFromDatabase(bookingLocators: BookingLocators) {
        viewModelScope.launch {
            bookingUseCase.bookingById(bookingLocators)?.let { _booking.value = it }
        }
    }
}
