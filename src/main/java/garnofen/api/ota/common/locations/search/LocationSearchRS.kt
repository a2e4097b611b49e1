/*
 * Response model of a location search, whose one field is read through ForceObjectAdapter from the
 * VehMatchedLocs key.
 */
package garnofen.api.ota.common.locations.search

import garnofen.api.gson.ForceObjectAdapter
import garnofen.api.ota.common.locations.iata.LocationDetail

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The locations a text or coordinates search matched.
 */
class LocationSearchRS(
    @JsonAdapter(ForceObjectAdapter::class)
    @SerializedName("VehMatchedLocs")
    val matchedLocations: MatchedLocations? = null
)

/**
 * Holds the matched locations read from the LocationDetail key, or null when that key is absent.
 */
class MatchedLocations(
    @SerializedName("LocationDetail")
    val locationDetail: List<LocationDetail>? = null
)
