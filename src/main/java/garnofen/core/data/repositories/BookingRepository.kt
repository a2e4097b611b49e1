package garnofen.core.data.repositories

import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.api.booking.service.BookingPaymentService
import garnofen.api.booking.service.BookingService
import garnofen.core.data.helpers.Database
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.mappers.BookingMapper
import garnofen.core.db.Booking
import garnofen.core.db.BookingWithChargesAndOffers
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest
import garnofen.core.ui.modules.payment.model.PaymentRequest
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.first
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

    /**
     * Books the car with nothing to pay now (paid at the desk): the reservation request without the
     * card (isPaymentRequired false).
     */
    suspend fun makeBooking(): Result<OTA_VehResRS> = safeApiCall("Failed to confirm booking request") {
        val response = bookingDetailsService.bookingRequest(paymentRequest.paymentRequest(false))
        val rs = response.body()
        if (response.isSuccessful && rs != null) Result.Success(rs)
        else Result.Error(GarnofenSDK.ConnectionError("Failed to confirm booking request ${response.code()} -> ${response.message()}"))
    }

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

    /**
     * The customer's stored bookings that were not hidden: those with a reservation id, then those
     * stored before reservation ids were kept (the DAO's oldBookings).
     */
    suspend fun bookings(): List<Booking> = withContext(dispatcherProvider.io) {
        val hidden = database.query("SELECT id FROM bookings WHERE hideBooking = 1", null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toSet()
        }
        database.bookingModel().run {
            bookings().first().map { bookingMapper.mapDatabaseModelToBooking(bookingPerId(it.id, it.resId)) } +
                oldBookings().map { bookingMapper.mapToNewBookingFormat(it) }
        }.filterNot { it.id in hidden }
    }

    /** Hides the booking from the customer's list (the table's hideBooking column). */
    suspend fun hideBooking(bookingLocators: BookingLocators) = withContext(dispatcherProvider.io) {
        database.openHelper.writableDatabase.execSQL(
            "UPDATE bookings SET hideBooking = 1 WHERE id = ? AND resId = ?", arrayOf(bookingLocators.id, bookingLocators.resId)
        )
    }

    /** The stored booking these locators find, with its charges, fees and offers; null when none is. */
    suspend fun booking(bookingLocators: BookingLocators): BookingWithChargesAndOffers? = withContext(dispatcherProvider.io) {
        database.bookingModel().bookingPerId(bookingLocators.id, bookingLocators.resId)
    }
}
