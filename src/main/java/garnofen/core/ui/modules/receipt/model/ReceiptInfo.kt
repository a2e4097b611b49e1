package garnofen.core.ui.modules.receipt.model

import garnofen.core.ui.modules.payment.model.PaymentTotal

/**
 * What the receipt shows of a confirmed booking: its id, the booking reply JSON (which
 * ReceiptUseCase parses as OTA_VehResRS) and the totals paid.
 */
data class ReceiptInfo(
    val bookingId: String,
    val response: String,
    val paymentTotal: PaymentTotal
)
