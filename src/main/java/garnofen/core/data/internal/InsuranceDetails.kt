package garnofen.core.data.internal

import java.io.Serializable

/**
 * The insurance columns of a stored booking (embedded in bookings).
 */
data class InsuranceDetails(
    val insuranceAmount: Double? = null,
    val insuranceChecked: Boolean? = null,
    val currencyCode: String? = null,
    val insuranceId: Int? = null,
    val insuranceCode: String? = null,
    val insuranceCompany: String? = null,
    val isZeroExcessInsurance: Boolean = false,
    val zeroExcessBundlePrice: Double? = null,
    val insuranceUpsell: Boolean = false,
    val insuranceLogo: String? = null,
    val insurancePolicyUrl: String? = null,
    val insuranceFreeAdditionalDriver: Boolean = false,
    val searchAge: String? = null
) : Serializable {
    // A column of the table (Database's migration adds it) that the generated BookingDao_Impl does
    // not read, so it holds what is known in memory only.
    var taxInfoText: String? = null
}
