package garnofen.api.booking.models.rq

import garnofen.api.common.rq.Pos

import java.io.Serializable

/**
 * The booking request an in-path host completes and sends itself (card and 3-D Secure values are
 * placeholders), written by PayloadRequestSerializer.
 */
data class PayloadRequest(
    val schemaLocation: String?,
    val version: String?,
    val target: String?,
    val primaryLangID: String?,
    val pos: Pos?,
    val vehResRQCore: VehResRQCore?,
    val vehResRQInfo: VehResRQInfo?
) : Serializable
