package garnofen.core.data.internal

import java.io.Serializable

/**
 * The supplier columns of a stored booking (embedded in bookings).
 */
data class VendorInfo(
    val vendorName: String? = null,
    val vendorLogo: String? = null
) : Serializable
