package garnofen.api.booking.models.rq

import java.io.Serializable

/**
 * The card of a booking request, as placeholders that the payment step fills in. deferred marks
 * a request whose payment the host takes (the in-path flow): it carries no 3-D Secure data.
 */
data class RentalPaymentCard(
    val cardCode: String?,
    val expireDate: String?,
    val cardHolderName: String?,
    val cardNumber: PlainTextContainer?,
    val seriesCode: PlainTextContainer?,
    val threeDomainSecurity: ThreeDomainSecurity?,
    val vehRentalPaymentTPAExtensions: TPA_Extensions?,
    val deferred: Boolean
) : Serializable {
    val includePSD2Data: Boolean
        get() = !deferred
}
