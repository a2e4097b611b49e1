package garnofen.core.data.pojo

import garnofen.core.ui.modules.payment.options.PaymentMethodType

/**
 * A payment through an outside payment page (PayPal): what is paid now and for insurance, in
 * which currency, by whom and from which engine (AlternativePaymentMapper turns it into the
 * request).
 */
data class AlternativePayment(
    val paymentType: PaymentMethodType,
    val insuranceTotal: String,
    val payNowTotal: String,
    val currency: String,
    val engineSettings: EngineSettings,
    val passengerDetails: PassengerDetails
)
