package garnofen.core.data.internal

import java.io.Serializable

/**
 * A fee of a booking (embedded in fees).
 */
data class Fee(
    val amount: String,
    val description: String,
    val purpose: String,
    val currency: String,
    val includedInRate: Boolean,
    val includedInTotal: Boolean = false
) : Serializable
