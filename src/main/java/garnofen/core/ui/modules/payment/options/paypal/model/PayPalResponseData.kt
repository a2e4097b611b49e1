package garnofen.core.ui.modules.payment.options.paypal.model

/** What the outside payment page hands back: the merchant reference, the transaction and its status. */
data class PayPalResponseData(
    val merchantId: String?,
    val transactionId: String?,
    val status: TransactionStatus?
)
