package garnofen.core.data.scope

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The car of a booking as the SDK hands it to the host app.
 */
@Parcelize
data class VehicleDetails(
    val carModel: String? = null,
    val transmissionType: String? = null,
    val image: String? = null,
    val carSeats: Int? = null,
    val carDoors: Int? = null,
    val carBags: Int? = null,
    val carLogo: String? = null,
    val seatsString: String? = null,
    val bagsString: String? = null,
    val doorsString: String? = null,
    val carTransmission: String? = null,
    val prepayPrice: Double? = null,
    val payAtDesk: Double? = null,
    val prepayCurrencyCode: String? = null
) : Parcelable
