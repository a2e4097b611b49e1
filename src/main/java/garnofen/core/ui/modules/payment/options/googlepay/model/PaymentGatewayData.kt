/*
 * Parcelable pair of a gateway merchant ID and gateway name; the name defaults to cybersource when
 * omitted.
 */
package garnofen.core.ui.modules.payment.options.googlepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

private const val CYBERSOURCE_PAYMENT_GATEWAY = "cybersource"

@Parcelize
data class PaymentGatewayData(
    val gatewayMerchantId: String,
    val gateway: String = CYBERSOURCE_PAYMENT_GATEWAY
) : Parcelable
