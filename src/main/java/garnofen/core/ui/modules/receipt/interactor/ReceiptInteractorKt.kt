/*
 * Keys used to read the fragment arguments. They must keep the same string values as
 * ReceiptModuleKt, or lookups return null.
 */
@file:JvmName("ReceiptInteractorKt")

package garnofen.core.ui.modules.receipt.interactor

internal const val BOOKING_RESPONSE_KEY = "response"
internal const val BOOKING_ID_KEY = "bookingID"
internal const val PAYMENT_TOTAL_KEY = "paymentTotal"
