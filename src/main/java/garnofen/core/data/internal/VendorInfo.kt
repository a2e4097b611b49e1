package garnofen.core.data.internal

/**
 * The supplier columns of a stored booking (embedded in bookings).
 */
data class VendorInfo(
    val vendorName: String? = null,
    val vendorLogo: String? = null
)
