package garnofen.core.data.internal

import java.io.Serializable

/**
 * A special offer of a booking (embedded in offers).
 */
data class SpecialOfferData(
    val type: String?,
    val description: String?,
    val discountAmount: String?,
    val discountPercentage: String?,
    val marketingType: String?,
    val currency: String?
) : Serializable
