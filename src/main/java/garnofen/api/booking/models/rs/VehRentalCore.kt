/*
 * Reads the booked rental's times and locations. Each attribute is found with or without its "@",
 * and the times stay unparsed text.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The booked rental: pick-up and return times (OTA date-times) and the named locations.
 */
data class VehRentalCore(
    @SerializedName(value = "@PickUpDateTime", alternate = ["PickUpDateTime"])
    val pickUpDateTime: String? = null,
    @SerializedName(value = "@ReturnDateTime", alternate = ["ReturnDateTime"])
    val returnDateTime: String? = null,
    @SerializedName("PickUpLocation")
    val pickUpLocation: Location? = null,
    @SerializedName("ReturnLocation")
    val returnLocation: Location? = null
) {
    /**
     * Only the location's name is read here; code and address are carried by LocationDetail.
     */
    data class Location(
        @SerializedName(value = "@Name", alternate = ["Name"])
        val name: String? = null
    )
}
