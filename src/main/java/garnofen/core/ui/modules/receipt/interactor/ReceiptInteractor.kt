/*
 * Data the receipt presenter uses: reservation details, booking id, passenger email, the receipt
 * email text, and saving a booking as an Observable of the saved result.
 */
package garnofen.core.ui.modules.receipt.interactor

import garnofen.core.data.external.ReservationDetails

import rx.Observable

interface ReceiptInteractor {
    fun getReservation(): ReservationDetails
    fun getBookingId(): String
    fun getCTPassengerEmail(): String
    fun getEmailReceiptDescription(): String
    fun saveBooking(bookingId: String): Observable<String>
}
