package payment

/** The kinds of payment failure the screens tell apart; text() is the failure's message. */
enum class PaymentErrorType {
    SESSION_EXPIRED,
    SEAT_CLASHED,
    CABIN_BAG_CLASHED,
    PRICE_CHANGE_ERROR,
    SERVER_ERROR,
    UNKNOWN;

    fun text(): String = name
}
