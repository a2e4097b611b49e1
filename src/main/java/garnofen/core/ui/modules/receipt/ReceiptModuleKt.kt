/*
 * Bundle keys under which ReceiptModule.getInstance stores the fragment arguments.
 */
@file:JvmName("ReceiptModuleKt")

package garnofen.core.ui.modules.receipt

internal const val BOOKING_RESPONSE_KEY = "response"
internal const val BOOKING_ID_KEY = "bookingID"
internal const val PAYMENT_TOTAL_KEY = "paymentTotal"
