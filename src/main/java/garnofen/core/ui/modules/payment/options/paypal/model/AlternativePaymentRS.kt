package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.annotations.SerializedName

/** The answer to AlternativePaymentRQ: the outside payment page to open. */
data class AlternativePaymentRS(
    @SerializedName("AlternativePayment") val alternativePayment: AlternativePaymentData
) {
    data class AlternativePaymentData(@SerializedName("PaymentForm") val paymentForm: PaymentForm)

    data class PaymentForm(@SerializedName("@URL") val url: String)
}
