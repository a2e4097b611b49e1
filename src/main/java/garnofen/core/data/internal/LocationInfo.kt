package garnofen.core.data.internal

import java.io.Serializable

/**
 * The pick-up and drop-off columns of a stored booking (embedded in bookings). Times are epoch
 * milliseconds.
 */
data class LocationInfo(
    val pickupLocation: String? = null,
    val pickupDateTime: Long = 0,
    val pickUpCountryCode: String? = null,
    val dropOffCountryCode: String? = null,
    val dropOffLocation: String? = null,
    val dropOffDateTime: Long = 0
) : Serializable
