package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The reference of one offer, which the rental conditions, booking and abandonment requests send
 * back. type is a number as text (OTA's 16: reservation).
 */
data class Reference(
    @SerializedName("@Type")
    val type: String? = null,
    @SerializedName("@ID")
    @get:JvmName("getID")
    val id: String? = null,
    @SerializedName("@ID_Context")
    val id_Context: String? = null,
    @SerializedName("@DateTime")
    val dateTime: String? = null,
    @SerializedName("@URL")
    val url: String? = null
) : Serializable
