/*
 * Supplies the receipt screen with its data. getReservation parses the stored reservation JSON and
 * refreshes the session car's per-day price. It then maps the parsed response, the payment total
 * and the session into ReservationDetails. saveBooking stores a Booking of the receipt's id and
 * the session through ReceiptRepository.
 */
package garnofen.core.ui.modules.receipt.usecase

import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookingConfirmation.mapper.ReservationMapper
import garnofen.core.ui.modules.receipt.model.ReceiptInfo
import garnofen.core.ui.modules.receipt.repository.ReceiptRepository

class ReceiptUseCase(
        private val receiptInfo: ReceiptInfo,
        private val repository: ReceiptRepository,
        private val sessionData: SessionData
) {


    fun getReservation(): ReservationDetails {
        val response = GsonHelper.getGson().fromJson(receiptInfo.response,OTA_VehResRS::class.java)
        // Writes the per-day price into the session's carShort from the pickup and drop-off times;
        // this step is skipped when carShort is null.
        sessionData.transport().carShort?.let {
            it.pricePerDay = DaysUnitHelper
                    .getPerDayPrice(
                            sessionData.rentalCore().pickupDateTime,
                            sessionData.rentalCore().dropOffDateTime,
                            sessionData.transport().carShort?.price
                    )
        }
        return ReservationMapper.mapResponseToReservationDetails( response, receiptInfo.paymentTotal, sessionData )
    }

    fun receiptInfo(): ReceiptInfo = receiptInfo

    suspend fun saveBooking(){
        // Suspends, so it must run inside a coroutine.
        repository.saveBooking( Booking( receiptInfo.bookingId, sessionData ) )
    }

    fun sessionData(): SessionData = sessionData

}
