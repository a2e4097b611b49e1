package garnofen.core.ui.modules.bookings.helpers

fun fromPaymentStatus(paymentStatus: PaymentStatus): String {
    return paymentStatus.value
}

fun toPaymentStatus(paymentStatus: String?): PaymentStatus {
    return try {
        // Case-insensitive match on constant names; null or no match gives UNKNOWN.
        paymentStatus?.let { PaymentStatus.valueOf(it.uppercase()) } ?: PaymentStatus.UNKNOWN
    } catch (e: IllegalArgumentException) {
        PaymentStatus.UNKNOWN
    }
}
