package garnofen.api.booking.models.rq

import garnofen.api.common.rq.Pos
import garnofen.core.data.scope.Engine

import java.io.Serializable

/**
 * The booking request (OTA_VehResRQ), written by VehResRQSerializer.
 */
data class VehicleReservationRQ(
    val version: String?,
    val target: String?,
    val primaryLangID: String?,
    val pos: Pos?,
    val vehResRQCore: VehResRQCore?,
    val vehResRQInfo: VehResRQInfo?,
    val engine: Engine?
) : Serializable
