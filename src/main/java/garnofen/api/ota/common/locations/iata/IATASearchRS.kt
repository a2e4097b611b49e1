/*
 * Top-level Gson model of the IATA search response, where LocationsAPI treats a null
 * matchedLocations as a failed lookup.
 */
package garnofen.api.ota.common.locations.iata

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class IATASearchRS(
        @JsonAdapter(ForceObjectAdapter::class)
        @SerializedName("VehMatchedLocs")
        val matchedLocations: VehMatchedLocs? = null
)
