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
) : Serializable {
    // A column of the table (Database's migration adds it) that the generated BookingDao_Impl does
    // not read, so it holds what is known in memory only.
    var pickupLocationType: String? = null
}
