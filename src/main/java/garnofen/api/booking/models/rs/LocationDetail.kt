package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A pick-up or return location of a booking. atAirport is "1" at an airport. atAirport and
 * address are declared non-null, but Gson can still leave them null when their key is missing.
 */
data class LocationDetail(
    @SerializedName(value = "@AtAirport", alternate = ["AtAirport"])
    val atAirport: String,
    @SerializedName(value = "@Code", alternate = ["Code"])
    val code: String? = null,
    @SerializedName(value = "@Name", alternate = ["Name"])
    val name: String? = null,
    @SerializedName("Address")
    val address: Address,
    @SerializedName("Telephone")
    val telephone: Telephone? = null
)
