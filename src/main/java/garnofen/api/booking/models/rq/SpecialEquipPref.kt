/*
 * An extra the driver asks for: its equipment type and how many, both as attributes.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecialEquipPref(
    @SerializedName("@EquipType") val equipType: String?,
    @SerializedName("@Quantity") val quantity: String?
) : Serializable
