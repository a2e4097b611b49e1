/*
 * Gson model for the matched-locations block, holding the single VehMatchedLoc that LocationsAPI
 * maps into a Location.
 */
package garnofen.api.ota.common.locations.iata

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class VehMatchedLocs(
        @JsonAdapter(ForceObjectAdapter::class)
        @SerializedName("VehMatchedLoc")
        val matchedLocation: VehMatchedLoc? = null
)
