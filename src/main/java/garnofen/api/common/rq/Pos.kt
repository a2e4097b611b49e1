package garnofen.api.common.rq

import java.io.Serializable

/**
 * Point of sale of a request: the currency and country of the customer, the client id (source),
 * and the order, customer and engine-load ids that tie requests of one session together.
 */
data class Pos(
    val currencyCode: String?,
    val requestorID: String?,
    val sourceID: String?,
    val orderId: String?,
    val originCode: String?,
    val sessionTimestamp: String? = null
) : Serializable
