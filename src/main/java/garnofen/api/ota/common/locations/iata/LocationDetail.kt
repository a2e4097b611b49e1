/*
 * Gson model for one location, with code and name read from "@Code" and "@Name". LocationsAPI
 * requires the name and the address country code.
 */
package garnofen.api.ota.common.locations.iata

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class LocationDetail(
        @SerializedName("@Code")
        val code: String? = null,
        @SerializedName("@Name")
        val name: String? = null,
        @JsonAdapter(ForceObjectAdapter::class)
        @SerializedName("Address")
        val address: Address? = null
)
