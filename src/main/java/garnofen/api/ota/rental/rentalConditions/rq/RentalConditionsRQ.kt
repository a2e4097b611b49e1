package garnofen.api.ota.rental.rentalConditions.rq

import garnofen.api.common.rq.Pos

/**
 * The rental conditions (CT_RentalConditionsRQ) request of a chosen offer; RentalConditionsSerializer
 * writes it.
 */
data class RentalConditionsRQ(
    val target: String?,
    val version: String?,
    val primaryLangId: String?,
    val pos: Pos?,
    val vehResRQCore: VehResRQCore?,
    val vehResRQInfo: VehResRQInfo?
)
