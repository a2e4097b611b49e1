package garnofen.core.data.external

import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import java.io.Serializable

/**
 * The amounts of a chosen rental that the host reads when the flow ends: what is paid now, what
 * is paid at the desk, the insurance in it, the amount authorised on the card and the total.
 */
data class Payment(
    val currency: String? = null,
    val payNowAmount: Double = 0.0,
    val payAtDeskAmount: Double = 0.0,
    val insuranceAmount: Double = 0.0,
    val authTotal: Double = 0.0,
    val total: Double = 0.0
) : Serializable {

    /**
     * The amounts of the session's choice: the car's pay-now and at-desk parts, the insurance
     * when it is ticked (paid now), and the extras that are not included in the rate (pre-paid
     * ones now, the others at the desk).
     */
    constructor(rentalItem: AvailabilityItem?, insurance: Insurance, extras: List<Extra>) : this(
        currency = rentalItem?.totalPriceCurrency(),
        payNowAmount = (rentalItem?.nowPrice ?: 0.0) + extrasAmount(extras, prePaid = true),
        payAtDeskAmount = (rentalItem?.deskPrice ?: 0.0) + extrasAmount(extras, prePaid = false),
        insuranceAmount = insuranceAmount(insurance),
        authTotal = (rentalItem?.nowPrice ?: 0.0) + extrasAmount(extras, prePaid = true) + insuranceAmount(insurance),
        total = (rentalItem?.totalPrice ?: 0.0) + extrasAmount(extras, prePaid = true) +
            extrasAmount(extras, prePaid = false) + insuranceAmount(insurance)
    )

    private companion object {
        fun insuranceAmount(insurance: Insurance): Double =
            if (insurance.insuranceObservable.value == true) insurance.amount else 0.0

        fun extrasAmount(extras: List<Extra>, prePaid: Boolean): Double =
            extras.filter { !it.isIncludedInRate && it.isPrePayExtra == prePaid }.sumOf { it.price * it.quantity }
    }
}
