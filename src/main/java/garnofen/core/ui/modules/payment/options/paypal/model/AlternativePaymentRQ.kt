package garnofen.core.ui.modules.payment.options.paypal.model

import garnofen.api.common.rq.Pos

/**
 * The request for an outside payment page (PayPal) for the chosen rental: written by
 * AlternativePaymentRQSerializer.
 */
data class AlternativePaymentRQ(
    val target: String,
    val primaryLangID: String,
    val pos: Pos,
    val paymentType: String,
    val currency: String,
    val payNowTotal: String,
    val insuranceTotal: String,
    val givenName: String?,
    val surname: String?,
    val email: String?,
    val countryCode: String
)
