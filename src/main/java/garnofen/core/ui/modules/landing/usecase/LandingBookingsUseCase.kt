package garnofen.core.ui.modules.landing.usecase

import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.mappers.BookingMapper
import garnofen.core.data.internal.BookingLocators
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.helpers.toBookingStatus
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import javax.inject.Inject

/**
 * The customer's car hire bookings, for the landing screen and the manage booking screen.
 */
class LandingBookingsUseCase @Inject constructor(
    private val bookingRepository: BookingRepository,
    private val bookingMapper: BookingMapper
) {

    /** The customer's bookings for the landing's list, each with its status. */
    suspend fun bookings(): List<LandingBookingUiData> =
        bookingRepository.bookings().map { LandingBookingUiData(it, it.status.toBookingStatus()) }

    suspend fun hideBooking(bookingLocators: BookingLocators) = bookingRepository.hideBooking(bookingLocators)

    /** The stored booking these locators find, or null when none is stored. */
    suspend fun bookingById(bookingLocators: BookingLocators): Booking? =
        bookingRepository.booking(bookingLocators)?.let { bookingMapper.mapDatabaseModelToBooking(it) }
}
