/*
 * Holds one extra whose count addCount and removeCount change in place, so every holder of this
 * instance sees the new count. Payment multiplies that count by price.
 */
package garnofen.core.data.internal

import garnofen.core.data.helpers.toLocalisedString
import java.io.Serializable

/**
 * An extra of a booking (embedded in charges).
 */
data class Extra(
    val description: String,
    val formattedPrice: String?,
    var quantity: Int,
    val isIncludedInRate: Boolean,
    val price: Double,
    val currency: String,
    val code: String,
    val isPrePayExtra: Boolean,
    val heading: String? = null
) : Serializable {
    fun addCount() {
        quantity++
    }

    fun removeCount() {
        quantity--
    }

    fun getCountString(localised: Boolean = true) =
        if (localised) quantity.toLocalisedString() else quantity.toString()
}
