/*
 * Gson maps Result's @Lat and @Lng attributes to strings; either stays null when the JSON lacks
 * it.
 */
package garnofen.api.ota.common.util

import com.google.gson.annotations.SerializedName

/**
 * A location's information: where it lies.
 */
class UtilRS(
    @SerializedName("Result")
    val result: UtilResult
)

class UtilResult(
    @SerializedName("@Lat")
    val lat: String? = null,
    @SerializedName("@Lng")
    val lng: String? = null
)
