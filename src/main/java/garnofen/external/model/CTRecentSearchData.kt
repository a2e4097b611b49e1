package garnofen.external.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A stored recent search as the SDK hands it to its host: both locations, the dates in epoch
 * milliseconds and the driver's age; createdAt identifies it for removal.
 */
@Parcelize
data class CTRecentSearchData(
    val createdAt: Long,
    val pickupName: String,
    val pickupDateTime: Long,
    val pickupCode: Int?,
    val pickupCountryCode: String?,
    val pickupAirportCode: String?,
    val pickupLatitude: String?,
    val pickupLongitude: String?,
    val pickupType: String,
    val dropOffName: String,
    val dropOffDateTime: Long,
    val dropOffCode: Int?,
    val dropOffCountryCode: String?,
    val dropOffAirportCode: String?,
    val dropOffLatitude: String?,
    val dropOffLongitude: String?,
    val dropOffType: String,
    val driverAge: Int
) : Parcelable
