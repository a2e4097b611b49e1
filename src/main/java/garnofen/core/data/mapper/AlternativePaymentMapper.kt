/*
 * Copies an AlternativePayment into an AlternativePaymentRQ with no checks or arithmetic. The
 * amounts stay the strings they arrive as.
 */
package garnofen.core.data.mapper

import garnofen.api.common.rq.Pos
import garnofen.core.data.pojo.AlternativePayment
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRQ

object AlternativePaymentMapper {

    /** The request for the outside payment page: the engine's POS, the amounts and the payer. */
    fun toAlternativePaymentRequest(alternativePayment: AlternativePayment): AlternativePaymentRQ =
        with(alternativePayment) {
            // The passenger's country code fills both requestorID in the POS and countryCode. The
            // currency goes into both the POS and the request, and orderId is left null.
            // paymentType is sent as its enum constant name.
            AlternativePaymentRQ(
                target = engineSettings.environment,
                primaryLangID = engineSettings.language,
                pos = Pos(
                    currencyCode = currency,
                    requestorID = passengerDetails.countryCode,
                    sourceID = engineSettings.clientId,
                    orderId = null,
                    originCode = engineSettings.uniqueId,
                    sessionTimestamp = engineSettings.engineLoadId
                ),
                paymentType = paymentType.name,
                currency = currency,
                payNowTotal = payNowTotal,
                insuranceTotal = insuranceTotal,
                givenName = passengerDetails.name,
                surname = passengerDetails.surname,
                email = passengerDetails.email,
                countryCode = passengerDetails.countryCode
            )
        }
}
