package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The booking's own extensions: its reservation ids, insurance, loyalty, the supplier's picture
 * and the booked fleet's vehicle. vendorPictureURL and fleet are declared non-null, but Gson can
 * still leave them null when their key is missing.
 */
data class VehSegmentCoreTPAExtensions(
    @SerializedName("Reservation")
    val reservation: Reservation? = null,
    @SerializedName("Insurance")
    val insurance: Insurance? = null,
    @SerializedName("Loyalty")
    val loyalty: Loyalty? = null,
    @SerializedName("VendorPictureURL")
    val vendorPictureURL: String,
    @SerializedName("Fleet")
    val fleet: Fleet
) {
    data class Fleet(
        @SerializedName("FleetGroup")
        val fleetGroup: FleetGroup
    )

    data class FleetGroup(
        @SerializedName("Vehicle")
        val vehicle: CoreVehicle
    )
}
