package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Gson model of response configuration values, each read as a nullable String. There are no
 * defaults, so any absent key stays null.
 */
class Config(
        @SerializedName("OrderBy")
        val orderBy: String?,
        @SerializedName("Relevance")
        val relevance: String?,
        @SerializedName("Insurance")
        val insurance: String?,
        @SerializedName("Duration")
        val duration: String?,
        @SerializedName("CC_Info")
        val ccInfo: String?,
        @SerializedName("Preferred")
        val preferred: String?
) : java.io.Serializable
