/*
 * Argument keys the confirmation module reads from the fragment's arguments Bundle.
 */
package garnofen.core.ui.modules.bookingConfirmation.di

const val BOOKING_RESPONSE_KEY = "response"
const val PAYMENT_TOTAL_KEY = "paymentTotal"
const val BOOKING_ID_KEY = "bookingID"
