/*
 * Converts between PaymentStatus and strings; parsing never throws.
 */
package garnofen.core.ui.modules.bookings.helpers

fun PaymentStatus.fromPaymentStatus(): String {
    return value
}

fun String?.toPaymentStatus(): PaymentStatus {
    val paymentStatus = this
    return try {
        // Matches constant names case-insensitively; null or unmatched text yields UNKNOWN.
        paymentStatus?.let { PaymentStatus.valueOf(it.uppercase()) } ?: PaymentStatus.UNKNOWN
    } catch (e: IllegalArgumentException) {
        PaymentStatus.UNKNOWN
    }
}
