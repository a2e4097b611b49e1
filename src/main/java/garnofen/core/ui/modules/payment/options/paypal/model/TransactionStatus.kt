package garnofen.core.ui.modules.payment.options.paypal.model

/** The outcome of a payment on the outside payment page. */
enum class TransactionStatus {
    AUTHORISED,
    DECLINED
}
