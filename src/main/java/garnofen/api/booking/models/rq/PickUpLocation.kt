/*
 * Where the car is collected: a location code and its code context, both as attributes.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PickUpLocation(
    @SerializedName("@CodeContext") val codeContext: String?,
    @SerializedName("@LocationCode") val locationCode: String?
) : Serializable
