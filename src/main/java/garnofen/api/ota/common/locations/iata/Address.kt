/*
 * Gson model that maps an address to its CountryName.
 */
package garnofen.api.ota.common.locations.iata

import com.google.gson.annotations.SerializedName

class Address(
        @SerializedName("CountryName")
        val countryName: CountryName? = CountryName()
)
