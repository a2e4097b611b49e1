/*
 * Sends a vehicle reservation request built by PaymentRequest through BookingService and turns the
 * HTTP response into a Result. makeBooking is the public entry point and runs confirmBooking
 * inside safeApiCall.
 */
package garnofen.core.ui.modules.payment.repository

import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.api.booking.service.BookingService
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.modules.payment.repository.request.PaymentRequest
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import javax.inject.Inject

class PostPayBookingRepository @Inject constructor(private val bookingService: BookingService,
                                                   private val paymentRequest: PaymentRequest) {

    private suspend fun confirmBooking(): Result<OTA_VehResRS> {
        // Passing false marks the reservation as not requiring payment in the request info block.
        val rq = paymentRequest.bookingReservationRequest(false)
        val response = bookingService.bookingRequest(rq)
        val rs = response.body()
        // Success needs both a 2xx status and a parsed body; otherwise the error carries the
        // status code and message.
        return if (response.isSuccessful && rs!= null) {
            Result.Success(rs)
        } else {
            Result.Error(GarnofenSDK.ConnectionError("Failed to confirm booking request ${response.code()} -> ${response.message()}"))
        }
    }

    suspend fun makeBooking(): Result<OTA_VehResRS> {
        return safeApiCall(apiCall = { confirmBooking() }, errorMessage = "Failed to confirm booking request")
    }
}
