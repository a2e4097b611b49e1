/*
 * Turns a confirmed booking's raw reply text into screen data and a stored record. The reply
 * string in ConfirmationInfoData is parsed with the shared Gson instance in two ways. It is read
 * as OTA_VehResRS to build ReservationDetails, and as OTABookingResponse to pull out the
 * reservation id for saving. Both paths read the shared SessionData. reservationDetails also
 * writes the car's per-day price into that session before mapping, so anything reading carShort
 * afterwards sees the new value.
 */
package garnofen.core.ui.modules.bookingConfirmation.usecase

import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.helpers.BookingHelper
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookingConfirmation.mapper.ReservationMapper
import garnofen.core.ui.modules.bookingConfirmation.model.ConfirmationInfoData
import garnofen.core.ui.modules.bookingConfirmation.repository.BookingsRepository
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver

class BookingConfirmationUseCase(
    private val confirmationInfoData: ConfirmationInfoData,
    private val repository: BookingsRepository,
    private val sessionData: SessionData,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver
) {

    fun sessionData() = sessionData

    fun categoryClass(): String {
        val size = sessionData.transport().rentalItem()?.vehicle?.size
        // A null size is turned into the text "null" by toString, and that text is what the
        // resolver receives.
        return classTypeCategoryResolver.resolveCategoryType(size.toString())
    }

    fun receiptInfo() = confirmationInfoData

    // Refreshes the car's per-day price before mapping the booking response
    fun reservationDetails(): ReservationDetails = GsonHelper.getGson().fromJson(confirmationInfoData.response, OTA_VehResRS::class.java)
        .also {
            // Nothing is assigned when carShort is null. Otherwise the value stays in the shared
            // session after this call returns.
            sessionData.transport().carShort?.pricePerDay =
                DaysUnitHelper.getPerDayPrice(
                    sessionData.rentalCore().pickupDateTime,
                    sessionData.rentalCore().dropOffDateTime,
                    sessionData.transport().carShort?.price
                )
        }.let { ReservationMapper.mapResponseToReservationDetails(it, confirmationInfoData.paymentTotal, sessionData) }

    /**
     * The stored Booking is keyed by the confirmed bookingId and the reply's reservation id, and
     * built from the current session state.
     */
    suspend fun saveBooking(categoryClassLocalisedId: Int) {
        // resId falls back to an empty string when resIdOrNull gives null. The insert runs only
        // after the copy is built, so if parsing throws, nothing is saved.
        Booking(confirmationInfoData.bookingId, sessionData, categoryClassLocalisedId).copy(
            resId = BookingHelper.resIdOrNull(GsonHelper.getGson().fromJson(confirmationInfoData.response, OTABookingResponse::class.java)).orEmpty()
        ).also {
            repository.saveBooking(it)
        }
    }
}
