package garnofen.core.data.repositories

import garnofen.api.booking.service.BookingPaymentService
import garnofen.api.booking.service.BookingService
import garnofen.core.data.helpers.Database
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.mappers.BookingMapper
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest
import garnofen.core.ui.modules.payment.model.PaymentRequest
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The customer's car hire bookings: kept on the device (the bookings table, with their charges,
 * fees and offers) and read through the booking services.
 */
class BookingRepository @Inject constructor(
    private val database: Database,
    private val bookingPaymentService: BookingPaymentService,
    private val bookingDetailsService: BookingService,
    private val paymentRequest: PaymentRequest,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val bookingRequest: BookingRequest,
    private val bookingMapper: BookingMapper,
    private val reporting: Reporting
) {

    /** Stores the booking and its charges, fees and offers; rows with the same ids are replaced. */
    suspend fun saveBooking(booking: Booking) = withContext(dispatcherProvider.io) {
        val model = bookingMapper.mapBookingToDatabaseModel(booking)
        database.bookingModel().run {
            insertBooking(model.booking)
            insertCharges(model.extras)
            insertFees(model.fees)
            insertOffers(model.offers)
        }
    }

    /** The stored booking these locators find, with its charges, fees and offers; null when none is. */
    suspend fun booking(bookingLocators: BookingLocators) = withContext(dispatcherProvider.io) {
        database.bookingModel().bookingPerId(bookingLocators.id, bookingLocators.resId)
    }
}
