/*
 * Serves the confirmation screen from a ConfirmationInfoData. The booking JSON is parsed with Gson
 * once, at construction, and that Booking is reused to resolve the category and to save.
 * Reservation details are parsed again on every call, and the raw data and session are handed back
 * unchanged.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.usecase

import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.ConfirmationInfoData
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver

class BookingConfirmationUseCase(
    private val confirmationInfoData: ConfirmationInfoData,
    private val repository: BookingRepository,
    private val sessionData: SessionData,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver
) {

    /**
     * Initialised during construction, so malformed booking JSON makes the use case's creation
     * throw.
     */
    private val booking: Booking = booking()

    fun booking(): Booking =
        GsonHelper.gson.fromJson(confirmationInfoData.booking, Booking::class.java)

    fun categoryClass(): String {
        // The numeric car category is converted to its string form before the resolver maps it.
        return classTypeCategoryResolver.resolveCategoryType(
            booking.vehicleSpecs.carCategory.toString()
        )
    }

    fun receiptInfo() = confirmationInfoData

    fun reservationDetails(): ReservationDetails =
        GsonHelper.gson.fromJson(confirmationInfoData.reservationDetails, ReservationDetails::class.java)

    suspend fun saveBooking(localisedCategoryId: Int) {
        booking.copy().vehicleSpecs.carCategory = localisedCategoryId
        repository.saveBooking(booking)
    }


    fun sessionData() = sessionData

}
