package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A location's or the driver's address. Declared non-null, but Gson can still leave a field null
 * when its key is missing.
 */
data class Address(
    @SerializedName("AddressLine")
    val addressLine: String,
    @SerializedName("CountryName")
    val countryName: CountryName
) {
    /**
     * code is the ISO country code, text the country's name.
     */
    data class CountryName(
        @SerializedName(value = "@Code", alternate = ["Code"])
        val code: String,
        @SerializedName("#text")
        val text: String? = null
    )
}
