/*
 * Navigation for the receipt screen: open details for a booking id, or close with the reservation
 * details; both arguments are nullable.
 */
package garnofen.core.ui.modules.receipt

import garnofen.core.data.external.ReservationDetails

interface ReceiptRouterInterface {
    fun openReceiptDetails(bookingId: String?)
    fun closeReceipt(reservationDetails: ReservationDetails?)
}
