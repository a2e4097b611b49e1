/*
 * Gson model for one matched entry, whose LocationDetail supplies the name, code and country that
 * LocationsAPI reads.
 */
package garnofen.api.ota.common.locations.iata

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class VehMatchedLoc(
        @JsonAdapter(ForceObjectAdapter::class)
        @SerializedName("LocationDetail")
        val locationDetail: LocationDetail? = null)
