package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Gson model for an address; fields are non-null in Kotlin, yet Gson leaves them null when keys
 * are missing.
 */
data class Address(
    @SerializedName("AddressLine")
    val addressLine: String,
    @SerializedName("Remark")
    val remark: String,
    @SerializedName("CountryName")
    val countryName: CountryName
) : java.io.Serializable
