/*
 * Gson model that reads a country code from the "@Code" key.
 */
package garnofen.api.ota.common.locations.iata

import com.google.gson.annotations.SerializedName

class CountryName(
        @SerializedName("@Code") val code: String? = "[COUNTRYNAMECODE]"
)
