package garnofen.core.data.internal

import java.io.Serializable

/**
 * An extra of a booking (embedded in charges).
 */
data class Extra(
    val description: String,
    val formattedPrice: String?,
    val quantity: Int,
    val isIncludedInRate: Boolean,
    val price: Double,
    val currency: String,
    val code: String,
    val isPrePayExtra: Boolean,
    val heading: String? = null
) : Serializable
