/*
 * Models the UI state of a booking: loading, no internet connection, an error, or success carrying
 * the locators, the stored booking and the reservation details.
 */
package garnofen.core.ui.modules.payment.model

import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.internal.BookingLocators
import garnofen.core.db.Booking

sealed class BookingUiState {

    data class Success(
        val bookingIds: BookingLocators,
        val booking: Booking,
        val reservationDetails: ReservationDetails
    ) : BookingUiState()

    /**
     * The message defaults to null, so an error state can be built without any text.
     */
    data class Error(val errorMessage: String? = null) : BookingUiState()

    object NoInternetConnection : BookingUiState()

    object Loading : BookingUiState()
}
