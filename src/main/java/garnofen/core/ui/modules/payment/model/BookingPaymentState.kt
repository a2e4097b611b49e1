/*
 * Models how a booking payment step ended: completed with its locators and booking response,
 * failed with a message, or skipped.
 */
package garnofen.core.ui.modules.payment.model

import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.core.data.internal.BookingLocators

sealed class BookingPaymentState {
    data class Complete(val ids: BookingLocators, val response: OTABookingResponse) :
        BookingPaymentState()

    data class Error(val errorMessage: String) : BookingPaymentState()

    object Skipped : BookingPaymentState()
}
