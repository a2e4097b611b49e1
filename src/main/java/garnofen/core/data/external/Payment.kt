package garnofen.core.data.external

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
) : Serializable
