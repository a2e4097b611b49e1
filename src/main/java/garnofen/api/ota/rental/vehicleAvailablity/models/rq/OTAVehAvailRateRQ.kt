package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.api.common.rq.Pos

import java.io.Serializable

/**
 * The availability search: which cars a supplier has for a rental.
 */
data class OTAVehAvailRateRQ(
    val target: String?,
    val version: String?,
    val primaryLangID: String?,
    val pos: Pos,
    val vehAvailRQCore: VehAvailRQCore,
    val vehAvailRQInfo: VehAvailRQInfo
) : Serializable
