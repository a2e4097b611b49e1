package garnofen.core.ui.modules.landing.usecase

import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.mappers.BookingMapper
import garnofen.core.data.internal.BookingLocators
import garnofen.core.db.Booking
import javax.inject.Inject

/**
 * The customer's car hire bookings, for the landing screen and the manage booking screen.
 */
class LandingBookingsUseCase @Inject constructor(
    private val bookingRepository: BookingRepository,
    private val bookingMapper: BookingMapper
) {

    /** The stored booking these locators find, or null when none is stored. */
    suspend fun bookingById(bookingLocators: BookingLocators): Booking? =
        bookingRepository.booking(bookingLocators)?.let { bookingMapper.mapDatabaseModelToBooking(it) }
}
