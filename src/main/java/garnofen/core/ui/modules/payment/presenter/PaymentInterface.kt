package garnofen.core.ui.modules.payment.presenter

import android.webkit.JavascriptInterface

/**
 * The payment page's bridge, which the page's script reaches under the name the web view adds it
 * with: each call goes to the handler, on the bridge's own thread.
 */
class PaymentInterface(private val handler: PaymentHandler) {

    @JavascriptInterface
    fun paymentResponse(json: String) = handler.paymentResponse(json)

    @JavascriptInterface
    fun paymentState(value: String) = handler.paymentState(value)
}
