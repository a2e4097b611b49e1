/*
 * Carries a confirmed booking's id, raw reply text and payment total together.
 */
package garnofen.core.ui.modules.bookingConfirmation.model

import garnofen.core.ui.modules.payment.model.PaymentTotal

data class ConfirmationInfoData(
    val bookingId: String,
    val response: String,
    val paymentTotal: PaymentTotal
)
