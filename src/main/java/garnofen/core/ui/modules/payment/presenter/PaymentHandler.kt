package garnofen.core.ui.modules.payment.presenter

/**
 * Takes what the payment page reports through its bridge: the booking reply as JSON, and each
 * state the page passes through ("onLoad", "validation", "sendMessage", "sendAuth", "startSCA",
 * "sendError").
 */
interface PaymentHandler {
    fun paymentResponse(json: String)
    fun paymentState(value: String)
}
