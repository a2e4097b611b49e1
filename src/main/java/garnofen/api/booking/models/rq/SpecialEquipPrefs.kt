/*
 * Wraps a booking request's list of special equipment preferences under the key
 * "SpecialEquipPref".
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecialEquipPrefs(
    @SerializedName("SpecialEquipPref") val specialEquipPref: List<SpecialEquipPref>
) : Serializable
