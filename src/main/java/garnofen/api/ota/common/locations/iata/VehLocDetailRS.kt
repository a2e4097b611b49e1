/*
 * Gson model wrapping one LocationDetail under the "LocationDetail" key, parsed through
 * ForceObjectAdapter.
 */
package garnofen.api.ota.common.locations.iata

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class VehLocDetailRS(
        @JsonAdapter(ForceObjectAdapter::class)
        @SerializedName("LocationDetail")
        val locationDetail: LocationDetail? = null
)
