package garnofen.core.ui.modules.landing.usecase

import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.mappers.BookingMapper
import javax.inject.Inject

/**
 * The customer's car hire bookings, for the landing screen and the manage booking screen.
 */
class LandingBookingsUseCase @Inject constructor(
    private val bookingRepository: BookingRepository,
    private val bookingMapper: BookingMapper
)
